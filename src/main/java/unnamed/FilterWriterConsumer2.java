/*
 * An IOConsumer that passes each accepted Writer, together with the index fixed at construction,
 * to FilterCollectionWriter.j.
 */
package unnamed;

import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.FilterCollectionWriter;

public final class FilterWriterConsumer2 implements IOConsumer {

    /**
     * Fixed per instance and passed unchanged on every accept call.
     */
    public final  int index;
    public FilterWriterConsumer2(int index) {
        this.index = index;
    }
    @Override
    public final  void accept(Object obj) {
        // The cast throws ClassCastException if the value is not a Writer.
        Writer writer = (Writer) obj;
       FilterCollectionWriter.j(index, writer);
    }

    @Override
    public final IOConsumer andThen(IOConsumer consumer) {
        return org.apache.commons.io.function.f.a(this, consumer);
    }

    @Override
    public final Consumer asConsumer() {
        return org.apache.commons.io.function.f.b(this);
    }
}
