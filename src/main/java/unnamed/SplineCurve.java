/*
 * Builds a piecewise 2-D path over a run of knots, where each interval between neighbouring knots
 * is either a straight line or a quarter ellipse, and evaluates position and slope at any knot
 * value. The constructor turns each knot pair into a Segment and precomputes an arc-length lookup,
 * so that ellipse segments are traversed at constant speed. Each evaluator finds the first segment
 * whose endX is at least x by a linear scan, and it calls updateTrig before reading currentX,
 * currentY, x or y. Position evaluators extend the curve along the end tangent past either end,
 * while slope evaluators clamp x to the knot range.
 */
package unnamed;

import java.util.Arrays;

public final class SplineCurve extends CurveFit {

    /**
     * Holds the caller's knot array itself, and getTimePoints returns that same array rather than
     * a copy.
     */
    public final double _knots[];
    public final SplineCurve.Segment _segments[];

    public static final class Segment {

        // shared scratch table of normalized arc lengths, one entry per degree
        public static final double arcTable[] = new double[91];
        /**
         * Holds 101 angle fractions indexed by evenly spaced arc-length fractions; it is filled
         * only for ellipse segments.
         */
        public double lookup[];
        public double arcLength;
        public double startX;
        public double endX;
        public double x0;
        public double x1;
        public double y0;
        public double y1;
        /**
         * Set to 1 / (endX - startX), which turns a knot value into a 0..1 fraction of the
         * segment.
         */
        public double invSpan;
        /**
         * For ellipse segments, the scale and offset fields place the ellipse; for linear
         * segments, offsetX and offsetY instead hold the slope per unit of x.
         */
        public double scaleX;
        public double scaleY;
        public double offsetX;
        public double offsetY;
        /**
         * Arc length per unit of x, which is the constant speed that the tangent methods scale to.
         */
        public double ratio;
        public double sinT;
        public double cosT;
        /**
         * When reversed, the angle is measured from endX, so the ellipse runs the other way round
         * between the same end points.
         */
        public boolean reversed;
        public boolean linear;

        /**
         * Gives the x rate of change: the ellipse tangent (scaleX cos, -scaleY sin) is normalised
         * and scaled to ratio. Its sign flips when reversed, because the angle then falls as x
         * grows. Requires updateTrig to have been called first.
         */
        public final double x() {
            double dx = scaleX * cosT;
            double dy = -scaleY * sinT;
            double scale = ratio / Math.hypot(dx, dy);
            return reversed ? -dx * scale : dx * scale;
        }

        public final double y() {
            double dx = scaleX * cosT;
            double dy = -scaleY * sinT;
            double scale = ratio / Math.hypot(dx, dy);
            return reversed ? -dy * scale : dy * scale;
        }

        /**
         * Example: startX 0, endX 2, x0 1, x1 5 and x 1 give t 0.5 and a result of 3.
         */
        public final double interpolateX(double x) {
            double t = (x - startX) * invSpan;
            return x0 + t * (x1 - x0);
        }

        public final double interpolateY(double x) {
            double t = (x - startX) * invSpan;
            return y0 + t * (y1 - y0);
        }

        /**
         * Valid only after updateTrig has set sinT for the wanted x.
         */
        public final double currentX() {
            return scaleX * sinT + offsetX;
        }

        public final double currentY() {
            return scaleY * cosT + offsetY;
        }

        public final void updateTrig(double x) {
            // Maps x to a 0..1 fraction of the segment, counted from the far end when reversed.
            double t = reversed ? (endX - x) * invSpan : (x - startX) * invSpan;
            // Inlined clamp and table lookup
            double u;
            // Clamping keeps pos below 100, so lookup[i + 1] stays in range. Example: t 0.255
            // gives pos 25.5 and a u halfway between lookup[25] and lookup[26].
            if (t <= 0.0) u = 0.0;
            else if (t >= 1.0) u = 1.0;
            else {
                double pos = t * (lookup.length - 1);
                int i = (int) pos;
                u = lookup[i] + (pos - i) * (lookup[i + 1] - lookup[i]);
            }
            // u is an angle fraction, so phi runs from 0 up to a right angle.
            double phi = u * Math.PI * 0.5;
            sinT = Math.sin(phi);
            cosT = Math.cos(phi);
        }
    }

