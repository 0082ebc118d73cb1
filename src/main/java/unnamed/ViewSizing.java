package unnamed;

public final class ViewSizing extends SizingBase {
    public ViewSizing(boolean value30,
                      int value28,
                      int value26,
                      int value02,
                      int template,
                      int pos3,
                      int end4,
                      int ratioSide) {
        // Passes every argument unchanged to SizingBase.
        super(value30, value28, value26, value02, template, pos3, end4, ratioSide);
    }

    @Override
    public final int getIconResource(int numBars) {
        // Eight or fewer bars select 156; more select 155.
        return numBars <= 8 ? 156 : 155;
    }

    @Override
    public final int getSpacing() {
        return 10;
    }
}
