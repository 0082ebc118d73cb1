package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Builds a shape outline from four corner and four edge treatments. All scratch paths, matrices
 * and arrays are instance fields reused on every call, so overlapping buildShape calls on one
 * instance corrupt each other.
 */
public final class RoundedShapePathBuilder {

    public final ShapePathBuilder[] corners = new ShapePathBuilder[4];

    public final Matrix[] cornerMatrices;

    public final Matrix[] edgeMatrices;

    public final PointF tempPoint;

    public final Path edgePath;

    public final Path shapePath;

    public final ShapePathBuilder tempCorner;

    public final float[] tempCoords;

    public final float[] tempEdgeCoords;

    public final Path cornerPath;

    public final Path cornerClipPath;

    public final boolean edgeClipEnabled;

    public RoundedShapePathBuilder() {
        cornerMatrices = new Matrix[4];
        edgeMatrices = new Matrix[4];
        tempPoint = new PointF();
        edgePath = new Path();
        shapePath = new Path();
        tempCorner = new ShapePathBuilder();
        tempCoords = new float[2];
        tempEdgeCoords = new float[2];
        cornerPath = new Path();
        cornerClipPath = new Path();
        edgeClipEnabled = true;

        for (int index = 0; index < 4; ++index) {
            corners[index] = new ShapePathBuilder();
            cornerMatrices[index] = new Matrix();
            edgeMatrices[index] = new Matrix();
        }
    }

