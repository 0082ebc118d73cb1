package unnamed;

import org.webrtc.SurfaceTextureHelper;

/**
 * action 0 and 1 select their own static call on helper; any other value selects the third.
 */
public final class SurfaceTextureHelperTask implements Runnable {

    public final int action;
    public final SurfaceTextureHelper helper;

    public SurfaceTextureHelperTask(SurfaceTextureHelper surfaceTextureHelper, int i) {
        this.action = i;
        this.helper = surfaceTextureHelper;
    }

    @Override
    public final void run() {
        int i = this.action;
        SurfaceTextureHelper surfaceTextureHelper = this.helper;
        switch (i) {
            case 0:
                SurfaceTextureHelper.d(surfaceTextureHelper);
                return;
            case 1:
                SurfaceTextureHelper.f(surfaceTextureHelper);
                return;
            default:
                SurfaceTextureHelper.g(surfaceTextureHelper);
                return;
        }
    }
}
