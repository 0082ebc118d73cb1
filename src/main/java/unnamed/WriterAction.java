/*
 * Wraps an UncheckedFilterWriter as an IORunnable whose run calls one of two static
 * UncheckedFilterWriter methods, chosen by kind.
 */
package unnamed;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class WriterAction implements IORunnable {
    public final int kind;
    public final UncheckedFilterWriter writer;

    public WriterAction(UncheckedFilterWriter uncheckedFilterWriter, int i) {
        this.kind = i;
        this.writer = uncheckedFilterWriter;
    }

    /**
     * Both branches return the same IoRunnableUtils conversion, so kind has no effect here.
     */
    @Override
    public final Runnable asRunnable() {
        switch (this.kind) {
            case 0:
                return IoRunnableUtils.toRunnable(this);
            default:
                return IoRunnableUtils.toRunnable(this);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UncheckedFilterWriter.n(this.writer);
                return;
            default:
                UncheckedFilterWriter.t(this.writer);
                return;
        }
    }
}
