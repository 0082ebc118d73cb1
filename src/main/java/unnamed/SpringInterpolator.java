/*
 * Simulates a damped spring pulling a position toward a target and returns the position for each
 * requested time. State carries over between calls: each getInterpolation call advances the stored
 * position and velocity from the previous call's time to the new one. isSettled reports whether
 * the spring's combined energy has fallen to the threshold or below.
 */
package unnamed;

public final class SpringInterpolator implements SpringState {
    public double damping;
    public float mass;
    public float position;
    public int reflectMode;
    public double stiffness;
    public double target;
    public float startTime;
    public float velocity;
    public float threshold;

    @Override // unnamed.SpringState
    public final float getInitialVelocity() {
        return 0.0f;
    }

    @Override // unnamed.SpringState
    public final boolean isSettled() {
        // Compares sqrt((k·x² + m·v²)/k) with threshold; for example, k=100, m=1, x=0.1 and v=0
        // give sqrt(1/100)=0.1.
        double d = this.position - this.target;
        double d2 = this.stiffness;
        float f = this.velocity;
        return Math.sqrt((((d * d2) * d) + ((((double) f) * ((double) f)) * this.mass)) / d2) <= ((double) this.threshold);
    }

    @Override // unnamed.SpringState
    public final float getInterpolation(float time) {
        double d = time - this.startTime;
        double d1 = this.stiffness;
        double d7 = this.damping;
        // The step count is int(9/(4·sqrt(k/m)·dt) + 1); k=100, m=1 and dt=0.01 give 9/0.4+1=23.5,
        // so 23 sub-steps, and zero elapsed time gives one step of length zero.
        double stepDenom = (Math.sqrt(d1 / this.mass) * d) * 4.0d;
        int iSqrt = stepDenom == 0.0d ? 1 : (int) ((9.0d / stepDenom) + 1.0d);
        double d2 = d / iSqrt;
        // midpoint integration of the spring over equal sub-steps
        for (int i = 0; i < iSqrt; i++) {
            double d3 = this.position;
            double d4 = this.target;
            double d5 = this.velocity;
            double d6 = ((((-d1) * (d3 - d4)) - (d7 * d5)) / this.mass) * d2 / 2.0d + d5;
            double d8 = (((-(((d2 * d6) / 2.0d) + d3 - d4)) * d1) - (d6 * d7)) / this.mass * d2;
            this.velocity = (float) (d5 + d8);
            this.position = (float) ((((d8 / 2.0d) + d5) * d2) + d3);
            int i2 = this.reflectMode;
            // Bit value 1 mirrors a position below 0 back into range, and bit value 2 mirrors a
            // position above 1, reversing the velocity each time; for example, 1.2 becomes 0.8.
            if (i2 > 0) {
                if (this.position < 0.0f && (i2 & 1) == 1) {
                    this.position = -this.position;
                    this.velocity = -this.velocity;
                }
                if (this.position > 1.0f && (this.reflectMode & 2) == 2) {
                    this.position = 2.0f - this.position;
                    this.velocity = -this.velocity;
                }
            }
        }
        // Storing the time makes the next call integrate only the interval since this one.
        this.startTime = time;
        return this.position;
    }
}
