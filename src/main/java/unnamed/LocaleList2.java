/*
 * Indexed locale list offering language tags, size, emptiness and its underlying data.
 */
package unnamed;

import java.util.Locale;

public interface LocaleList2 {
    String toLanguageTags();

    Object getLocaleData();

    Locale get(int index);

    boolean isEmpty();

    int size();
}