    /**
     * Needs at least two knots, one splineType entry per interval and two coordinates per y row;
     * the segment count is x.length - 1.
     */
    public SplineCurve(int splineType[], double x[], double y[][]) {
        int type = 1;
        int turn = 1;
        _knots = x;
        _segments = new SplineCurve.Segment[x.length - 1];
        for (int i = 0; i < _segments.length; i++) {
            int mode = splineType[i];
            // type and turn carry over between intervals. Mode 0 makes a segment linear without
            // changing the remembered direction, 1 and 2 pick a direction, 3 flips the previous
            // direction, and any other value repeats the last turn. Example: modes 3, 3, 3 from
            // the initial type 1 give turns 2, 1, 2.
            switch (mode) {
                case 0:
                    turn = 3;
                    break;

                case 1:
                    type = 1;
                    turn = 1;
                    break;

                case 2:
                    type = 2;
                    turn = 2;
                    break;

                case 3:
                    if (type == 1) {
                        turn = 2;
                    } else {
                        turn = 1;
                    }
                    type = turn;
                    break;
            }
            double startX = x[i];
            int curEnd = i + 1;
            double endX = x[curEnd];
            double x0 = y[i][0];
            double y0 = y[i][1];
            double x1 = y[curEnd][0];
            double y1 = y[curEnd][1];
            Segment segment = new Segment();
            segment.linear = false;
            boolean reversed = turn == 1;
            segment.reversed = reversed;
            segment.startX = startX;
            segment.endX = endX;
            double span = endX - startX;
            segment.invSpan = 1.0D / span;
            if (3 == turn)
                segment.linear = true;
            double dx0 = x1 - x0;
            double dy0 = y1 - y0;
            // An arc is built only when both coordinate deltas are at least 0.001; a near-flat or
            // near-vertical step falls back to a straight line.
            if (!segment.linear && !(Math.abs(dx0) < 0.001D) && !(Math.abs(dy0) < 0.001D)) {
                segment.lookup = new double[101];
                // When not reversed, currentX and currentY give (x0, y0) at angle 0 and (x1, y1)
                // at a right angle. When reversed, the signs and offsets swap so that the same
                // points are reached with the angle running the other way.
                segment.scaleX = (reversed ? -1 : 1) * dx0;
                segment.scaleY = dy0 * (reversed ? 1 : -1);
                segment.offsetX = reversed ? x1 : x0;
                segment.offsetY = reversed ? y0 : y1;
                double dyBack = y0 - y1;
                double[] arcTable = Segment.arcTable;
                double length = 0.0D;
                double lastX = 0.0D;
                double lastY = 0.0D;
                // accumulate the quarter-ellipse arc length in one-degree steps
                for (int k = 0; k <= 90; k++) {
                    // The expression reduces to k degrees, giving 91 samples across a quarter
                    // turn.
                    double phi = Math.toRadians(((double) k * 90D) / 90D);
                    double s = Math.sin(phi);
                    double c = Math.cos(phi);
                    double px = s * dx0;
                    double py = c * dyBack;
                    // arcTable[0] is never written here and stays 0, so after scaling the table
                    // runs from 0 to 1.
                    if (k > 0) {
                        length += Math.hypot(px - lastX, py - lastY);
                        arcTable[k] = length;
                    }
                    lastY = py;
                    lastX = px;
                }

                segment.arcLength = length;
                // Divides by the total, so each entry becomes the fraction of the arc covered up
                // to that degree.
                for (int ii = 0; ii <= 90; ii++) {
                    arcTable[ii] /= length;
                }

                // map evenly spaced arc-length fractions back to angle fractions
                for (int ii = 0; ii < segment.lookup.length; ii++) {
                    double percent = (double) ii / (double) (segment.lookup.length - 1);
                    // Example: a result of -11 means percent falls between arcTable[9] and
                    // arcTable[10], so after is 11, before is 9, and the entry is (9 + the
                    // fraction between those two values) / 90.
                    int index = Arrays.binarySearch(arcTable, percent);
                    if (index >= 0)
                        segment.lookup[ii] = (double) index / 90D;
                    else
                    if (index == -1)
                        segment.lookup[ii] = 0.0D;
                    else {
                        int after = -index;
                        int before = after - 2;
                        double low = arcTable[before];
                        segment.lookup[ii] = ((percent - low) / (arcTable[after - 1] - low) + before) / 90D;
                    }
                }

                segment.ratio = segment.arcLength * segment.invSpan;
            } else {
                // Example: a span of 2 with deltas 4 and 2 gives slopes 2 and 1, an arc length of
                // sqrt(20) and a ratio of about 2.24.
                segment.linear = true;
                segment.x0 = x0;
                segment.x1 = x1;
                segment.y0 = y0;
                segment.y1 = y1;
                double hyp = Math.hypot(dy0, dx0);
                segment.arcLength = hyp;
                segment.ratio = hyp * segment.invSpan;
                segment.offsetX = dx0 / span;
                segment.offsetY = dy0 / span;
            }
            _segments[i] = segment;
        }

    }

