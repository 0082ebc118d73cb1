package unnamed;

public abstract class FixedViewTypeItem extends TransitionBase {
    @Override
    public final int getDefaultMargin() {
        return 9;
    }
}
