package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Single shared instance; lastInsertedUri, fileName and outputStream hold the last values from any
 * caller and are overwritten by each new call.
 */
public final class MediaStoreWriter {
    public static MediaStoreWriter instance;

    public Uri lastInsertedUri = null;

    public FileOutputStream outputStream = null;
    public String fileName = null;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized MediaStoreWriter getInstance() {

        if (instance == null) {
            instance = new MediaStoreWriter();
        }
        return instance;
    }

    /**
     * Returns the new row's Uri, or null when the insert throws; lastInsertedUri is set to that
     * result either way, including null.
     */
    public final Uri insertMediaFile(Context context, String fileName, String relativePath) {
        Uri fileUri = null;
        try {
            this.fileName = fileName;

            String fullPath = relativePath + File.separator + fileName;

            String mimeType = null;

            try {
                // The extension is the text after the last dot, e.g. "report.pdf" gives "pdf";
                // with no dot, lastIndexOf is -1 and the whole name is used. If this throws,
                // mimeType stays null and the row is still inserted.
                String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
                mimeType = AppUtils.getMimeType(extension);
            } catch (Exception e) {
                e.printStackTrace();
            }

            final ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
            values.put(MediaStore.MediaColumns.TITLE, "SomeName");
            // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, so only this one is
            // divided by 1000.
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());

            fileUri = context.getContentResolver().insert(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Downloads.EXTERNAL_CONTENT_URI : null, values);
        } catch (Exception e) {
            e.printStackTrace();

            fileUri = null;
        }
        lastInsertedUri = fileUri;
        return fileUri;
    }

    /**
     * Returns the DATA column of the first row matching path and name, which is a path string
     * rather than a content Uri; null when nothing matches or the query fails.
     */
    public final String findFileUri(Context context, String relativePath, String fileName) {

        String uri = null;
        try {

            this.fileName = fileName;

            AppUtils.log("StorageManager getFileContentUri fileName: " + fileName);

            Uri contentUri = MediaStore.Files.getContentUri("external");

            // MediaStore keeps RELATIVE_PATH with a trailing separator, e.g. "Documents/App/", so
            // one is appended before comparing.
            String[] args = new String[]{relativePath + File.separator, this.fileName};

            try (Cursor cursor = context.getContentResolver().query(contentUri, null, MediaStore.MediaColumns.RELATIVE_PATH + "=? and " + MediaStore.MediaColumns.DISPLAY_NAME + "=?", args, null)) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String fileN = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                        AppUtils.log("StorageManager getFileContentUri fileN: " + fileN);
                        if (fileN.equals(this.fileName)) {
                            uri = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.log("StorageManager getFileContentUri getFileContentUri " + Log.getStackTraceString(e));
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "StorageManager getFileContentUri getFileContentUri "));
        }

        return uri;
    }

    /**
     * Opens the Uri for writing and also keeps the stream in the outputStream field; the stream is
     * not closed here. Failures are printed and rethrown.
     */
    public final FileOutputStream openOutputStream(Context context, Uri uri) throws FileNotFoundException {
        FileOutputStream outputStream = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "w");
            outputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
        } catch (Exception e) {
            e.printStackTrace();

            throw e;
        }

        return this.outputStream = outputStream;
    }

}
