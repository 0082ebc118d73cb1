/*
 * A DimensionWidget built on the given ConstraintParent, adding no behaviour.
 */
package unnamed;

public final class ContentRequest extends DimensionWidget {
    public ContentRequest(ConstraintParent constraintParent) {
        super(constraintParent);
    }
}
