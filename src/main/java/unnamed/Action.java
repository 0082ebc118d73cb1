/*
 * A generic callback type with one method that takes no arguments and returns nothing.
 */
package unnamed;

public interface Action<S>
{
    void perform();
}
