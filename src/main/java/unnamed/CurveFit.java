/*
 * Defines a curve that maps a time to a vector of values, plus a factory that picks the concrete
 * form. create forces the constant form when only one time point is given. Otherwise it returns a
 * UnitConverter for type 0, a ConstantCurve for type 2, and a LinearCurve for any other type; the
 * LinearCurve shares the caller's times and values arrays. Callers then sample positions, slopes
 * and the stored time points through the abstract methods.
 */
package unnamed;

public abstract class CurveFit {

    /**
     * A curve with one value vector that ignores t: every position returns that vector and every
     * slope is zero.
     */
    public static final class ConstantCurve extends CurveFit {

        public double time;

        public double[] values;

        @Override // unnamed.CurveFit
        public final void getFloatPos(double t, float[] out) {
            int index = 0;
            while (true) {
                double[] current = this.values;
                if (index >= current.length) {
                    return;
                }
                // Each value is narrowed to float; out must be at least as long as values.
                out[index] = (float) current[index];
                index++;
            }
        }

        @Override // unnamed.CurveFit
        public final void getPos(double t, double[] out) {
            double[] current = this.values;
            // Copies the whole vector, so an out array shorter than values makes arraycopy throw.
            System.arraycopy(current, 0, out, 0, current.length);
        }

        @Override // unnamed.CurveFit
        public final double getSlope(double t) {
            return 0.0d;
        }

        @Override // unnamed.CurveFit
        public final void getSlopeVector(double t, double[] out) {
            for (int index = 0; index < this.values.length; index++) {
                out[index] = 0.0d;
            }
        }

        @Override // unnamed.CurveFit
        public final double[] getTimePoints() {
            return new double[]{this.time};
        }

        @Override // unnamed.CurveFit
        public final double getValue(double t) {
            // Only the first component is returned, whatever the length of values.
            return this.values[0];
        }
    }

    public CurveFit() {
    }

    public static CurveFit create(int type, double[] times, double[][] values) {
        // A single time point, for example times {0.5}, overrides the requested type and yields a
        // ConstantCurve whose one time point is 0.5.
        if (times.length == 1) {
            type = 2;
        }
        if (type == 0) {
            return new UnitConverter(times, values);
        }
        if (type != 2) {
            LinearCurve linearCurve = new LinearCurve();
            int length = values[0].length;
            // Scratch array with one slot per component of a value vector.
            double[] buffer = new double[length];
            linearCurve.times = times;
            linearCurve.values = values;
            linearCurve.buffer = buffer;
            // Vectors of two or fewer components return here, before the loop over the points.
            if (length <= 2) {
                return linearCurve;
            }
            double previousX = 0.0d;
            double previousY = 0.0d;
            for (int index = 0; index < times.length; index++) {
                double x = values[index][0];
                if (index > 0) {
                    Math.hypot(x - previousX, x - previousY);
                }
                previousX = x;
                previousY = previousX;
            }
            return linearCurve;
        }
        // Type 2 keeps only the first time and the first value vector; any later entries are
        // ignored.
        double time = times[0];
        double[] firstValues = values[0];
        ConstantCurve constantCurve = new ConstantCurve();
        constantCurve.time = time;
        constantCurve.values = firstValues;
        return constantCurve;
    }

    public abstract void getFloatPos(double t, float[] out);

    public abstract void getPos(double t, double[] out);

    public abstract double getSlope(double t);

    public abstract void getSlopeVector(double t, double[] out);

    public abstract double[] getTimePoints();

    public abstract double getValue(double t);
}
