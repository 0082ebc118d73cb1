/*
 * Exposes the alpha byte of a translucent black color: 0x99, which is 153.
 */
package unnamed;

import android.graphics.Color;

public final class OverlayConstants {

    public static final int OVERLAY_ALPHA = Color.alpha(0x99000000);
}
