/*
 * Contract for producing the ItemView at a given index.
 */
package unnamed;

public interface ViewFactory {
    ItemView create(int index);
}
