/*
 * Wraps a platform DisplayCutout so that two wrappers compare and hash by the cutout they hold,
 * and adds static helpers that call DisplayCutout members directly, which exist only from Android
 * API level 28.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.Objects;

import java.util.List;

/**
 * Represents a part of display occluded by the cutout area.
 */
public final class DisplayCutoutCompat {

    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DisplayCutoutCompat that = (DisplayCutoutCompat) o;
        // Objects.equals counts two null cutouts as equal, which agrees with hashCode returning 0
        // for null.
        return Objects.equals(cutout, that.cutout);
    }

    @Override
    public int hashCode() {
        return cutout == null ? 0 : cutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{"
                + cutout
                + "}";
    }

    public static final class DisplayCutoutApi28Impl {
        /**
         * Calls the platform constructor directly, so callers must check the API level first,
         * because the class is absent on older devices.
         */
        public static DisplayCutout create(Rect safeInsets, List<Rect> boundingRect) {
            return new DisplayCutout(safeInsets, boundingRect);
        }

        public static List<Rect> getBoundingRects(DisplayCutout cutout) {
            return cutout.getBoundingRects();
        }

        public static int getSafeInsetBottom(DisplayCutout cutout) {
            return cutout.getSafeInsetBottom();
        }

        public static int getSafeInsetLeft(DisplayCutout cutout) {
            return cutout.getSafeInsetLeft();
        }

        public static int getSafeInsetRight(DisplayCutout cutout) {
            return cutout.getSafeInsetRight();
        }

        public static int getSafeInsetTop(DisplayCutout cutout) {
            return cutout.getSafeInsetTop();
        }
    }
}
