/*
 * Reserves a timestamped JPEG path in the app's internal files directory and remembers its name.
 */
package unnamed;

import com.bribebex.app.Application;

import java.io.File;

public final class ResultHolder2 {
    public String fileName = null;

    public final File createImageFile() {
        File imageFile = null;
        try {
            // With currentTimeMillis 1000 the name is IMG_CMP_1000.jpg; two calls in the same
            // millisecond give the same name.
            this.fileName = "IMG_CMP_" + System.currentTimeMillis() + ".jpg";
            String filesPath = Application.instance.context.getFilesDir().getPath();
            File storageDir = new File(filesPath);
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            // Only builds the File object and writes nothing to disk; any exception leaves the
            // method returning null while fileName may already hold the new name.
            imageFile = new File(storageDir, this.fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageFile;
    }
}
