/*
 * Mutable holder pairing a tint ColorStateList and PorterDuff mode with two boolean flags.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {

    public PorterDuff.Mode tintMode;

    public ColorStateList tintList;

    public boolean hasTintList;

    public boolean hasTintMode;
}
