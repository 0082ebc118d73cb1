package unnamed;

public interface ResourceTransformation<T> extends CacheKey {
    /**
     * Transforms a resource for the requested output width and height. As a CacheKey, it
     * contributes to cache identity.
     */
    Resource transform(com.bumptech.glide.c glide, Resource resource, int outWidth, int outHeight);
}
