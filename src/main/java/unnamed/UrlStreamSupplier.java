/*
 * IOSupplier that opens a new stream from the stored URL on every get call. The caller owns and
 * must close each stream, and IOExceptions from opening propagate to it.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;

public final class UrlStreamSupplier implements IOSupplier {
    // Selects the switch branch; both branches behave the same
    public final int kind;
    public final URL url;

    public UrlStreamSupplier(URL url, int i) {
        this.kind = i;
        this.url = url;
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Supplier asSupplier() {
        // Hands this object to SupplierAdapters.toJavaSupplier for callers that expect a plain
        // java.util.function.Supplier.
        switch (this.kind) {
            case 0:
                return SupplierAdapters.toJavaSupplier(this);
            default:
                return SupplierAdapters.toJavaSupplier(this);
        }
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Object get() throws IOException {
        switch (this.kind) {
            case 0:
                return this.url.openStream();
            default:
                return this.url.openStream();
        }
    }
}
