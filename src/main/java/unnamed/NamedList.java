/*
 * Pairs a name with a list of ListItem rows in final fields; the list is stored as given, not
 * copied.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.ListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    public static final int SORT_NONE = 0;
    public final String name;
    public final List<ListItem> items;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public NamedList(String str, List<ListItem> list) {
        this.name = str;
        this.items = list;
    }
}
