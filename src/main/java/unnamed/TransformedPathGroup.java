/*
 * Groups shadow operations so they draw together under one Matrix fixed at construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TransformedPathGroup extends ShapePathBuilder.ShadowOperation {
    public final List paths;
    public final Matrix matrix2;

    public TransformedPathGroup(ArrayList list, Matrix matrix) {
        this.paths = list;
        this.matrix2 = matrix;
    }

    @Override
    public final void draw(Matrix shadowMatrix, ShadowPainter painter, int n, Canvas canvas) {
        // The incoming shadowMatrix is ignored; every child draws with matrix2 and the same
        // painter, n and canvas, in list order.
        Iterator<ShapePathBuilder.ShadowOperation> it = this.paths.iterator();
        while (it.hasNext())
            it.next().draw(this.matrix2, painter, n, canvas);
    }
}
