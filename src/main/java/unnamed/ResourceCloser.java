/*
 * IOConsumer whose kind, fixed at construction, picks the accept action. A kind of 0 schedules a
 * File for deletion when the JVM exits, 1 closes a Closeable through IOUtils.close, and any other
 * value closes a Writer.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;

public final class ResourceCloser implements IOConsumer {
    public final int kind;

    public ResourceCloser(int kind) {
        this.kind = kind;
    }

    @Override
    public final IOConsumer andThen(IOConsumer consumer) {
        int kind = this.kind;
        return IOConsumer.super.andThen(consumer);
    }

    @Override
    public final Consumer asConsumer() {
        // Every branch returns the interface default, so kind changes nothing here.
        switch (this.kind) {
            case 0:
                return IOConsumer.super.asConsumer();
            case 1:
                return IOConsumer.super.asConsumer();
            default:
                return IOConsumer.super.asConsumer();
        }
    }

    @Override
    public final void accept(Object obj) throws IOException {
        // The argument is cast to the type its kind expects, so a mismatched object throws
        // ClassCastException before any I/O.
        switch (this.kind) {
            case 0:
                FileUtils.forceDeleteOnExit((File) obj);
                return;
            case 1:
                IOUtils.close((Closeable) obj);
                return;
            default:
                ((Writer) obj).close();
                return;
        }
    }
}
