package unnamed;

/**
 * JSON model of one change entry. removed is a Boolean, so an absent value stays null rather than
 * false.
 */
public final class DriveChange extends JsonModel {
    @JsonKey
    private DriveFile file;
    @JsonKey
    private String fileId;
    @JsonKey
    private String kind;
    @JsonKey
    private Boolean removed;
    @JsonKey
    private DriveTeamDrive teamDrive;
    @JsonKey
    private String teamDriveId;
    @JsonKey
    private DateTimeValue time;
    @JsonKey
    private String type;

    /**
     * Overridden only to narrow the return type to DriveChange. set below does the same.
     */
    @Override
    public DriveChange clone() {
        return (DriveChange) super.clone();
    }

    public DriveFile getFile() {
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

    public DriveTeamDrive getTeamDrive() {
        return this.teamDrive;
    }

    public String getTeamDriveId() {
        return this.teamDriveId;
    }

    public DateTimeValue getTime() {
        return this.time;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public DriveChange set(final String s, final Object o) {
        return (DriveChange) super.set(s, o);
    }

    /**
     * Setters return this so calls can be chained.
     */
    public DriveChange setFile(final DriveFile file) {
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

    public DriveChange setTeamDrive(final DriveTeamDrive teamDrive) {
        this.teamDrive = teamDrive;
        return this;
    }

    public DriveChange setTeamDriveId(final String teamDriveId) {
        this.teamDriveId = teamDriveId;
        return this;
    }

    public DriveChange setTime(final DateTimeValue time) {
        this.time = time;
        return this;
    }

    public DriveChange setType(final String type) {
        this.type = type;
        return this;
    }
}
