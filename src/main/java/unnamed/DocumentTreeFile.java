/*
 * Wraps a document URI from a granted document tree and lists its direct children as new wrappers
 * sharing the same Context. The listing queries the child-documents URI for document ids only and
 * rebuilds each child URI under the same tree, so every result can be listed again in turn.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

public final class DocumentTreeFile
extends FileEntry {
    public final Context context;
    public final Uri treeUri;

    public DocumentTreeFile(Context context, Uri uri) {
        this.context = context;
        this.treeUri = uri;
    }

    @Override
    public final FileEntry[] listFiles() {
        Context context = this.context;
        ContentResolver resolver = context.getContentResolver();
        Uri treeUri = this.treeUri;
        // Both the query URI and the child URIs are built with the tree variants of
        // DocumentsContract, so they stay addressed through the tree whose access grant covers its
        // descendants.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
        ArrayList<Uri> uriList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // If query returns null, moveToNext throws and the catch leaves the list empty; either
            // way the method returns an array, never null.
            cursor = resolver.query(childrenUri, new String[]{"document_id"}, null, null, null);
            while (cursor.moveToNext()) {
                uriList.add(DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)));
            }
        }
        catch (Exception exception) {
            // a failed query leaves the listing with whatever was read so far
            exception.toString();
        }
        finally {
            if (cursor != null) {
                try {
                    cursor.close();
                }
                catch (RuntimeException rethrown) {
                    throw rethrown;
                }
                catch (Exception ignored) {
                }
            }
        }
        Uri[] uris = uriList.toArray(new Uri[uriList.size()]);
        FileEntry[] files = new FileEntry[uris.length];
        for (int n = 0; n < uris.length; ++n) {
            files[n] = new DocumentTreeFile(context, uris[n]);
        }
        return files;
    }
}
