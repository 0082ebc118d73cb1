/*
 * An IOConsumer whose action on its argument is chosen by the type given at construction. Type 0
 * force-deletes a File, type 1 passes a ThresholdingOutputStream to IOUtils.b, and any other value
 * calls finished on an ObservableInputStream.Observer. andThen and asConsumer hand this object to
 * helpers in the library's function package for composing and wrapping.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;

public final class ConsumerDispatcher implements IOConsumer
{
    public final int type;
    
    public ConsumerDispatcher(final int type) {
        this.type = type;
    }
    
    @Override
    public final void accept(final Object o) throws IOException {
        // The argument is cast to the class that goes with type, so passing an object of another
        // class throws ClassCastException.
        switch (this.type) {
            default: {
                ((ObservableInputStream.Observer)o).finished();
                return;
            }
            case 1: {
                IOUtils.b((ThresholdingOutputStream)o);
                return;
            }
            case 0: {
                FileUtils.forceDelete((File)o);
                return;
            }
        }
    }
    
    @Override
    public final IOConsumer andThen(final IOConsumer ioConsumer) {
        return org.apache.commons.io.function.f.a(this, ioConsumer);
    }
    
    @Override
    public final Consumer asConsumer() {
        // Every branch returns the same wrapper of this object, so the result does not depend on
        // type.
        switch (this.type) {
            default: {
                return org.apache.commons.io.function.f.b(this);
            }
            case 1:
            case 0: {
                return org.apache.commons.io.function.f.b(this);
            }
        }
    }
}
