/*
 * Callback that runs a content query for a URI and returns the resulting Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorQuerier {
    Cursor query(Uri uri);
}
