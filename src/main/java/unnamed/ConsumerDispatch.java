/*
 * Wraps one of five fixed actions in the Consumer interface and picks the action by an integer
 * kind set at construction. Each accept call casts the stored target and the incoming value to the
 * types that kind expects, then makes a single call, such as attaching a suppressed exception or
 * adding a file filter.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.io.IOException;
import java.io.Serializable;
import java.util.function.Consumer;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class ConsumerDispatch implements Consumer {
    /**
     * Values 0 to 3 each pick a specific action, and any other value falls to the default branch,
     * which treats the target as a FileEntry.
     */
    public final int kind;
    /**
     * Must have the type that the chosen kind casts it to, or accept throws ClassCastException.
     */
    public final Serializable target;

    public ConsumerDispatch(Serializable serializable, int kind) {
        this.kind = kind;
        this.target = serializable;
    }

    // The kind selects which action is applied to the target and the accepted value.
    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Serializable serializable = this.target;
        switch (kind) {
            case 0:
                ((Exception) serializable).addSuppressed((IOException) obj);
                return;
            case 1:
                ((AndFileFilter) serializable).addFileFilter((IOFileFilter) obj);
                return;
            case 2:
                ((OrFileFilter) serializable).addFileFilter((IOFileFilter) obj);
                return;
            case 3:
                FileAlterationObserver.b((FileAlterationObserver) serializable, (FileAlterationListener) obj);
                return;
            default:
                FileAlterationObserver.a((FileEntry) serializable, (FileAlterationListener) obj);
                return;
        }
    }

    /**
     * Delegates to the $default$andThen helper, which runs this consumer and then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        int kind = this.kind;
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
