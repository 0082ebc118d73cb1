/*
 * Wraps a names array and a recursive flag as a Commons IO IOFunction. Its apply casts the
 * argument to a File and returns FileUtils.q called with the flag, the names and that File. Each
 * andThen and compose overload passes this function and the other step to its own static method of
 * g and returns the result, so the chaining behaviour lives there.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public final class FileListFunction
implements IOFunction {
    /**
     * Both fields are set once in the constructor and are passed unchanged to FileUtils.q on each
     * apply call.
     */
    public final boolean recursive;
    public final String[] names;

    public FileListFunction(String[] names, boolean recursive) {
        this.recursive = recursive;
        this.names = names;
    }

    @Override
    public final IOConsumer andThen(Consumer after) {
        return org.apache.commons.io.function.g.a(this, after);
    }

    @Override
    public final Object apply(Object o) throws IOException {
        // Any argument that is not a File fails here with a ClassCastException.
        File dir = (File) o;
        return FileUtils.q(this.recursive, this.names, dir);
    }

    @Override
    public final Function asFunction() {
        return org.apache.commons.io.function.g.e(this);
    }

    @Override
    public final IOFunction compose(Function before) {
        return org.apache.commons.io.function.g.f(this, before);
    }

    @Override
    public final IOConsumer andThen(IOConsumer after) {
        return org.apache.commons.io.function.g.b(this, after);
    }

    @Override
    public final IOFunction compose(IOFunction before) {
        return org.apache.commons.io.function.g.g(this, before);
    }

    @Override
    public final IOFunction andThen(Function after) {
        return org.apache.commons.io.function.g.c(this, after);
    }

    @Override
    public final IOSupplier compose(Supplier before) {
        return org.apache.commons.io.function.g.h(this, before);
    }

    @Override
    public final IOFunction andThen(IOFunction after) {
        return org.apache.commons.io.function.g.d(this, after);
    }

    @Override
    public final IOSupplier compose(IOSupplier before) {
        return org.apache.commons.io.function.g.i(this, before);
    }
}
