/*
 * Runs when a FileLoader finishes. A non-null Throwable is posted to the loader's resultLiveData
 * as a FailedResult, and in every case the file's absolute path is removed from the static
 * loadingFiles.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FileCacheCleanup extends Lambda implements ResultFunction {
    public final FileLoader<Object> fileLoader;

    public FileCacheCleanup(FileLoader<Object> fileLoader) {
        super(1);
        this.fileLoader = fileLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        FileLoader<Object> fileLoader = this.fileLoader;
        if (th != null) {
            fileLoader.resultLiveData.setValue(new FailedResult(th));
        }
        Object obj2 = FileLoader.lock;
        // Removal happens under the shared static FileLoader.lock, so it is serialized with other
        // code that holds that lock.
        synchronized (obj2) {
            FileLoader.loadingFiles.remove(fileLoader.getFile().getAbsolutePath());
        }
        return Unit.INSTANCE;
    }
}
