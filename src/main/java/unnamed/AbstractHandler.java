/*
 * Abstract callback with one hook for each result and one for completion.
 */
package unnamed;

public abstract class AbstractHandler<I> {

    public abstract void onResult(Object result);

    public abstract void onComplete();
}
