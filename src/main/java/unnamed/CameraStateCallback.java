/*
 * Reacts to camera device state for a CameraDialogFragment. When the device opens it is stored in
 * the fragment, and a capture request and session are built on a Surface made from the surface
 * texture of d. On disconnect or error the device is closed and the fragment's reference is
 * dropped.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import androidx.fragment.app.CameraDialogFragment;

import java.util.Arrays;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final CameraDialogFragment fragment;

    public CameraStateCallback(final CameraDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDisconnected(final CameraDevice cameraDevice) {
        // On disconnect the device is closed and a is cleared, as in onError.
        cameraDevice.close();
        this.fragment.a = null;
    }

    @Override
    public final void onError(final CameraDevice cameraDevice, final int n) {
        final CameraDialogFragment fragment = this.fragment;
        cameraDevice.close();
        fragment.a = null;
    }

    @Override
    public final void onOpened(final CameraDevice cameraDevice) {
        final CameraDialogFragment fragment = this.fragment;
        fragment.a = cameraDevice;
        // The result is unused; the call only throws if fragment is null.
        fragment.getClass();
        final Surface surface = new Surface(fragment.d.getSurfaceTexture());
        try {
            // Template 1 is CameraDevice.TEMPLATE_PREVIEW; the request targets the same single
            // surface the session is created with.
            fragment.b = fragment.a.createCaptureRequest(1);
            fragment.b.addTarget(surface);
            fragment.a.createCaptureSession(Arrays.asList(new Surface[]{surface}), new CameraSessionCallback(fragment), null);
        }
        catch (CameraAccessException ex) {
            ex.printStackTrace();
        }
    }
}
