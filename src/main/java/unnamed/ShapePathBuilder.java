/*
 * Builds a shape outline from straight-line and arc steps and records matching shadow steps
 * alongside. Each addLineTo or addArc appends one PathOperation, which applyToPath later replays
 * onto an android Path, and one ShadowOperation. Before that, addLineToAngle may insert a corner
 * shadow that turns from the previous edge's heading (currentAngle) to the new edge's start
 * heading. lastX and lastY track the end point for the next step, and reset clears both lists and
 * sets the start point and heading.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;

public final class ShapePathBuilder {
    /**
     * Steps replayed into a Path in insertion order.
     */
    public final ArrayList pathOperations = new ArrayList();
    /**
     * Steps drawn for the shadow. This list can hold more entries than pathOperations, because
     * corners are added only here.
     */
    public final ArrayList shadowOperations = new ArrayList();

    @Deprecated
    public float currentAngle;
    @Deprecated
    public float lastX;
    @Deprecated
    public float lastY;
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    @Deprecated
    public float sweepTotal;

    public ShapePathBuilder() {
        // Starts at the origin, heading 270 degrees, with nothing recorded.
        this.reset(0.0F, 0.0F, 270.0F, 0.0F);
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcPathOperation arc = new ArcPathOperation(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        this.pathOperations.add(arc);
        ArcShadowOperation arcShadowOp = new ArcShadowOperation(arc);
        // A negative sweep shifts both headings by 180, since an arc drawn the other way faces the
        // opposite direction. Example: start 90 and sweep -90 give end 0, an arc start heading of
        // 270 and a stored heading of 180.
        float endAngle = startAngle + sweepAngle;
        boolean isNegativeSweep = sweepAngle < 0.0F;
        float startAngleForArc = isNegativeSweep ? (startAngle + 180.0F) % 360.0F : startAngle;
        float endAngleForArc = isNegativeSweep ? (endAngle + 180.0F) % 360.0F : endAngle;
        // The corner shadow goes in before the arc's own shadow, so shadows stay in drawing order.
        this.addLineToAngle(startAngleForArc);
        this.shadowOperations.add(arcShadowOp);
        this.currentAngle = endAngleForArc;
        double endAngleRad = Math.toRadians((double)endAngle);
        // The end point lies on the ellipse at endAngle: the center plus half-width times cos and
        // half-height times sin. Example: bounds 0,0,100,100 with start 0 and sweep 90 give end
        // 90, so lastX is 50 and lastY is 100.
        this.lastX = (right - left) / 2.0F * (float)Math.cos(endAngleRad) + (left + right) * 0.5F;
        this.lastY = (bottom - top) / 2.0F * (float)Math.sin(endAngleRad) + (top + bottom) * 0.5F;
    }

    public final void addLineToAngle(float desiredAngle) {
        float actualStartAngle = this.currentAngle;
        // Adds only a shadow step, never a path step.
        if (actualStartAngle == desiredAngle) {
            return;
        }

        // Turn size in degrees. Example: from 270 to 0 gives 90. From 0 to 270 gives 270, which is
        // over 180, so no corner is added and currentAngle is left as it was.
        float angleDiff = (desiredAngle - actualStartAngle + 360.0F) % 360.0F;
        if (angleDiff > 180.0F) {
            return;
        }

        float x1 = this.lastX;
        float y1 = this.lastY;
        // The bounds have zero size at the current point. ArcShadowOperation grows them by the
        // elevation, so the corner becomes a round gradient with that radius.
        ArcPathOperation arcOp = new ArcPathOperation(x1, y1, x1, y1);
        arcOp.startAngle = actualStartAngle;
        arcOp.sweepAngle = angleDiff;
        this.shadowOperations.add(new ArcShadowOperation(arcOp));
        this.currentAngle = desiredAngle;
    }

    public final void applyToPath(Matrix transform, Path path) {
        int pathOpCount = this.pathOperations.size();

        for(int i = 0; i < pathOpCount; ++i) {
            ((PathOperation)this.pathOperations.get(i)).applyToPath(transform, path);
        }

    }

    public final void addLineTo(float x, float y) {
        LineToPathOperation lineOp = new LineToPathOperation();
        lineOp.x = x;
        lineOp.y = y;
        this.pathOperations.add(lineOp);
        LinearShadowOperation lineShadowOp = new LinearShadowOperation(lineOp, this.lastX, this.lastY);
        // atan gives -90 to 90 degrees, so line headings fall between 180 and 360. Example: from
        // (0,0) to (10,10) gives 45 + 270 = 315; to (10,0) gives 270; to (0,10) gives atan of
        // 10/0, which is infinity, so 90 and a heading of 360.
        float endAngle = lineShadowOp.getAngle() + 270.0F;
        float endAngleForLine = lineShadowOp.getAngle() + 270.0F;
        this.addLineToAngle(endAngle);
        this.shadowOperations.add(lineShadowOp);
        this.currentAngle = endAngleForLine;
        // Updated only after the shadow is created, because LinearShadowOperation captured the old
        // point as its start.
        this.lastX = x;
        this.lastY = y;
    }

    public final void reset(float startX, float startY, float initialAngle, float firstSweep) {
        this.startX = startX;
        this.startY = startY;
        this.lastX = startX;
        this.lastY = startY;
        this.currentAngle = initialAngle;
        this.sweepTotal = (initialAngle + firstSweep) % 360.0F;
        this.pathOperations.clear();
        this.shadowOperations.clear();
    }

    public static final class LineToPathOperation extends ShapePathBuilder.PathOperation {
        public float x;
        public float y;

        @Override
        public final void applyToPath(Matrix transform, Path path) {
            // Maps the path back into untransformed space, appends the line in builder
            // coordinates, then maps the path forward again, so the stored coordinates are never
            // pre-transformed.
            Matrix inverse = this.tempMatrix;
            transform.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.x, this.y);
            path.transform(transform);
        }
    }

    public abstract static class PathOperation {
        /**
         * Scratch matrix reused on each applyToPath call, so no matrix is allocated there.
         */
        public final Matrix tempMatrix = new Matrix();

        public abstract void applyToPath(Matrix transform, Path path);
    }

    public static final class LinearShadowOperation extends ShapePathBuilder.ShadowOperation {
        public final ShapePathBuilder.LineToPathOperation operation;
        public final float startX;
        public final float startY;

        public LinearShadowOperation(ShapePathBuilder.LineToPathOperation operation, float startX, float startY) {
            this.operation = operation;
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public final void draw(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
            float x = this.operation.x;
            float y = this.operation.y;
            // Example: start (0,0), end (30,40), elevation 8. The length is 50, and the rectangle
            // 0,0,50,0 grows to bottom 8, then shifts up by 8 to 0,-8,50,0: a strip lying on one
            // side of the line.
            float distance = (float)Math.hypot(y - this.startY, x - this.startX);
            RectF shadowBounds = new RectF(0.0F, 0.0F, distance, 0.0F);
            Matrix shadowTransform = this.matrix;
            // The rectangle is rotated to the line's heading, moved to the start point, then
            // mapped by the caller's transform.
            shadowTransform.set(transform);
            shadowTransform.preTranslate(this.startX, this.startY);
            shadowTransform.preRotate(this.getAngle());
            shadowBounds.bottom += (float) shadowElevation;
            shadowBounds.offset(0.0F, -shadowElevation);
            // These color and position arrays are static on ShadowRenderer and are overwritten on
            // every draw.
            int[] edgeColors = ShadowRenderer.i;
            edgeColors[0] = shadowRenderer.f;
            edgeColors[1] = shadowRenderer.e;
            edgeColors[2] = shadowRenderer.d;
            Paint edgePaint = shadowRenderer.c;
            float left = shadowBounds.left;
            float top = shadowBounds.top;
            float bottom = shadowBounds.bottom;
            float[] edgePositions = ShadowRenderer.j;
            // A vertical gradient across the strip's thickness, clamped beyond its ends.
            edgePaint.setShader(new LinearGradient(left, top, left, bottom, edgeColors, edgePositions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(shadowTransform);
            canvas.drawRect(shadowBounds, edgePaint);
            canvas.restore();
        }

        public final float getAngle() {
            // Uses atan of dy/dx, which stays within -90 to 90 degrees, so a line and its reverse
            // get the same angle.
            return (float)Math.toDegrees(Math.atan((double)((this.operation.y - this.startY) / (this.operation.x - this.startX))));
        }
    }

    public static final class ArcShadowOperation extends ShapePathBuilder.ShadowOperation {
        public final ShapePathBuilder.ArcPathOperation operation;

        public ArcShadowOperation(ShapePathBuilder.ArcPathOperation operation) {
            this.operation = operation;
        }

        @Override
        public final void draw(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
            float startAngle = operation.startAngle;
            float sweepAngle = operation.sweepAngle;
            RectF shadowBounds = new RectF(operation.left, operation.top, operation.right, operation.bottom);
            boolean isNegativeSweep = sweepAngle < 0.0F;
            Path arcPath = shadowRenderer.g;
            int[] cornerColors = ShadowRenderer.k;
            // A negative sweep keeps the bounds as given and sets the colors f, e, d outward. A
            // positive sweep reverses them to d, e, f, grows the bounds by the elevation and clips
            // away the arc's wedge.
            if (isNegativeSweep) {
                cornerColors[0] = 0;
                cornerColors[1] = shadowRenderer.f;
                cornerColors[2] = shadowRenderer.e;
                cornerColors[3] = shadowRenderer.d;
            } else {
                // Outline the arc's wedge so that its inside can be clipped away below
                arcPath.rewind();
                arcPath.moveTo(shadowBounds.centerX(), shadowBounds.centerY());
                arcPath.arcTo(shadowBounds, startAngle, sweepAngle);
                arcPath.close();
                float inset = -shadowElevation;
                // A negative inset enlarges the rectangle by shadowElevation on every side.
                shadowBounds.inset(inset, inset);
                cornerColors[0] = 0;
                cornerColors[1] = shadowRenderer.d;
                cornerColors[2] = shadowRenderer.e;
                cornerColors[3] = shadowRenderer.f;
            }
            float radius = shadowBounds.width() / 2.0F;
            // Bounds with zero width are skipped, which also avoids dividing by zero on the next
            // line.
            if (!(radius <= 0.0F)) {
                // Example: bounds 100 wide, elevation 10, positive sweep. They grow to 120, so
                // radius is 60, startRatio is 1 - 10/60 ≈ 0.833, and the next stop is halfway from
                // there to the edge, ≈ 0.917. A corner's zero-size bounds grow to twice the
                // elevation, which gives startRatio 0.
                float startRatio = 1.0F - shadowElevation / radius;
                float[] cornerPositions = ShadowRenderer.l;
                cornerPositions[1] = startRatio;
                cornerPositions[2] = (1.0F - startRatio) / 2.0F + startRatio;
                RadialGradient gradient = new RadialGradient(shadowBounds.centerX(), shadowBounds.centerY(), radius, cornerColors, cornerPositions,
                        Shader.TileMode.CLAMP);
                Paint cornerPaint = shadowRenderer.b;
                cornerPaint.setShader(gradient);
                canvas.save();
                canvas.concat(transform);
                // Scales the y axis by height over width, so the circular gradient follows an
                // elliptical arc.
                canvas.scale(1.0F, shadowBounds.height() / shadowBounds.width());
                if (!isNegativeSweep) {
                    // Removes the wedge's interior so that only the area outside the edge receives
                    // the gradient.
                    canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
                    canvas.drawPath(arcPath, shadowRenderer.h);
                }
                // With useCenter true, the arc is drawn as a filled wedge from the center.
                canvas.drawArc(shadowBounds, startAngle, sweepAngle, true, cornerPaint);
                canvas.restore();
            }
        }
    }

    public static final class ArcPathOperation extends ShapePathBuilder.PathOperation {
        /**
         * One rectangle shared by all arc operations; every applyToPath call overwrites it.
         */
        public static final RectF rectF = new RectF();
        @Deprecated
        public final float bottom;
        @Deprecated
        public final float left;
        @Deprecated
        public final float right;
        @Deprecated
        public final float top;

        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;

        public ArcPathOperation(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public final void applyToPath(Matrix transform, Path path) {
            Matrix inverse = this.tempMatrix;
            transform.invert(inverse);
            path.transform(inverse);
            rectF.set(this.left, this.top, this.right, this.bottom);
            // forceMoveTo false joins the arc to the current point with a straight segment when
            // the two differ.
            path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
            path.transform(transform);
        }
    }

    public abstract static class ShadowOperation {
        public static final Matrix IDENTITY_MATRIX = new Matrix();
        /**
         * Per-operation scratch matrix that is written during draw.
         */
        public final Matrix matrix = new Matrix();

        public abstract void draw(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
    }
}
