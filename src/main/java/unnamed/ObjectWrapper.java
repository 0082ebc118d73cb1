/*
 * Wraps one untyped source object and serves several unrelated interfaces, each method casting
 * source to the type it needs. These are a nested HashMap for float lookups, a byte-array pool for
 * file copying, a provider for scheduler settings, Android Resources for drawable conversion, and
 * a context factory for component creation. The constructor used decides which role an instance
 * can fill, and calling a method whose expected type differs from source throws a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds a single backing object whose type depends on the role the instance is used in.
 */
public final class ObjectWrapper implements FileEncoder, ValueProvider, ResourceConverter, InstanceFactory {
    public Object source;

    public ObjectWrapper() {
    }

    public ObjectWrapper(Object object) {
        source = object;
    }

    public ObjectWrapper(int i) {
        // Codes 1 and 2 both create a HashMap and 5 creates a ConcurrentHashMap. Any other value,
        // including 0 or a negative, creates an ArrayDeque.
        switch (i) {
            case 1:
                source = new HashMap<>();
                return;
            case 2:
                source = new HashMap<>();
                return;
            case 5:
                source = new ConcurrentHashMap<>();
                return;
            default:
                source = new ArrayDeque<>();
        }
    }

    // Constructor for WeakReference wrapping
    public ObjectWrapper(Context context) {
        // Holding the context weakly lets it be garbage collected while this wrapper still exists.
        source = new WeakReference<>(context);
    }

    // ==================== Getter Methods ====================

    public final float getFloatValue(Object key, String valueKey) {
        // Expects source to map each key to a HashMap whose values are float arrays, and returns
        // the first element. For example, {"a": {"w": [2.5, 1.0]}} with keys "a" and "w" gives
        // 2.5. A missing key, a null sub-map, a missing entry, or a null or empty array each give
        // NaN.
        if (!((HashMap) source).containsKey(key)) {
            return Float.NaN;
        }
        HashMap subMap = (HashMap) ((HashMap) source).get(key);
        if (subMap != null && subMap.containsKey(valueKey)) {
            float[] floatArr = (float[]) subMap.get(valueKey);
            if (floatArr == null) {
                return Float.NaN;
            }
            return floatArr.length > 0 ? floatArr[0] : Float.NaN;
        }
        return Float.NaN;
    }

    @Override
    public final boolean copyStreamToFile(Object source, File outputFile, CodecOptions options) {
        InputStream is = (InputStream) source;
        // Borrows a 64 KiB buffer from the pool held in source, and the finally block returns it
        // on every path, including failure.
        byte[] buffer = ((ByteArrayPool) this.source).get(1024 * 64, byte[].class);
        OutputStream os = null;
        try {
            os = new FileOutputStream(outputFile);
            int n;
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            os.close();
            return true;
        } catch (IOException e) {
            // Read and write failures are reported as false rather than thrown, and the input
            // stream is left open for the caller.
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) { /* ignore */ }
            }
            ((ByteArrayPool) this.source).put(buffer);
        }
    }

    @Override
    public final Object get() {
        ConfigValue config = (ConfigValue) ((InstanceProvider) source).get();
        HashMap<Priority, SchedulerSettings.Entry> backoffConfigs = new HashMap<>();
        // delta 30 s, max allowed delay one day
        backoffConfigs.put(Priority.DEFAULT, new ScheduleEntry(30000L, 86400000L, Collections.emptySet()));
        // delta 1 s, max allowed delay one day
        backoffConfigs.put(Priority.HIGHEST, new ScheduleEntry(1000L, 86400000L, Collections.emptySet()));
        // delta and max allowed delay one day, only while the device is idle
        backoffConfigs.put(Priority.VERY_LOW, new ScheduleEntry(86400000L, 86400000L,
                Collections.unmodifiableSet(
                        new HashSet<>(Arrays.asList(
                                SchedulerSettings.Flag.DEVICE_IDLE)))));
        if (config == null) {
            throw new NullPointerException("missing required property: clock");
        } else {
            // Succeeds only when the three entries above cover every Priority value.
            if (backoffConfigs.keySet().size() < Priority.values().length) {
                throw new IllegalStateException("Not all priorities have been configured");
            } else {
                return new ScheduleSettings(config, backoffConfigs);
            }
        }
    }

    @Override
    public final DecodedResource convert(DecodedResource resource, CodecOptions options) {
        Resources resources = (Resources) source;
        // A null resource passes through as null; any other resource is wrapped together with the
        // Resources held in source.
        return resource == null ? null : new DrawableResourceWrapper(resources, resource);
    }

    @Override
    public final Object create() {
        // Source must be a ContextFactory whose module carries the context. A null context fails
        // with the exception below rather than returning null.
        Context context = (Context) ((ContextFactory) (InstanceFactory) source).module.context;
        if (context != null) {
            return new ContextComponent(context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

}
