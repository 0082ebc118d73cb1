package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A picked document or image as a file the app can read by path: the content is copied into the
 * app's cache under the document's own name.
 */
public final class FilePathResolver {
    /** Whether the last path given is a copy made in the cache (the caller may delete it). */
    public boolean copiedToCache;

    public String getFilePath(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            copiedToCache = false;
            return uri.getPath();
        }
        copiedToCache = true;
        File file = new File(context.getCacheDir(), getFileName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
        }
        return file.getPath();
    }

    public String resolvePath(Context context, Uri uri) throws IOException {
        return getFilePath(context, uri);
    }

    /**
     * The last segment of the document's display name, or of its address.
     */
    public static String getFileName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException e) {
            AppUtils.log("FilePathResolver getFileName " + e);
        }
        String name = uri.getLastPathSegment();
        return name != null ? new File(name).getName() : "picked_" + System.currentTimeMillis();
    }

    /**
     * Gives back a kept read grant for the document; one that was never kept is ignored.
     */
    public static void releaseUriPermission(Context context, Uri uri) {
        try {
            context.getContentResolver().releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException e) {
            AppUtils.log("FilePathResolver no kept grant for " + uri);
        }
    }
}
