/*
 * Produces the DataStore file from the source's fileProducer and records its absolute path in a
 * shared set of active files, refusing a path that is already recorded. The check and the add both
 * happen under PreferenceDataStoreSource.activeFilesLock, so two callers racing on one path cannot
 * both pass.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFileSupplier extends Lambda implements Function0 {
    public final PreferenceDataStoreSource<Object> dataStoreFile;

    public DataStoreFileSupplier(PreferenceDataStoreSource<Object> source) {
        super(0);
        this.dataStoreFile = source;
    }

    @Override
    public final Object invoke() {
        File file = dataStoreFile.fileProducer.invoke();
        String absolutePath = file.getAbsolutePath();
        synchronized (PreferenceDataStoreSource.activeFilesLock) {
            Set activePaths = PreferenceDataStoreSource.activeFiles;
            // Files are compared by their absolute-path string. A second invoke for the same path,
            // from any supplier, throws IllegalStateException and leaves the set unchanged.
            if (!activePaths.contains(absolutePath)) {
                Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
                activePaths.add(absolutePath);
            } else {
                String message = "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                throw new IllegalStateException(message.toString());
            }
        }
        return file;
    }
}
