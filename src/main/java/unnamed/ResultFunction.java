package unnamed;

/**
 * Function taking one argument and returning R.
 */
public interface ResultFunction<P1, R> extends BaseFunction<R> {
    R invoke(P1 p1);
}