    /**
     * Returns only the x coordinate. Before the first knot, it is the start point plus (x -
     * startX) times the start slope; after the last knot, it is worked out the same way from the
     * end point.
     */
    @Override
    public final double b(double x) {
        if (x < _segments[0].startX) {
            double dx = x - _segments[0].startX;
            if (_segments[0].linear) {
                double y = _segments[0].interpolateX(_segments[0].startX);
                return y + dx * _segments[0].offsetX;
            }
            _segments[0].updateTrig(_segments[0].startX);
            double y = _segments[0].currentX();
            return y + dx * _segments[0].x();
        }
        if (x > _segments[_segments.length - 1].endX) {
            double dx = x - _segments[_segments.length - 1].endX;
            int last = _segments.length - 1;
            if (_segments[last].linear) {
                double y = _segments[last].interpolateX(_segments[last].endX);
                return y + dx * _segments[last].offsetX;
            }
            _segments[last].updateTrig(_segments[last].endX);
            double y = _segments[last].currentX();
            return y + dx * _segments[last].x();
        }

        // Segments are checked in order, so an x on a shared knot belongs to the earlier segment.
        for (int i = 0; i < _segments.length; i++) {
            if (x <= _segments[i].endX) {
                if (_segments[i].linear)
                    return _segments[i].interpolateX(x);
                _segments[i].updateTrig(x);
                return _segments[i].currentX();
            }
        }

        // Reached only when no comparison holds, as happens for a NaN x.
        return Double.NaN;
    }

    /**
     * Writes the first coordinate into y[0] and the second into y[1], so y needs at least two
     * entries.
     */
    @Override
    public final void getPos(double x, double y[]) {
        if (x < _segments[0].startX) {
            double dx = x - _segments[0].startX;
            if (_segments[0].linear) {
                double tmpx = _segments[0].interpolateX(_segments[0].startX);
                y[0] = tmpx + dx * _segments[0].offsetX;
                double ty = _segments[0].interpolateY(_segments[0].startX);
                y[1] = ty + dx * _segments[0].offsetY;
            } else {
                _segments[0].updateTrig(_segments[0].startX);
                double tx = _segments[0].currentX();
                y[0] = tx + dx * _segments[0].x();
                double ty = _segments[0].currentY();
                y[1] = ty + dx * _segments[0].y();
            }
            return;
        }
        if (x > _segments[_segments.length - 1].endX) {
            double dx = x - _segments[_segments.length - 1].endX;
            int last = _segments.length - 1;
            if (_segments[last].linear) {
                double tmpx = _segments[last].interpolateX(_segments[last].endX);
                y[0] = tmpx + dx * _segments[last].offsetX;
                double ty = _segments[last].interpolateY(_segments[last].endX);
                y[1] = ty + dx * _segments[last].offsetY;
            } else {
                // updateTrig clamps its fraction, so passing an x beyond endX gives the same angle
                // as endX.
                _segments[last].updateTrig(x);
                double tx = _segments[last].currentX();
                y[0] = tx + dx * _segments[last].x();
                double ty = _segments[last].currentY();
                y[1] = ty + dx * _segments[last].y();
            }
            return;
        }

        for (int i = 0; i < _segments.length; i++) {
            if (x <= _segments[i].endX) {
                if (_segments[i].linear) {
                    y[0] = _segments[i].interpolateX(x);
                    y[1] = _segments[i].interpolateY(x);
                } else {
                    _segments[i].updateTrig(x);
                    y[0] = _segments[i].currentX();
                    y[1] = _segments[i].currentY();
                }
                return;
            }
        }

    }

