/*
 * Supplier that, on each get, hands the stored IOException to a static method of BrokenReader,
 * BrokenOutputStream or BrokenWriter, chosen by kind, and returns the result.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.commons.io.output.BrokenWriter;

public final class BrokenIoSupplier implements Supplier {
    public final int kind;
    public final IOException exception;

    public BrokenIoSupplier(IOException iOException, int i) {
        this.kind = i;
        this.exception = iOException;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        IOException iOException = this.exception;
        // Kind 0 picks the reader and 1 the output stream; any other value, such as 2 or -1, falls
        // to the writer.
        switch (i) {
            case 0:
                return BrokenReader.d(iOException);
            case 1:
                return BrokenOutputStream.b(iOException);
            default:
                return BrokenWriter.b(iOException);
        }
    }
}
