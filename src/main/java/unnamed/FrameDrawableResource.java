/*
 * Wraps a FrameAnimationDrawable as a resource whose size, preparation and teardown all reach
 * through the drawable's state to its frame loader. The reported size adds the decoder's byte size
 * to the first frame's size. Recycling stops the drawable, returns the first frame to the bitmap
 * pool, clears the current, next and pending targets and the decoder, and then marks the loader
 * cleared.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class FrameDrawableResource extends BaseDrawableResource<FrameAnimationDrawable> {
    public FrameDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<FrameAnimationDrawable> getResourceClass() {
        return FrameAnimationDrawable.class;
    }

    @Override
    public int getSize() {
        return drawable.state.frameLoader.decoder.getByteSize() + drawable.state.frameLoader.firstFrameSize;
    }


    @Override
    public void initialize() {
        drawable.state.frameLoader.firstFrame.prepareToDraw();
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.isRecycled = true;
        FrameLoader state = drawable.state.frameLoader;
        state.callbacks.clear();
        // Each reference is nulled after release, so a second recycle skips it.
        if (state.firstFrame != null) {
            state.bitmapPool.release(state.firstFrame);
            state.firstFrame = null;
        }
        state.isRunning = false;
        if (state.current != null) {
            state.requestManager.clearTarget(state.current);
            state.current = null;
        }
        if (state.next != null) {
            state.requestManager.clearTarget(state.next);
            state.next = null;
        }
        if (state.pendingTarget != null) {
            state.requestManager.clearTarget(state.pendingTarget);
            state.pendingTarget = null;
        }
        state.decoder.clear();
        state.isCleared = true;

    }
}