    /**
     * Same as the double version, narrowing each result to float at the end.
     */
    @Override
    public final void getPos(double x, float y[]) {
        if (x < _segments[0].startX) {
            double dx = x - _segments[0].startX;
            if (_segments[0].linear) {
                double tmpx = _segments[0].interpolateX(_segments[0].startX);
                y[0] = (float) (tmpx + dx * _segments[0].offsetX);
                double ty = _segments[0].interpolateY(_segments[0].startX);
                y[1] = (float) (ty + dx * _segments[0].offsetY);
            } else {
                _segments[0].updateTrig(_segments[0].startX);
                double tx = _segments[0].currentX();
                y[0] = (float) (tx + dx * _segments[0].x());
                double ty = _segments[0].currentY();
                y[1] = (float) (ty + dx * _segments[0].y());
            }
            return;
        }
        if (x > _segments[_segments.length - 1].endX) {
            double dx = x - _segments[_segments.length - 1].endX;
            int last = _segments.length - 1;
            if (_segments[last].linear) {
                double tmpx = _segments[last].interpolateX(_segments[last].endX);
                y[0] = (float) (tmpx + dx * _segments[last].offsetX);
                double ty = _segments[last].interpolateY(_segments[last].endX);
                y[1] = (float) (ty + dx * _segments[last].offsetY);
            } else {
                _segments[last].updateTrig(x);
                y[0] = (float) (_segments[last].currentX() + dx * _segments[last].x());
                y[1] = (float) (_segments[last].currentY() + dx * _segments[last].y());
            }
            return;
        }

        for (int i = 0; i < _segments.length; i++) {
            if (x <= _segments[i].endX) {
                if (_segments[i].linear) {
                    y[0] = (float) _segments[i].interpolateX(x);
                    y[1] = (float) _segments[i].interpolateY(x);
                } else {
                    _segments[i].updateTrig(x);
                    y[0] = (float) _segments[i].currentX();
                    y[1] = (float) _segments[i].currentY();
                }
                return;
            }
        }

    }

    /**
     * Returns the x slope with x clamped to the knot range, so the end slope is returned outside
     * that range.
     */
    @Override
    public final double e(double x) {
        if (x < _segments[0].startX)
            x = _segments[0].startX;
        if (x > _segments[_segments.length - 1].endX)
            x = _segments[_segments.length - 1].endX;
        for (int i = 0; i < _segments.length; i++) {
            if (x <= _segments[i].endX) {
                // For a linear segment, offsetX holds the constant x slope.
                if (_segments[i].linear)
                    return _segments[i].offsetX;
                _segments[i].updateTrig(x);
                return _segments[i].x();
            }
        }

        return Double.NaN;
    }

    /**
     * Writes both slope components into vec, clamping x the same way as e.
     */
    @Override
    public final void getSlope(double x, double vec[]) {
        if (x < _segments[0].startX) {
            x = _segments[0].startX;
        } else {
            if (x > _segments[_segments.length - 1].endX) {
                x = _segments[_segments.length - 1].endX;
            }
        }
        for (int i = 0; i < _segments.length; i++) {
            if (x <= _segments[i].endX) {
                if (_segments[i].linear) {
                    vec[0] = _segments[i].offsetX;
                    vec[1] = _segments[i].offsetY;
                    return;
                }
                _segments[i].updateTrig(x);
                vec[0] = _segments[i].x();
                vec[1] = _segments[i].y();
                return;
            }
        }

    }

    @Override
    public final double[] getTimePoints() {
        return _knots;
    }
}
