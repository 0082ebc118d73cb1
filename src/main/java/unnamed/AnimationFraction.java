/*
 * Maps a value to one minus its fraction of the way from start to end.
 */
package unnamed;

public abstract class AnimationFraction {

    public float startValue;
    public float endValue;

    public static float reverseFraction(float value, float end, float start) {
        return 1.0f - ((value - start) / (end - start));
    }
}
