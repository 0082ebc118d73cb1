package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tries each decode path in list order and returns the first non-null resource. It throws only
 * after every path has failed.
 */
public final class LoadPath<Data, ResourceType, Transcode> {
    public final Selector<List<Throwable>> listPool;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;

    public LoadPath(Class dataClass, Class resourceClass, Class transcodeClass, List list, PoolFactories.FactoryBackedPool pool) {
        this.listPool = pool;
        // An empty path list is rejected here, so load always tries at least one path.
        if (!list.isEmpty()) {
            this.decodePaths = (List) list;
            this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName()
                    + "->" + transcodeClass.getSimpleName() + "}";
            return;
        }
        throw new IllegalArgumentException("Must not be empty.");
    }

    public final Resource load(int i, int i2, Options options, com.bumptech.glide.load.data.a rewinder, DecodeTask.Callback callback) throws LoadException {
        Selector<List<Throwable>> pool = this.listPool;
        // The throwable list is borrowed from the pool and handed back in finally on every exit.
        // Nothing may keep a reference to it after load returns.
        Object create = pool.create();
        Checks.checkNotNull(create);
        List list = (List) create;
        try {
            int size = this.decodePaths.size();
            Resource resource = null;
            for (int i3 = 0; i3 < size; i3++) {
                DecodePath<Data, ResourceType, Transcode> decodePath = this.decodePaths.get(i3);
                try {
                    // A path that throws LoadException is recorded and the next path is tried. A
                    // path that returns null adds nothing to the list.
                    resource = decodePath.decode(i, i2, options, rewinder, callback);
                } catch (LoadException e) {
                    list.add(e);
                }
                if (resource != null) {
                    break;
                }
            }
            if (resource != null) {
                return resource;
            }
            // Copied because the original list goes back to the pool in finally.
            throw new LoadException(this.failureMessage, new ArrayList(list));
        } finally {
            pool.accepts(list);
        }
    }

    @Override
    public final String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + "}";
    }
}
