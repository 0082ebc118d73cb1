/*
 * Adapts a commons-io IOSupplier into a java.util.function.Supplier whose get rethrows any
 * IOException unchecked through Uncheck.get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.Uncheck;

/**
 * Converts {@link IOSupplier} to {@link Supplier}.
 */
public final class SupplierAdapters {
    public static Supplier toJavaSupplier(IOSupplier supplier) {
        return () -> Uncheck.get(supplier);
    }

}
