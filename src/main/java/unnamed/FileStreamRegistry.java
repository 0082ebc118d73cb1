/*
 * Adapts a File into some data type for Glide, such as an InputStream or a ParcelFileDescriptor,
 * by delegating the opening and closing to a pluggable FileStreamFactory. Each factory build
 * returns a new loader that shares the factory's opener. Each loader request wraps the file in a
 * FileFetcher, keyed by an ObjectKey of the file. The fetcher opens the data in loadData, hands it
 * to the callback, keeps it in a field, and closes it through the same opener in cleanup.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileStreamRegistry<Data> implements ModelLoader<File, Data> {

    public final FileStreamFactory<Data> dataOpener;

    public FileStreamRegistry(FileStreamFactory<Data> fileStreamFactory) {
        this.dataOpener = fileStreamFactory;
    }

    /**
     * Accepts every File with no existence check, so a missing file only shows up later as a load
     * failure in the fetcher.
     */
    @Override
    public final boolean handles(File file) {
        return true;
    }

    @Override
    public final ModelLoader.LoadData<Data> buildLoadData(File file, int i, int i2, Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileStreamRegistry.FileFetcher<>(file, this.dataOpener));
    }

    public static final class FileDescriptorFactory extends FileStreamRegistry.FileLoaderFactory<ParcelFileDescriptor> {
        public FileDescriptorFactory(FileStreamFactory<ParcelFileDescriptor> fileStreamFactory) {
            super(fileStreamFactory);
        }
    }

    public static final class InputStreamFactory extends FileStreamRegistry.FileLoaderFactory<InputStream> {
        public InputStreamFactory(FileStreamFactory<InputStream> fileStreamFactory) {
            super(fileStreamFactory);
        }
    }

    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileStreamFactory<Data> opener;

        public FileLoaderFactory(FileStreamFactory<Data> fileStreamFactory) {
            this.opener = fileStreamFactory;
        }

        /**
         * The factory holds only the opener, so there is nothing to release here.
         */
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<File, Data> build(MultiModelLoaderFactory loaderOptions) {
            return new FileStreamRegistry<>(this.opener);
        }
    }

    public static final class FileFetcher<Data> implements DataFetcher<Data> {

        public final File file;

        public final FileStreamFactory<Data> opener;

        /**
         * Set by loadData and read by cleanup; it stays null when opening fails, which makes
         * cleanup a no-op.
         */
        public Data data;

        public FileFetcher(File file2, FileStreamFactory<Data> fileStreamFactory) {
            this.file = file2;
            this.opener = fileStreamFactory;
        }

        @Override
        public final Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public final void cleanup() {
            if (this.data != null) {
                try {
                    // Any IOException from closing is swallowed, so cleanup never throws.
                    this.opener.closeData(this.data);
                } catch (IOException unused) {
                }
            }
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(Priority priority2, DataFetcher.DataCallback<? super Data> dataCallback) {
            try {
                // Only FileNotFoundException is turned into onLoadFailed; any other exception the
                // opener throws propagates to the caller.
                this.data = this.opener.openData(this.file);
                dataCallback.onDataReady(this.data);
            } catch (FileNotFoundException e) {
                dataCallback.onLoadFailed(e);
            }
        }
    }

    /**
     * The contract for a data type: openData gets a resource from a file, closeData releases that
     * same resource, and getDataClass reports the type that the fetcher exposes.
     */
    public interface FileStreamFactory<Data> {

        Data openData(File file) throws FileNotFoundException;

        void closeData(Data data) throws IOException;

        Class<Data> getDataClass();
    }
}
