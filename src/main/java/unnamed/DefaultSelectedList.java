/*
 * An ArrayList of strings that adds nothing beyond a no-argument constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultSelectedList extends ArrayList<String> {
    public DefaultSelectedList() {
        super();
    }
}
