package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Every path is relative, starting from the public Downloads directory name, and all of them live
 * under one shared BribeBex folder.
 */
public final class StoragePaths {

    /**
     * Path of folder to store the log files
     */
    public static final String logPath =
            Environment.DIRECTORY_DOWNLOADS + File.separator + "BribeBex" + File.separator + "Log";
    /**
     * Path of folder to store the documents
     */
    public static final String documentPath =
            Environment.DIRECTORY_DOWNLOADS + File.separator + "BribeBex" + File.separator + "document";
    /**
     * Parent folder of all the others; it has to exist before any of its subfolders can be
     * created.
     */
    public static final String downloadsBribeBexPath = Environment.DIRECTORY_DOWNLOADS + File.separator + "BribeBex";
    /**
     * Path of folder to store database copies
     */
    public static final String copyDbPath =
            Environment.DIRECTORY_DOWNLOADS + File.separator + "BribeBex" + File.separator + "CopyDb";
    /**
     * Path of folder to store the backup files
     */
    public static final String localBusinessBackupPath =
            Environment.DIRECTORY_DOWNLOADS + File.separator + "BribeBex" + File.separator + "LocalBusinessBackup";
}
