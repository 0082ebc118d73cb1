/*
 * Overlay graphic that holds a barcode and a static three-colour palette with an index shared by
 * all instances; its only overridden method has an empty body.
 */
package unnamed;

import android.graphics.Color;

import com.google.android.gms.vision.barcode.Barcode;
import com.notbytes.barcode_reader.camera.GraphicOverlay;

public final class BarcodeGraphic extends GraphicOverlay.Graphic {
    public static final int[] COLORS = {
            Color.BLUE, Color.CYAN, Color.GREEN
    };
    public static int colorIndex = 0;

    /**
     * Volatile, so a barcode written on one thread is seen by another that reads it.
     */
    public volatile Barcode barcode;

    @Override
    public final void a() {

    }
}
