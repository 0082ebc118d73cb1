package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;
import com.google.api.services.drive.model.File;

import java.util.List;

/**
 * Data model for a file search response page; each field is mapped by its JSON key, and setters
 * return this so calls can be chained.
 */
public final class FileSearchResult extends GenericJson {

    @Key
    private List<File> files;

    @Key
    private Boolean incompleteSearch;

    @Key
    private String kind;

    @Key
    private String nextPageToken;

    static {
        // Registers a null marker for File once, when the class loads, before any instance is
        // parsed or built.
        Data.nullOf(File.class);
    }

    public List<File> getFiles() {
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

    public FileSearchResult setFiles(List<File> files) {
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
