/*
 * Holds a mutable list of Item objects in one public field, created empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList<Item> items = new ArrayList<>();
}
