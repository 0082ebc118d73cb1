package unnamed;

import com.google.api.services.drive.model.File;
import java.util.ArrayList;

/**
 * The "databases", "logs" and "logo" folders found under the business folders on Drive.
 */
public final class FolderListing {
    private ArrayList<File> databases;
    private ArrayList<File> logs;
    private ArrayList<File> logo;

    public ArrayList<File> getDatabases() {
        return databases;
    }

    public void setDatabases(ArrayList<File> databases) {
        this.databases = databases;
    }

    public ArrayList<File> getLogs() {
        return logs;
    }

    public void setLogs(ArrayList<File> logs) {
        this.logs = logs;
    }

    public ArrayList<File> getLogo() {
        return logo;
    }

    public void setLogo(ArrayList<File> logo) {
        this.logo = logo;
    }
}
