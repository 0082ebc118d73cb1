/*
 * Orders two Firestore documents by their keys, returning the key comparison's result.
 */
package unnamed;

import com.google.firebase.firestore.model.Document;

public final class DocumentKeyComparator {
    public static int compare(Document document1, Document document2) {
        return document1.getKey().compareTo(document2.getKey());
    }
}
