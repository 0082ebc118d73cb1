/*
 * Pins the zxing one-dimensional writer's default margin at 9; final blocks overrides.
 */
package unnamed;

import com.google.zxing.oned.OneDimensionalCodeWriter;

public abstract class FixedViewTypeItem extends OneDimensionalCodeWriter {
    @Override
    public final int getDefaultMargin() {
        return 9;
    }
}
