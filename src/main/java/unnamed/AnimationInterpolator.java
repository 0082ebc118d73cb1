/*
 * Interpolator that forwards getInterpolation and getValue to activeInterpolator. The constructor
 * sets that to the one SpringSimulator, and animateTo sets it back before each run.
 */
package unnamed;

public final class AnimationInterpolator extends BaseInterpolator {

    public SpringInterpolator easing;
    public final SpringSimulator spring;
    public SpringState activeInterpolator;

    public AnimationInterpolator() {
        SpringSimulator springSimulator = new SpringSimulator();
        springSimulator.reversed = false;
        spring =  springSimulator;
        activeInterpolator = spring;
    }

    @Override
    public final float getInterpolation(float value) {
        return activeInterpolator.getInterpolation(value);
    }

    @Override
    public final float getValue() {
        return activeInterpolator.getValue();
    }

    public final void animateTo(float from, float to, float velocity, float damping, float stiffness,
                          float precision) {
        activeInterpolator = spring;
        spring.startValue = from;
        // The distance passed to setup is never negative; a downward move negates the velocity
        // instead. For example, from 10 to 4 with velocity 2 gives setup(-2, 6, ...). Note that
        // setup takes stiffness, precision and damping in that order.
        spring.reversed = from > to;
        if (spring.reversed) {
            spring.setup(-velocity, from - to, stiffness, precision, damping);
        } else {
            spring.setup(velocity, to - from, stiffness, precision, damping);
        }
    }
}