    /**
     * The result goes into the caller's shapePath, which is rewound first. this.shapePath holds
     * only the bounds rectangle, used to clip edges.
     */
    public final void buildShape(ShapeAppearanceModel shapeAppearanceModel, float rotation, RectF boundsRect, ShadowedShapeDrawable.PathListener shadowListener, Path shapePath) {
        ShapeAppearanceModel model = shapeAppearanceModel;
        shapePath.rewind();
        this.edgePath.rewind();
        this.shapePath.rewind();
        this.shapePath.addRect(boundsRect, Path.Direction.CW);

        for (int cornerIndex = 0; cornerIndex < 4; ++cornerIndex) {
            // Corners go clockwise: 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left.
            RectMeasurer corner = cornerIndex != 1 ? (cornerIndex != 2 ? (cornerIndex != 3 ? model.topRightCornerSize : model.topLeftCornerSize) : model.bottomLeftCornerSize) : model.bottomRightCornerSize;
            PlaceholderUtil treatment = cornerIndex != 1 ? (cornerIndex != 2 ? (cornerIndex != 3 ? model.topRightCorner : model.topLeftCorner) : model.bottomLeftCorner) : model.bottomRightCorner;
            ShapePathBuilder shapePathBuffer = this.corners[cornerIndex];
            treatment.buildCornerPath(rotation, corner.measure(boundsRect), shapePathBuffer);
            // Rotation per corner index: 0 gives 90, 1 gives 180, 2 gives 270, and 3 gives 0
            // because (3 + 1) % 4 is 0.
            float angle = (((cornerIndex + 1) % 4) * 90);
            this.cornerMatrices[cornerIndex].reset();
            PointF point = this.tempPoint;
            if (cornerIndex != 1) {
                if (cornerIndex != 2) {
                    if (cornerIndex != 3) {
                        point.set(boundsRect.right, boundsRect.top);
                    } else {
                        point.set(boundsRect.left, boundsRect.top);
                    }
                } else {
                    point.set(boundsRect.left, boundsRect.bottom);
                }
            } else {
                point.set(boundsRect.right, boundsRect.bottom);
            }

            // Because of preRotate, points are rotated in corner-local space first and then moved
            // to the bounds corner.
            this.cornerMatrices[cornerIndex].setTranslate(this.tempPoint.x, this.tempPoint.y);
            this.cornerMatrices[cornerIndex].preRotate(angle);
            this.tempCoords[0] = shapePathBuffer.endX;
            this.tempCoords[1] = shapePathBuffer.endY;
            this.cornerMatrices[cornerIndex].mapPoints(this.tempCoords);
            this.edgeMatrices[cornerIndex].reset();
            // Each edge frame starts at the mapped end of its corner and shares that corner's
            // rotation, so edge i begins exactly where corner i ends.
            this.edgeMatrices[cornerIndex].setTranslate(this.tempCoords[0], this.tempCoords[1]);
            this.edgeMatrices[cornerIndex].preRotate(angle);
        }

        for (int i = 0; i < 4; ++i) {
            ShapePathBuilder builder = this.corners[i];
            this.tempCoords[0] = builder.startX;
            this.tempCoords[1] = builder.startY;
            this.cornerMatrices[i].mapPoints(this.tempCoords);
            // The first corner's start opens the contour. Each later corner joins the previous
            // segment with a straight line.
            if (i == 0) {
                shapePath.moveTo(this.tempCoords[0], this.tempCoords[1]);
            } else {
                shapePath.lineTo(this.tempCoords[0], this.tempCoords[1]);
            }
            this.corners[i].applyToPath(this.cornerMatrices[i], shapePath);
            if (shadowListener != null) {
                shadowListener.onCornerPathCreated(this.corners[i], this.cornerMatrices[i], i);
            }

            int index = (i + 1) % 4;
            ShapePathBuilder sideBuilder = this.corners[i];
            this.tempCoords[0] = sideBuilder.endX;
            this.tempCoords[1] = sideBuilder.endY;
            this.cornerMatrices[i].mapPoints(this.tempCoords);
            sideBuilder = this.corners[index];
            this.tempEdgeCoords[0] = sideBuilder.startX;
            this.tempEdgeCoords[1] = sideBuilder.startY;
            this.cornerMatrices[index].mapPoints(this.tempEdgeCoords);
            // The gap from the end of corner i to the start of the next corner, minus 0.001 and
            // never below 0. For example, a gap of 10 gives 9.999.
            float interpolatedCornerSize = Math.max((float) Math.hypot((this.tempCoords[0] - this.tempEdgeCoords[0]), (this.tempCoords[1] - this.tempEdgeCoords[1])) - 0.001F, 0.0F);
            ShapePathBuilder tempEdgeBuilder = this.corners[i];
            this.tempCoords[0] = tempEdgeBuilder.endX;
            this.tempCoords[1] = tempEdgeBuilder.endY;
            this.cornerMatrices[i].mapPoints(this.tempCoords);
            // Edges 1 and 3 (bottom and top) measure along x, and the others along y. For example,
            // bounds 0 to 100 with the corner ending at x 90 give 40.
            float interpolatedEdgeLength = (i == 1 || i == 3) ? Math.abs(boundsRect.centerX() - this.tempCoords[0]) : Math.abs(boundsRect.centerY() - this.tempCoords[1]);
            // The edge is built in local space from the origin, heading 270 degrees, then mapped
            // by edgeMatrices[i].
            this.tempCorner.reset(0.0F, 0.0F, 270.0F, 0.0F);
            // Edge i runs from corner i to corner i+1: 0 right, 1 bottom, 2 left, 3 top.
            EdgeTreatment edge = i == 1 ? model.bottomEdge : (i == 2 ? model.leftEdge : (i == 3 ? model.topEdge : model.rightEdge));
            edge.buildEdgePath(interpolatedCornerSize, interpolatedEdgeLength, rotation, this.tempCorner);
            this.cornerPath.reset();
            this.tempCorner.applyToPath(this.edgeMatrices[i], this.cornerPath);
            // When the edge forces intersection or overlaps either neighbouring corner, it is
            // drawn into edgePath and merged at the end. Otherwise it is appended straight to the
            // outline.
            if (this.edgeClipEnabled && (edge.forcesIntersection() || this.cornerIntersects(this.cornerPath, i) || this.cornerIntersects(this.cornerPath, index))) {
                this.cornerPath.op(this.cornerPath, this.shapePath, Path.Op.DIFFERENCE);
                this.tempCoords[0] = this.tempCorner.startX;
                this.tempCoords[1] = this.tempCorner.startY;
                this.edgeMatrices[i].mapPoints(this.tempCoords);
                this.edgePath.moveTo(this.tempCoords[0], this.tempCoords[1]);
                this.tempCorner.applyToPath(this.edgeMatrices[i], this.edgePath);
            } else {
                this.tempCorner.applyToPath(this.edgeMatrices[i], shapePath);
            }

            if (shadowListener != null) {
                shadowListener.onEdgePathCreated(this.tempCorner, this.edgeMatrices[i], i);
            }
        }

        shapePath.close();
        this.edgePath.close();
        // The union runs only when at least one edge went to edgePath.
        if (!this.edgePath.isEmpty()) {
            shapePath.op(this.edgePath, Path.Op.UNION);
        }
    }

    /**
     * Replaces path with its intersection with corner cornerIndex, then tests the bounds. A
     * zero-width or zero-height intersection counts as no overlap.
     */
    public final boolean cornerIntersects(Path path, int cornerIndex) {
        this.cornerClipPath.reset();
        this.corners[cornerIndex].applyToPath(this.cornerMatrices[cornerIndex], this.cornerClipPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        this.cornerClipPath.computeBounds(bounds, true);
        path.op(this.cornerClipPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
    }

    /**
     * Initialising the holder class creates exactly one shared instance, on first access. Every
     * user shares its scratch state.
     */
    public static final class InstanceHolder {
        public static final RoundedShapePathBuilder instance = new RoundedShapePathBuilder();
    }
}
