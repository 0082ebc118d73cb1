package unnamed;

import java.util.List;

/**
 * Data model for a file search response page; each field is mapped by its JSON key, and setters
 * return this so calls can be chained.
 */
public final class FileSearchResult extends JsonModel {

    @JsonKey
    private List<DriveFile> files;

    @JsonKey
    private Boolean incompleteSearch;

    @JsonKey
    private String kind;

    @JsonKey
    private String nextPageToken;

    static {
        // Registers a null marker for DriveFile once, when the class loads, before any instance is
        // parsed or built.
        DataValues.nullOf(DriveFile.class);
    }

    public List<DriveFile> getFiles() {
        return files;
    }

    public Boolean getIncompleteSearch() {
        return incompleteSearch;
    }

    public String getKind() {
        return kind;
    }

    public String getNextPageToken() {
        // Null when no further page exists; pass it back to request the next page.
        return nextPageToken;
    }

    public FileSearchResult setFiles(List<DriveFile> files) {
        this.files = files;
        return this;
    }

    public FileSearchResult setIncompleteSearch(Boolean incompleteSearch) {
        this.incompleteSearch = incompleteSearch;
        return this;
    }

    public FileSearchResult setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public FileSearchResult setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    @Override
    public FileSearchResult set(String fieldName, Object value) {
        // Narrows the inherited return type so generic field updates can still be chained.
        return (FileSearchResult) super.set(fieldName, value);
    }

    @Override
    public FileSearchResult clone() {
        return (FileSearchResult) super.clone();
    }
}
