/*
 * Adapts writes on an UncheckedFilterWriter into an IOTriConsumer of data, offset and length; the
 * kind chosen at construction fixes whether the data is a char array or a String.
 */
package unnamed;

import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class FilterWriterConsumer
implements IOTriConsumer {
    public final int kind;
    public final UncheckedFilterWriter writer;

    public FilterWriterConsumer(UncheckedFilterWriter writer, int kind) {
        this.kind = kind;
        this.writer = writer;
    }

    @Override
    public final void accept(Object object, Object offset, Object length) {
        int n = this.kind;
        UncheckedFilterWriter writer = this.writer;
        // Kind 0 falls out of the switch to the char[] call on e, and any other kind goes to d
        // with a String; a null offset or length throws NullPointerException when unboxed.
        switch (n) {
            default: {
                UncheckedFilterWriter.d(writer, (String)object, (Integer)offset, (Integer)length);
                return;
            }
            case 0: 
        }
        UncheckedFilterWriter.e(writer, (char[])object, (Integer)offset, (Integer)length);
    }

    @Override
    public final IOTriConsumer andThen(IOTriConsumer consumer) {
        int n = this.kind;
        return org.apache.commons.io.function.m.a(this, consumer);
    }
}
