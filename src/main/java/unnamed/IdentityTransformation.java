package unnamed;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

// Leaves the resource unchanged and adds nothing to the cache key digest.
public final class IdentityTransformation<T> implements ResourceTransformation<T> {
    /**
     * A single shared instance is enough because the transformation holds no state.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(com.bumptech.glide.GlideContext configHelper, Resource resource, int width, int height) {
        // The same resource is returned whatever the width and height.
        return resource;
    }
}
