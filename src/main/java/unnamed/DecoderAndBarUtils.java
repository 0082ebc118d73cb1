/*
 * Static one-line helpers that each apply a single setting: a low-RAM memory policy or a hardware
 * or software allocator on an ImageDecoder, or a transparent outline spot or ambient shadow color
 * on a BottomAppBar.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class DecoderAndBarUtils {

    public static void resetMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void castImageSource(Object o) {
        // This only casts and discards the result; an object that is not an ImageDecoder.Source
        // throws ClassCastException.
        ImageDecoder.Source src = (ImageDecoder.Source) o;
    }

    public static void resetSpotShadowColor(BottomAppBar bar) {
        bar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void resetAmbientShadowColor(BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }
}
