/*
 * A consumer whose action depends on kind. Either it adds each accepted observer to the target
 * FileAlterationMonitor, or it passes each accepted FileEntry, together with the target observer,
 * to a static helper on FileAlterationObserver.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class FileMonitorConsumer implements Consumer {

    // 0: target is a monitor that receives observers; otherwise target is an observer that receives entries
    public final int kind;
    public final Object target;

    public FileMonitorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((FileAlterationMonitor) target).addObserver((FileAlterationObserver) o);
                break;
            default:
                // Every kind other than 0 takes this branch, so the target must then be an
                // observer, or the cast throws ClassCastException.
                FileAlterationObserver.d((FileAlterationObserver) target, (FileEntry) o);
                break;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Uses the default andThen from the j$ Consumer companion.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
