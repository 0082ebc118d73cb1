/*
 * Abstract single-method callback that receives one value of type S.
 */
package unnamed;

public abstract class ValueCallback<S> {
    public abstract void accept(S value);
}
