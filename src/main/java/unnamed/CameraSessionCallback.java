/*
 * Takes the camera capture session once it is configured and starts a repeating capture on it. The
 * request comes from the request builder and camera device that the dialog fragment already holds.
 * A configuration failure is ignored.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.fragment.app.CameraDialogFragment;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraDialogFragment fragment;

    public CameraSessionCallback(CameraDialogFragment cameraDialogFragment) {
        this.fragment = cameraDialogFragment;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession session) {
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession session) {
        CameraDevice device = this.fragment.a;
        // With no open device there is nothing to capture from, so the session is neither stored
        // nor used.
        if (device == null) {
            return;
        }
        this.fragment.c = session;
        if (device != null) {
            // Value 1 is the camera2 CONTROL_MODE_AUTO setting, applied to the builder before the
            // request is built.
            this.fragment.b.set(CaptureRequest.CONTROL_MODE, 1);
            try {
                this.fragment.c.setRepeatingRequest(this.fragment.b.build(), null, null);
            } catch (CameraAccessException e) {
                // An access failure only prints the trace, and the session stays stored with no
                // capture repeating.
                e.printStackTrace();
            }
        }
    }
}
