/*
 * Google API client model of one Drive change entry. Each @Key field is read from and written to
 * the JSON key of the same name, and GenericJson keeps any other keys. Setters return this so
 * calls can be chained, and clone and set are narrowed to return DriveChange for the same reason.
 */
package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.TeamDrive;

public final class DriveChange extends GenericJson {
    @Key
    private File file;
    @Key
    private String fileId;
    @Key
    private String kind;
    /**
     * A Boolean object, so it stays null when the JSON omits the key.
     */
    @Key
    private Boolean removed;
    @Key
    private TeamDrive teamDrive;
    @Key
    private String teamDriveId;
    @Key
    private DateTime time;
    @Key
    private String type;

    @Override
    public DriveChange clone() {
        // Casts the GenericJson clone to DriveChange so callers keep the concrete type.
        return (DriveChange) super.clone();
    }

    public File getFile() {
        return this.file;
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getKind() {
        return this.kind;
    }

    public Boolean getRemoved() {
        return this.removed;
    }

    public TeamDrive getTeamDrive() {
        return this.teamDrive;
    }

    public String getTeamDriveId() {
        return this.teamDriveId;
    }

    public DateTime getTime() {
        return this.time;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public DriveChange set(final String s, final Object o) {
        // Stores a key whether or not it matches a declared field, and returns this as DriveChange
        // so it can open a chain of typed setters.
        return (DriveChange) super.set(s, o);
    }

    public DriveChange setFile(final File file) {
        this.file = file;
        return this;
    }

    public DriveChange setFileId(final String fileId) {
        this.fileId = fileId;
        return this;
    }

    public DriveChange setKind(final String kind) {
        this.kind = kind;
        return this;
    }

    public DriveChange setRemoved(final Boolean removed) {
        this.removed = removed;
        return this;
    }

    public DriveChange setTeamDrive(final TeamDrive teamDrive) {
        this.teamDrive = teamDrive;
        return this;
    }

    public DriveChange setTeamDriveId(final String teamDriveId) {
        this.teamDriveId = teamDriveId;
        return this;
    }

    public DriveChange setTime(final DateTime time) {
        this.time = time;
        return this;
    }

    public DriveChange setType(final String type) {
        this.type = type;
        return this;
    }
}
