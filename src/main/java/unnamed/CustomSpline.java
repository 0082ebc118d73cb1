/*
 * Models one attribute as keyframed wave motion. build sorts the keyframes, fits a curve over time
 * for three per-keyframe columns, and sets up a WaveOscillator whose period table is normalised.
 * getValue and getVelocity then read the value and rate at a position in 0..1. Both readers write
 * into scratch arrays held in SplineData, so build must run before either of them, and each call
 * overwrites those buffers. An optional custom spec string gives the oscillator a wrapped custom
 * wave shape.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class CustomSpline {

    public ArrayList<Keyframe> keyframes;
    public int mode;
    /**
     * Optional spec of comma-separated numbers in parentheses; when non-null, build turns it into
     * the oscillator's custom curve, which wave type 7 reads.
     */
    public String customSpec;
    /**
     * Copied to the oscillator type in build, where it selects the slope case in getVelocity.
     */
    public int curveType;
    /**
     * Prefix that toString starts from.
     */
    public String label;
    public SplineData curveData;

    public static final class Keyframe {
        public final int frame;
        public final float inTangent;
        public final float outTangent;
        public final float value;
        public final float weight;

        /**
         * Parameter order is frame, outTangent, inTangent, weight, value, which differs from the
         * field declaration order; positional callers must follow this list.
         */
        public Keyframe(int frame, float outTangent, float inTangent, float weight, float value) {
            this.frame = frame;
            this.value = value;
            this.inTangent = inTangent;
            this.outTangent = outTangent;
            this.weight = weight;
        }
    }

    /**
     * Holds what build derives: per-keyframe arrays in sorted order, the fit over time (null with
     * a single keyframe), the oscillator, and two reusable buffers that receive fitted positions
     * (scratchA) and slopes (scratchB).
     */
    public static final class SplineData {

        public WaveOscillator curve;

        public CurveFit waveFunction;

        public double[] scratchA, scratchB;
        public double[] times;

        public float[] inTangents, outTangents, values, weights;
    }

    public final boolean isStep() {
        return this.mode == 1;
    }

    public void setup(androidx.constraintlayout.widget.ConstraintAttribute attribute) {
    }

    /**
     * Returns offset + amplitude × wave: column 0 of the fitted point is the offset, column 1 the
     * phase handed to the oscillator, and column 2 the amplitude. For example, the point {0.5,
     * 0.25, 2} with the oscillator returning 0.3 gives 0.5 + 2 × 0.3 = 1.1. curveData is read
     * directly, so build must have run with at least one keyframe.
     */
    public final float getValue(float position) {
        SplineData splineData = this.curveData;
        CurveFit curveFit = splineData.waveFunction;
        if (curveFit != null) {
            curveFit.getPos(position, splineData.scratchA);
        } else {
            double[] point = splineData.scratchA;
            point[0] = splineData.inTangents[0];
            point[1] = splineData.weights[0];
            point[2] = splineData.values[0];
        }
        double[] point = splineData.scratchA;
        double base = point[0];
        double phase = point[1];
        WaveOscillator oscillator = splineData.curve;
        return (float) ((oscillator.getValue(position, phase) * splineData.scratchA[2]) + base);
    }

    /**
     * Derivative of getValue by the product rule: offset slope + amplitude slope × wave +
     * amplitude × wave slope. The wave slope is the oscillator's rate times the derivative of its
     * shape. scratchB receives the fit's slopes and scratchA its positions, in the same column
     * layout that getValue uses.
     */
    public final float getVelocity(float position) {
        SplineData splineData = this.curveData;
        CurveFit curveFit = splineData.waveFunction;
        if (curveFit != null) {
            double time = position;
            curveFit.getSlopeVector(time, splineData.scratchB);
            splineData.waveFunction.getPos(time, splineData.scratchA);
        } else {
            // Constant columns have zero slope, which leaves only the oscillator term.
            double[] slopes = splineData.scratchB;
            slopes[0] = 0.0d;
            slopes[1] = 0.0d;
            slopes[2] = 0.0d;
            double[] point = splineData.scratchA;
            point[0] = splineData.inTangents[0];
            point[1] = splineData.weights[0];
            point[2] = splineData.values[0];
        }
        double time = position;
        double phaseOffset = splineData.scratchA[1];
        WaveOscillator oscillator = splineData.curve;
        double value = oscillator.getValue(time, phaseOffset);
        double offset = splineData.scratchA[1];
        double offsetSlope = splineData.scratchB[1];
        // The phase comes from the oscillator at the unclamped time; only the period lookup below
        // uses the clamped time.
        double phase = oscillator.getPhase(time) + offset;
        // Keep the lookup strictly inside the (0, 1) range
        if (time <= 0.0d) {
            time = 1e-05;
        } else if (time >= 1.0d) {
            time = 0.999999;
        }
        // Arrays.binarySearch needs the positions in ascending order. build adds positions 0 and 1
        // when the keyframes stop short of them, so a time clamped into (0, 1) lands between two
        // stored positions.
        int index = Arrays.binarySearch(oscillator.positions, time);
        double phaseRate;
        // An exact hit uses the stored period.
        if (index > 0 || index == 0) {
            phaseRate = oscillator.periods[index];
        } else {
            // Linear interpolation of the period between the surrounding points
            int insertion = -index;
            int upper = insertion - 1;
            float[] periods = oscillator.periods;
            float upperPeriod = periods[upper];
            int lower = insertion - 2;
            float lowerPeriod = periods[lower];
            double[] positions = oscillator.positions;
            double upperPosition = positions[upper];
            double lowerPosition = positions[lower];
            double slope = (upperPeriod - lowerPeriod) / (upperPosition - lowerPosition);
            phaseRate = lowerPeriod - slope * lowerPosition + time * slope;
        }
        // Rate of phase change: the looked-up period plus the slope of the phase column.
        double totalRate = phaseRate + offsetSlope;
        double twoPi = 2.0d;
        double velocity;
        // Each case is the derivative of one wave shape with respect to phase, scaled by
        // totalRate. Type 1 is flat, 2 switches between +4 and -4, 3 and 4 are ramps of slope 2
        // and -2, and 6 is linear in phase. 5 and the default are the derivatives of cos and sin
        // of 2π·phase, and 7 reads the custom curve's slope at the fractional phase.
        switch (oscillator.type) {
            case 1:
                velocity = 0.0d;
                break;
            case 2:
                velocity = Math.signum((phase * 4.0d + 3.0d) % 4.0d - 2.0d) * (totalRate * 4.0d);
                break;
            case 3:
                velocity = totalRate * 2.0d;
                break;
            case 4:
                velocity = -totalRate * twoPi;
                break;
            case 5:
                twoPi = -6.283185307179586d * totalRate;
                velocity = Math.sin(6.283185307179586d * phase) * twoPi;
                break;
            case 6:
                velocity = ((phase * 4.0d + 2.0d) % 4.0d - 2.0d) * (totalRate * 4.0d);
                break;
            case 7:
                velocity = oscillator.customCurve.getSlope(phase % 1.0d) * totalRate;
                break;
            default:
                velocity = Math.cos(6.283185307179586d * phase) * (totalRate * 6.283185307179586d);
                break;
        }
        // Adds amplitude slope × wave (scratchB[2]) and the offset slope (scratchB[0]) to the
        // wave-slope term scaled by the amplitude (scratchA[2]).
        double[] slopes = splineData.scratchB;
        double base = slopes[0];
        double baseValue = value * slopes[2] + base;
        return (float) (velocity * splineData.scratchA[2] + baseValue);
    }

    /**
     * Must run after keyframes is filled and before getValue or getVelocity; with no keyframes it
     * returns without touching curveData.
     */
    public final void build() {
        ArrayList<Keyframe> arrayList = this.keyframes;
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        // Sorting first makes every per-keyframe array below, and the fitted times, follow the
        // comparator's order.
        Collections.sort(arrayList, new KeyframeComparator());
        double[] cycleTimes = new double[size];
        int[] cycleDims = {size, 3};
        double[][] cycleValues = (double[][]) Array.newInstance(double.class, cycleDims);
        int type = this.curveType;
        String str = this.customSpec;
        SplineData splineData = new SplineData();
        WaveOscillator oscillator = new WaveOscillator();
        oscillator.periods = new float[0];
        oscillator.positions = new double[0];
        splineData.curve = oscillator;
        oscillator.type = type;
        if (str != null) {
            // Parse the comma separated values between the parentheses
            double[] parsed = new double[str.length() / 2];
            int start = str.indexOf(40) + 1;
            int comma = str.indexOf(44, start);
            int count = 0;
            while (comma != -1) {
                parsed[count] = Double.parseDouble(str.substring(start, comma).trim());
                start = comma + 1;
                comma = str.indexOf(44, start);
                count++;
            }
            String lastValue = str.substring(start, str.indexOf(41, start)).trim();
            int[] curveDims = new int[2];
            parsed[count] = Double.parseDouble(lastValue);
            double[] points = Arrays.copyOf(parsed, count + 1);
            // n points give 3n - 2 samples: n in the middle, plus n - 1 after and n - 1 before.
            // For the spec (0,0.4,1), step is 0.5, the times are -1, -0.5, 0, 0.5, 1, 1.5, 2 and
            // the values are -1.1, -0.5, 0, 0.4, 1, 1.4, 2.
            int total = curveDims[0] = (points.length * 3) - 2;
            curveDims[1] = 1;
            int last = points.length - 1;
            double step = 1.0d / last;
            double[][] curveValues = (double[][]) Array.newInstance(double.class, curveDims);
            double[] curveTimes = new double[total];
            // Repeat the points one period before and after so the curve wraps
            for (int i = 0; i < points.length; i++) {
                double point = points[i];
                int middle = i + last;
                curveValues[middle][0] = point;
                double pointTime = i * step;
                curveTimes[middle] = pointTime;
                if (i > 0) {
                    int after = (last * 2) + i;
                    curveValues[after][0] = point + 1.0d;
                    curveTimes[after] = pointTime + 1.0d;
                    int before = i - 1;
                    curveValues[before][0] = (point - 1.0d) - step;
                    curveTimes[before] = (pointTime + (-1.0d)) - step;
                }
            }
            oscillator.customCurve = new UnitConverter(curveTimes, curveValues);
        }
        splineData.values = new float[size];
        splineData.times = new double[size];
        splineData.outTangents = new float[size];
        splineData.inTangents = new float[size];
        splineData.weights = new float[size];
        float[] extra = new float[size];
        // Assigned before the fit and the period table are finished, so from here on the instance
        // holds the new SplineData.
        this.curveData = splineData;
        int index = 0;
        for (Keyframe keyframe : arrayList) {
            float period = keyframe.outTangent;
            // cycleTimes come from outTangent scaled by 0.01, while the fit times come from frame
            // / 100, so frame 25 lands at 0.25.
            cycleTimes[index] = period * 0.01d;
            double[] row = cycleValues[index];
            row[0] = keyframe.value;
            row[1] = keyframe.inTangent;
            row[2] = keyframe.weight;
            splineData.times[index] = keyframe.frame / 100.0d;
            splineData.outTangents[index] = period;
            splineData.inTangents[index] = keyframe.inTangent;
            splineData.weights[index] = keyframe.weight;
            splineData.values[index] = keyframe.value;
            index++;
        }
        double[] times = splineData.times;
        int[] pointDims = {times.length, 3};
        double[][] splinePoints = (double[][]) Array.newInstance(double.class, pointDims);
        float[] values = splineData.values;
        // Each buffer has two more slots than there are keyframes, so even a single keyframe
        // leaves room for the three columns read at indices 0 to 2.
        splineData.scratchA = new double[values.length + 2];
        splineData.scratchB = new double[values.length + 2];
        double firstTime = times[0];
        float[] periods = splineData.outTangents;
        // Pads the period table so it covers 0..1: the first keyframe's period is repeated at 0
        // and the last one's at 1 when the keyframes stop short.
        if (firstTime > 0.0d) {
            oscillator.addPoint(0.0d, periods[0]);
        }
        int lastIndex = times.length - 1;
        if (times[lastIndex] < 1.0d) {
            oscillator.addPoint(1.0d, periods[lastIndex]);
        }
        for (int i = 0; i < splinePoints.length; i++) {
            double[] row = splinePoints[i];
            row[0] = splineData.inTangents[i];
            row[1] = splineData.weights[i];
            row[2] = values[i];
            oscillator.addPoint(times[i], periods[i]);
        }
        // Scale the periods by their sum over the integrated area
        double sum = 0.0d;
        // Example: positions {0, 1} with periods {2, 2} give a sum of 4 and a trapezoid area of 2,
        // so each period is doubled to 4.
        for (int i = 0; i < oscillator.periods.length; i++) {
            sum += (double) oscillator.periods[i];
        }
        double area = 0.0d;
        for (int i = 1; i < oscillator.periods.length; i++) {
            float average = (oscillator.periods[i - 1] + oscillator.periods[i]) / 2.0f;
            area = (oscillator.positions[i] - oscillator.positions[i - 1]) * average + area;
        }
        for (int i = 0; i < oscillator.periods.length; i++) {
            oscillator.periods[i] = (float) (oscillator.periods[i] * (sum / area));
        }
        // Accumulate the area under the scaled periods
        oscillator.areas[0] = 0.0d;
        // areas[i] is the running trapezoid integral up to positions[i]; in the doubled example,
        // areas becomes {0, 4}.
        for (int i = 1; i < oscillator.periods.length; i++) {
            float average = (oscillator.periods[i - 1] + oscillator.periods[i]) / 2.0f;
            double width = oscillator.positions[i] - oscillator.positions[i - 1];
            oscillator.areas[i] = width * average + oscillator.areas[i - 1];
        }
        // A fit needs two or more times; with a single keyframe waveFunction stays null, and the
        // readers then treat the columns as constants.
        if (times.length > 1) {
            splineData.waveFunction = CurveFit.create(0, times, splinePoints);
        } else {
            splineData.waveFunction = null;
        }
        // The result of this fit is not kept
        CurveFit.create(0, cycleTimes, cycleValues);
    }

    @Override
    public final String toString() {
        String str = this.label;
        NumberFormat decimalFormat = new DecimalFormat("##.##");
        for (Keyframe keyframe : this.keyframes) {
            StringBuilder builder = ErrorLogger.builderOf(str, "[");
            builder.append(keyframe.frame);
            builder.append(" , ");
            builder.append(decimalFormat.format(keyframe.value));
            builder.append("] ");
            str = builder.toString();
        }
        return str;
    }
}
