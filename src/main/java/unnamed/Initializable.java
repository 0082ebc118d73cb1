/*
 * Declares a no-argument initialize() callback that implementing classes provide.
 */
package unnamed;

public interface Initializable {

    void initialize();
}
