/*
 * Maps a Glide Resource to a new one for a requested output width and height.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends DigestUpdatable {
    Resource transform(com.bumptech.glide.GlideContext glide, Resource resource, int outWidth, int outHeight);
}
