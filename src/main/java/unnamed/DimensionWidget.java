/*
 * Dimension node that is horizontal when its parent is a ContainerParent and vertical otherwise.
 * It resolves to one value and calls attachTo on each dependent.
 */
package unnamed;

import java.util.ArrayList;

public class DimensionWidget extends BaseDimension
{
    public int count;

    public DimensionWidget(ConstraintParent parent) {
        super(parent);
        this.orientation = ((parent instanceof ContainerParent) ? BaseDimension.Kind.HORIZONTAL_DIMENSION : BaseDimension.Kind.VERTICAL_DIMENSION);
    }

    @Override
    public void update(final int value) {
        // Only the first update takes effect, and later values are ignored.
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (final Attachable dependent : (ArrayList<Attachable>) this.dependents) {
            dependent.attachTo(dependent);
        }
    }
}
