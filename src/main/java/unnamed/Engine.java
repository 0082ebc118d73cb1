/*
 * Serves resource load requests. load builds a CacheKey from the request and looks first in the
 * set of active resources, then in the LRU memory cache, answering the callback at once on a hit.
 * On a miss, createJob either adds the callback to a running job for the same key, or takes a
 * LoadJob and DecodeTask from their factories, fills in the request settings, records the job in
 * one of two maps and starts it. The engine hears back through onEngineJobComplete, which
 * activates the resource and drops the job, and through onResourceReleased, which returns a
 * released resource to the memory cache or recycles it. The job maps are guarded by the engine's
 * own lock, while the active set and the memory cache use their own monitors.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.Objects;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class Engine implements JobCompletionListener, MemoryResourceCache.RemovalListener, EngineResource.ResourceListener {
    /**
     * Read once when the class loads. Timing and key strings in the load path are only computed
     * when the "Engine" tag is loggable at level 2 (VERBOSE).
     */
    public static final boolean LOG_ENABLED = Log.isLoggable("Engine", 2);
    public final MemoryResourceCache cache;
    public final ActiveResourceTracker activeResources;
    public final PlaceholderUtil keyPool;
    public final AsyncResult jobs;
    public final EngineJobFactory engineJobFactory;
    public final DecodeJobFactory decodeJobFactory;
    public final RecycleHandler resourceRecycler;

    /**
     * Only EngineResource instances can be released; any other Resource throws
     * IllegalArgumentException before anything is changed.
     */
    public static void release(Resource<?> resource) {
        if (!(resource instanceof EngineResource)) {
            throw new IllegalArgumentException("Cannot release anything but an EngineResource");
        }
        ((EngineResource) resource).release();
    }

    public Engine(
            MemoryResourceCache memoryCache,
            DiskStore.CacheEvictionListener diskCacheProvider,
            TaskExecutor diskCacheExecutor,
            TaskExecutor sourceExecutor,
            TaskExecutor sourceUnlimitedExecutor,
            TaskExecutor animationExecutor) {
        this.cache = memoryCache;
        // Wraps the eviction listener and hands it to the decode job factory; the disk cache
        // itself is only built on the first getDiskCache call.
        DiskCacheProvider diskCacheProvider1 = new DiskCacheProvider(diskCacheProvider);
        this.activeResources = new ActiveResourceTracker();
        // Registers the engine as the tracker's listener while holding the engine lock and then
        // the tracker lock, the same order load uses when it reaches into the tracker.
        synchronized (this) {
            synchronized (activeResources) {
                activeResources.listener = this;
            }
        }
        this.keyPool = new PlaceholderUtil();
        // The two maps keep jobs apart by the onlyRetrieveFromCache flag, so a request only joins
        // a running job that has the same flag.
        AsyncResult asyncResult = new AsyncResult();
        asyncResult.jobs = new HashMap<>();
        asyncResult.onlyCacheJobs = new HashMap<>();
        this.jobs = asyncResult;
        this.engineJobFactory =
                new EngineJobFactory(
                        diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, this, this);
        this.decodeJobFactory = new DecodeJobFactory(diskCacheProvider1);
        this.resourceRecycler = new RecycleHandler();

        ((LruMemoryCache) memoryCache).removalListener = this;
    }

    /**
     * Returns null when the resource came from memory, after calling cb's onResourceReady with
     * MEMORY_CACHE. Otherwise it returns a LoadStatus holding cb and the job that will deliver the
     * result. cb must be a ResourceRequest for that direct call.
     */
    public LoadStatus load(
            com.bumptech.glide.c glideContext,
            Object model,
            DigestUpdatable signature,
            int width,
            int height,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Priority2 priority,
            CacheStrategy diskCacheStrategy,
            TransformationMap transformations,
            boolean isTransformationRequired,
            boolean isScaleOnlyOrNoTransform,
            Options options,
            boolean isMemoryCacheable,
            boolean useUnlimitedSourceExecutorPool,
            boolean useAnimationPool,
            boolean onlyRetrieveFromCache,
            ReadyCallback cb,
            Executor callbackExecutor) {
        long startTime;
        if (LOG_ENABLED) {
            int mode = TimeLog.mode;
            startTime = SystemClock.elapsedRealtimeNanos();
        } else {
            startTime = 0L;
        }

        CacheKey key =
                new CacheKey(
                        model,
                        signature,
                        width,
                        height,
                        transformations,
                        resourceClass,
                        transcodeClass,
                        options);

        EngineResource<?> active;
        // The lookup and the job creation run under one engine lock, so two loads for the same key
        // cannot both miss and each start a job. The hit callback runs after the lock is released.
        synchronized (this) {
            active = loadFromActiveResources(key, isMemoryCacheable, startTime);


            if (active == null) {
                return createJob(glideContext, model, signature, width, height, resourceClass, transcodeClass, priority, diskCacheStrategy, transformations, isTransformationRequired, isScaleOnlyOrNoTransform, options, isMemoryCacheable, useUnlimitedSourceExecutorPool, useAnimationPool, onlyRetrieveFromCache, cb, callbackExecutor, key, startTime);
            }
        }

        ((ResourceRequest) cb).onResourceReady(
                active,
                DownloadStatus.MEMORY_CACHE,false);
        return null;
    }

    /**
     * Takes the entry out of the memory cache rather than just reading it, and subtracts its size
     * from currentSize. It then acquires the resource and records it as active, so a hit moves the
     * resource from the cache into the active set. A plain Resource is first wrapped in a new
     * EngineResource. Returns null on a miss.
     */
    public EngineResource<?> loadFromCache(DigestUpdatable key) {
        SizedLruCache memoryCache = (LruMemoryCache) cache;
        EngineResource cached;
        Object value;
        synchronized (memoryCache) {
            SizedLruCache.Entry entry = (SizedLruCache.Entry) memoryCache.entries.remove(key);
            cached = null;
            if (entry == null) {
                value = null;
            } else {
                memoryCache.currentSize -= (long) entry.size;
                value = entry.value;
            }
        }
        Resource resource = (Resource) value;
        if (resource != null) {
            if (resource instanceof EngineResource) {
                cached = (EngineResource) resource;
            } else {
                cached = new EngineResource<>(resource, true, true, key, this);
            }
        }
        if (cached != null) {
            cached.acquire();
            activeResources.activate(key, cached);
        }
        return cached;
    }

    /**
     * Returns null without any lookup when isMemoryCacheable is false. An active reference whose
     * get() yields null is removed through cleanup and counts as a miss, and a live one is
     * acquired before it is returned. loadFromCache is tried only when the active set misses.
     */
    public EngineResource<?> loadFromActiveResources(CacheKey key, boolean isMemoryCacheable, long startTime) {
        if (!isMemoryCacheable) {
            return null;
        }

        ActiveResourceTracker tracker = this.activeResources;
        EngineResource active;
        synchronized (tracker) {
            ActiveResourceTracker.ResourceReference reference =
                    (ActiveResourceTracker.ResourceReference) tracker.references.get(key);
            if (reference == null) {
                active = null;
            } else {
                active = (EngineResource) reference.get();
                if (active == null) {
                    tracker.cleanup(reference);
                }
            }
        }
        if (active != null) {
            active.acquire();
        }

        if (active != null) {
            if (LOG_ENABLED) {
                int mode = TimeLog.mode;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return active;
        }

        EngineResource<?> cached = loadFromCache(key);
        if (cached != null) {
            if (LOG_ENABLED) {
                int mode = TimeLog.mode;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return cached;
        }

        return null;
    }

    public synchronized void onEngineJobComplete(LoadJob<?> engineJob, DigestUpdatable key, EngineResource<?> resource) {
        // A null or non-cacheable resource is not made active, but the job is still removed below.
        if (resource != null && resource.cacheable) {
            activeResources.activate(key, resource);
        }

        // The map is chosen by the job's own onlyFromCache flag, the same one createJob used to
        // insert it.
        Map jobMap = (Map) (engineJob.onlyFromCache ? jobs.onlyCacheJobs : jobs.jobs);
        // Removes the entry only if it still maps to this job, so a newer job stored under the
        // same key is left alone.
        if (engineJob.equals(jobMap.get(key))) {
            jobMap.remove(key);
        }
    }

    @Override
    public void onResourceReleased(DigestUpdatable cacheKey, EngineResource<?> resource) {
        ActiveResourceTracker tracker = this.activeResources;
        synchronized (tracker) {
            ActiveResourceTracker.ResourceReference reference =
                    (ActiveResourceTracker.ResourceReference) tracker.references.remove(cacheKey);
            if (reference != null) {
                reference.resource = null;
                reference.clear();
            }
        }
        if (resource.cacheable) {
            ((LruMemoryCache) cache).put(cacheKey, resource);
        } else {
            resourceRecycler.recycle(resource, false);
        }
    }

    /**
     * A job for the same key in the map matching onlyRetrieveFromCache is reused by adding cb to
     * it, so one decode serves several requests. Otherwise this fills a pooled LoadJob and
     * DecodeTask, registers the job, adds the callback and starts it. When called from load, it
     * runs under the engine lock.
     */
    public LoadStatus createJob(
            com.bumptech.glide.c glideContext,
            Object model,
            DigestUpdatable signature,
            int width,
            int height,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Priority2 priority,
            CacheStrategy diskCacheStrategy,
            TransformationMap transformations,
            boolean isTransformationRequired,
            boolean isScaleOnlyOrNoTransform,
            Options options,
            boolean isMemoryCacheable,
            boolean useUnlimitedSourceExecutorPool,
            boolean useAnimationPool,
            boolean onlyRetrieveFromCache,
            ReadyCallback cb,
            Executor callbackExecutor,
            CacheKey key,
            long startTime) {
        AsyncResult jobs1 = this.jobs;
        LoadJob<?> job = (LoadJob) ((Map) (onlyRetrieveFromCache ? jobs1.onlyCacheJobs : jobs1.jobs)).get(key);
        if (job != null) {
            job.addCallback(cb, callbackExecutor);
            if (LOG_ENABLED) {
                int mode = TimeLog.mode;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return new LoadStatus(cb, job);
        }

        LoadJob engineJob = (LoadJob) engineJobFactory.pool.b();
        j33.q(engineJob);
        // The job's flags are set under the job's own monitor before the job is put in the map.
        synchronized (engineJob) {
            engineJob.key = key;
            engineJob.cacheable = isMemoryCacheable;
            engineJob.useUnlimitedSourcePool = useUnlimitedSourceExecutorPool;
            engineJob.useAnimationPool = useAnimationPool;
            engineJob.onlyFromCache = onlyRetrieveFromCache;
        }

        DecodeJobFactory decodeFactory = this.decodeJobFactory;
        DecodeTask decodeJob = (DecodeTask) decodeFactory.decodeJobPool.b();
        j33.q(decodeJob);
        // Each decode job gets the next id, for example 0, then 1, then 2. nextId has no lock of
        // its own and relies on the caller holding the engine lock, as load does.
        int order = decodeFactory.nextId++;
        // The same request values go both into the job's settings object and into the decode job's
        // own fields.
        DecodeSettings settings = decodeJob.settings;
        settings.glideContext = glideContext;
        settings.model = model;
        settings.signature = signature;
        settings.width = width;
        settings.height = height;
        settings.diskCacheStrategy = diskCacheStrategy;
        settings.resourceClass = resourceClass;
        settings.diskCacheProvider = decodeJob.diskCacheProvider;
        settings.transcodeClass = transcodeClass;
        settings.priority = priority;
        settings.options = options;
        settings.transformations = transformations;
        settings.isTransformationRequired = isTransformationRequired;
        settings.isScaleOnlyOrNoTransform = isScaleOnlyOrNoTransform;
        decodeJob.glideContext = glideContext;
        decodeJob.signature = signature;
        decodeJob.priority = priority;
        decodeJob.loadKey = key;
        decodeJob.width = width;
        decodeJob.height = height;
        decodeJob.diskCacheStrategy = diskCacheStrategy;
        decodeJob.onlyRetrieveFromCache = onlyRetrieveFromCache;
        decodeJob.options = options;
        decodeJob.callback = engineJob;
        decodeJob.order = order;
        decodeJob.runReason = DecodeTask.StartReason.INITIALIZE;
        decodeJob.model = model;

        ((Map) (engineJob.onlyFromCache ? jobs1.onlyCacheJobs : jobs1.jobs)).put(key, engineJob);

        engineJob.addCallback(cb, callbackExecutor);
        engineJob.start(decodeJob);

        if (LOG_ENABLED) {
            int mode = TimeLog.mode;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(key);
        }
        return new LoadStatus(cb, engineJob);
    }

    /**
     * Returned for a request that must wait; it pairs the request's callback with the job, whether
     * that job was newly created or joined.
     */
    public final class LoadStatus {
        public final ReadyCallback callback;
        public final LoadJob<?> job;

        public LoadStatus(ReadyCallback callback, LoadJob<?> job) {
            this.callback = callback;
            this.job = job;
        }

    }

    /**
     * Builds DecodeTask instances on demand, each given the shared disk cache provider and the
     * decodeJobPool it came from.
     */
    public static final class DecodeJobFactory {
        public final DecodeTask.DiskCacheSupplier diskCacheProvider;
        public final FactoryPools.c decodeJobPool =
                FactoryPools.a(
                        150,
                        new FactoryPools.Factory() {
                            @Override
                            public final Object create() {
                                return new DecodeTask<>(diskCacheProvider, decodeJobPool);
                            }
                        });
        public int nextId;

        public DecodeJobFactory(DiskCacheProvider diskCacheProvider) {
            this.diskCacheProvider = diskCacheProvider;
        }
    }

    /**
     * Builds LoadJob instances that share the four executors, use the engine as both completion
     * and resource listener, and hold the pool they came from.
     */
    public static final class EngineJobFactory {
        public final TaskExecutor diskCacheExecutor;
        public final TaskExecutor sourceExecutor;
        public final TaskExecutor sourceUnlimitedExecutor;
        public final TaskExecutor animationExecutor;
        public final JobCompletionListener engineJobListener;
        public final EngineResource.ResourceListener resourceListener;
        public final FactoryPools.c pool =
                FactoryPools.a(
                        150,
                        new FactoryPools.Factory() {
                            @Override
                            public final Object create() {
                                return new LoadJob<>(
                                        diskCacheExecutor,
                                        sourceExecutor,
                                        sourceUnlimitedExecutor,
                                        animationExecutor,
                                        engineJobListener,
                                        resourceListener,
                                        pool);
                            }
                        });

        public EngineJobFactory(
                TaskExecutor diskCacheExecutor,
                TaskExecutor sourceExecutor,
                TaskExecutor sourceUnlimitedExecutor,
                TaskExecutor animationExecutor,
                JobCompletionListener engineJobListener,
                EngineResource.ResourceListener resourceListener) {
            this.diskCacheExecutor = diskCacheExecutor;
            this.sourceExecutor = sourceExecutor;
            this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
            this.animationExecutor = animationExecutor;
            this.engineJobListener = engineJobListener;
            this.resourceListener = resourceListener;
        }
    }

    /**
     * Builds the disk cache lazily with double-checked locking. The volatile field makes the
     * finished store visible to other threads without their taking the lock.
     */
    public static final class DiskCacheProvider implements DecodeTask.DiskCacheSupplier {
        public final DiskStore.CacheEvictionListener diskCacheFactory;
        public volatile DiskStore diskCache;

        public DiskCacheProvider(DiskStore.CacheEvictionListener factory) {
            this.diskCacheFactory = factory;
        }

        public DiskStore getDiskCache() {
            if (diskCache == null) {
                synchronized (this) {
                    if (diskCache == null) {
                        SizedDiskStoreFactory factory = (SizedDiskStoreFactory) diskCacheFactory;
                        CacheDirectoryGetter directoryGetter = (CacheDirectoryGetter) factory.directoryGetter;
                        // The store goes in the context's cache directory, or in a named
                        // subdirectory of it when directoryName is non-null. factory and the
                        // getter must be a SizedDiskStoreFactory and a CacheDirectoryGetter, or
                        // the casts throw.
                        File cacheDir = directoryGetter.context.getCacheDir();
                        if (cacheDir != null) {
                            String directoryName = directoryGetter.directoryName;
                            if (directoryName != null) {
                                cacheDir = new File(cacheDir, directoryName);
                            }
                        }
                        // A FileDiskStore is made only when the directory exists or mkdirs
                        // succeeds; a null cache directory or a failed mkdirs leaves null here.
                        diskCache = cacheDir != null && (cacheDir.isDirectory() || cacheDir.mkdirs())
                                ? new FileDiskStore(cacheDir, factory.maxSize)
                                : null;
                    }
                    // That null case falls back to a HexDigits store, so getDiskCache never
                    // returns null.
                    if (diskCache == null) {
                        diskCache = new HexDigits();
                    }
                }
            }
            return diskCache;
        }
    }
}
