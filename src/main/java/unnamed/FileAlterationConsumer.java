/*
 * Captures a file entry and a file, so that each listener handed to accept receives both through
 * FileAlterationObserver.c. The consumer keeps no other state.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.io.File;
import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class FileAlterationConsumer implements Consumer {

    public final FileEntry fileEntry;

    public final File file;

    public FileAlterationConsumer(FileEntry fileEntry, File file) {
        this.fileEntry = fileEntry;
        this.file = file;
    }

    /**
     * The argument must be a FileAlterationListener; anything else makes the cast throw
     * ClassCastException.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        FileEntry fileEntry = this.fileEntry;
        File file = this.file;
        FileAlterationListener listener = (FileAlterationListener) obj;
        FileAlterationObserver.c(fileEntry, file, listener);
    }

    /**
     * Runs this consumer and then the given one on the same argument.
     */
    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
