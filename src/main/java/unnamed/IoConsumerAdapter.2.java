/*
 * Implements IOConsumer with one class whose behavior is chosen by the kind given to the
 * constructor. Kind 0 passes the target as a CharSequence and the value as a Writer to
 * FilterCollectionWriter. Kind 1 hands the value, as an IOException, to the target
 * ProxyOutputStream's handleIOException. Any other kind forwards the value, as an Integer, to
 * UncheckedFilterWriter. Target and value are cast unchecked, so a pairing that doesn't match the
 * kind throws ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.FilterCollectionWriter;
import org.apache.commons.io.output.ProxyOutputStream;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class IoConsumerAdapter implements IOConsumer {
    public final int kind;
    public final Object target;

    public IoConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws IOException {
        int kind = this.kind;
        Object target = this.target;
        // Kind values other than 0 and 1, including negative ones, all take the default branch.
        switch (kind) {
            case 0:
                FilterCollectionWriter.i((CharSequence) target, (Writer) value);
                return;
            case 1:
                ((ProxyOutputStream) target).handleIOException((IOException) value);
                return;
            default:
                UncheckedFilterWriter.f((UncheckedFilterWriter) target, (Integer) value);
                return;
        }
    }

    @Override
    public final IOConsumer andThen(IOConsumer consumer) {
        int kind = this.kind;
        return org.apache.commons.io.function.f.a(this, consumer);
    }

    @Override
    public final Consumer asConsumer() {
        // Every branch makes the same call, so the returned Consumer does not depend on kind.
        switch (kind) {
            case 0:
                return org.apache.commons.io.function.f.b(this);
            case 1:
                return org.apache.commons.io.function.f.b(this);
            default:
                return org.apache.commons.io.function.f.b(this);
        }
    }
}
