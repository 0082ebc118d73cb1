/*
 * A Glide model loader whose data is the model itself: it accepts any model, keys each load on the
 * model object, and hands that same object back as the loaded data. Factory always returns the one
 * shared INSTANCE.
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

public final class ObjectModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final ObjectModelLoader<?> INSTANCE = new ObjectModelLoader<>();

    @Override
    public boolean handles(Model model) {
        return true;
    }

    public static final class ObjectFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        public ObjectFetcher(Model model2) {
            this.model = model2;
        }

        @Override
        public Class<Model> getDataClass() {
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        /**
         * Delivers the model at once on the calling thread, with no background work, so cancel and
         * cleanup have nothing to do.
         */
        @Override
        public void loadData(Priority priority2, DataFetcher.DataCallback<? super Model> dataCallback) {
            dataCallback.onDataReady(this.model);
        }
    }

    /**
     * Width, height and options are ignored. The ObjectKey makes two loads share a cache entry
     * when their models are equal.
     */
    @Override
    public ModelLoader.LoadData<Model> buildLoadData(Model model, int i, int i2, Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ObjectFetcher(model));
    }

    public static final class Factory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final Factory<?> FACTORY = new Factory<>();

        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            return (ModelLoader<Model, Model>) ObjectModelLoader.INSTANCE;
        }
    }
}
