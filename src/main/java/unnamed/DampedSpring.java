/*
 * Evaluates a damped spring in closed form: given a start position, a start velocity and an
 * elapsed time, sample returns where the spring is and how fast it moves toward finalPosition. The
 * first sample works out the characteristic roots or the damped frequency from dampingRatio and
 * naturalFrequency, then sets started. Later changes to those two fields are therefore not
 * reflected in the cached values. Every call overwrites and returns the same output object.
 */
package unnamed;

public final class DampedSpring {
    /**
     * Shared result holder, where x gets the position and y the velocity. Callers must copy the
     * values before sampling again.
     */
    public final PhysicsAnimation.MotionState output = new PhysicsAnimation.MotionState();

    /**
     * Oscillation frequency of the underdamped case, ω·√(1−ζ²). With the defaults √1500 ≈ 38.73
     * and ζ = 0.5 it is about 33.54.
     */
    public double dampedFrequency;

    /**
     * Exponents of the overdamped solution, −ζω ∓ ω√(ζ²−1). For example, ζ = 2 and ω = 1 give
     * rootFast ≈ −3.732 and rootSlow ≈ −0.268.
     */
    public double rootFast;
    public double rootSlow;

    public boolean started;
    public double startPosition;
    public double startVelocity;
    /**
     * Double.MAX_VALUE marks the target as unset, and sample throws IllegalStateException until a
     * real value is assigned.
     */
    public double finalPosition = Double.MAX_VALUE;
    /**
     * 0.5 selects the underdamped branch; a value above 1 is overdamped and exactly 1 is
     * critically damped.
     */
    public double dampingRatio = 0.5;
    public double naturalFrequency = Math.sqrt(1500.0);

    /**
     * Initializes a new instance of the {@link DampedSpring} class.
     *
     * @param finalPosition The final spring position.
     */
    public DampedSpring(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    /**
     * Leaves finalPosition at its unset marker, so it must be assigned before the first sample.
     */
    public DampedSpring() {
    }

    // Computes position and velocity after the given time (in milliseconds); the roots are set up on first use.
    public PhysicsAnimation.MotionState sample(double position, double velocity, long time) {
        if (!started) {
            if (finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set" + " before the animation starts");
            }
            if (dampingRatio > 1) {
                rootSlow = -dampingRatio * naturalFrequency
                        + Math.sqrt(dampingRatio * dampingRatio - 1) * naturalFrequency;
                rootFast = -dampingRatio * naturalFrequency
                        - Math.sqrt(dampingRatio * dampingRatio - 1) * naturalFrequency;
            } else if (dampingRatio >= 0 && dampingRatio < 1) {
                dampedFrequency = naturalFrequency * Math.sqrt(1 - dampingRatio * dampingRatio);
            }
            // Set only after the checks pass, so a first call that throws will throw again on the
            // next attempt.
            started = true;
        }
        double currentPosition;
        double currentVelocity;
        // Converts milliseconds to seconds, the unit the frequencies use; for example, 16 ms
        // becomes 0.016.
        double relativeTime = time / 1000.0;
        // Each solution is written for displacement from the target and shifted back at the end.
        double offset = position - finalPosition;

        if (dampingRatio > 1) { // overdamped
            // Chosen so the solution matches the start: A + B = offset and A·rootFast + B·rootSlow
            // = velocity.
            double coeffB =
                    (offset * rootFast - velocity) / (rootFast - rootSlow);
            double coeffA = offset - coeffB;
            currentPosition =
                    coeffA * Math.pow(Math.E, rootFast * relativeTime)
                            + coeffB * Math.pow(Math.E, rootSlow * relativeTime);
            currentVelocity =
                    coeffA * rootFast * Math.pow(Math.E, rootFast * relativeTime)
                            + coeffB * rootSlow * Math.pow(Math.E, rootSlow * relativeTime);
        } else if (dampingRatio == 1) { // critically damped
            double coeffA = offset;
            // Derived from x(0) = A = offset and x'(0) = B − ωA = velocity. For example, offset
            // 10, velocity 0, ω 2 and t 0.5 s give B = 20 and a position of (10 + 10)·e⁻¹ ≈ 7.36
            // from the target.
            double coeffB = velocity + naturalFrequency * offset;
            currentPosition =
                    (coeffA + coeffB * relativeTime) * Math.pow(Math.E, -naturalFrequency * relativeTime);
            currentVelocity =
                    (coeffA + coeffB * relativeTime) * Math.pow(Math.E, -naturalFrequency * relativeTime)
                            * -naturalFrequency
                            + coeffB * Math.pow(Math.E, -naturalFrequency * relativeTime);
        } else { // underdamped
            double coeffA = offset;
            // B makes the start velocity match: x'(0) = −ζωA + B·dampedFrequency = velocity.
            double coeffB =
                    1 / dampedFrequency * (dampingRatio * naturalFrequency * offset + velocity);
            currentPosition =
                    (coeffA * Math.cos(dampedFrequency * relativeTime) + coeffB * Math.sin(dampedFrequency
                            * relativeTime))
                            * Math.pow(Math.E, -dampingRatio * naturalFrequency * relativeTime);
            currentVelocity =
                    -naturalFrequency * currentPosition * dampingRatio
                            + (-1 * coeffA * dampedFrequency * Math.sin(dampedFrequency * relativeTime) + coeffB
                            * dampedFrequency * Math.cos(dampedFrequency * relativeTime))
                            * Math.pow(Math.E, -dampingRatio * naturalFrequency * relativeTime);
        }
        // Converts displacement back to an absolute position; the velocity needs no shift.
        currentPosition += finalPosition;
        output.x = (float) currentPosition;
        output.y = (float) currentVelocity;
        return output;
    }
}
