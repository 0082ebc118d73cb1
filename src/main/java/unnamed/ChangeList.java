/*
 * Models a Drive changes-list response as a generic JSON object. The client's JSON parser fills
 * the @Key fields by their names. The setters return this, so calls can be chained. Keys with no
 * matching field go through set, which keeps the ChangeList return type.
 */
package unnamed;

import com.google.api.services.drive.model.Change;
import com.google.api.client.util.Key;
import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import java.util.List;

public final class ChangeList extends GenericJson {
    @Key
    private List<Change> changes;
    @Key
    private String kind;
    @Key
    private String newStartPageToken;
    @Key
    private String nextPageToken;

    static {
        // Registers a null marker for Change so list entries can be null in parsed JSON.
        Data.nullOf(Change.class);
    }

    @Override
    public ChangeList clone() {
        // Narrows the return type of the parent's clone so callers need no cast.
        return (ChangeList) super.clone();
    }

    public List<Change> getChanges() {
        return this.changes;
    }

    public String getKind() {
        return this.kind;
    }

    /**
     * Holds the value the parser found under newStartPageToken. It is kept apart from
     * nextPageToken below.
     */
    public String getNewStartPageToken() {
        return this.newStartPageToken;
    }

    public String getNextPageToken() {
        return this.nextPageToken;
    }

    public ChangeList setChanges(List<Change> list) {
        this.changes = list;
        return this;
    }

    public ChangeList setKind(String str) {
        this.kind = str;
        return this;
    }

    public ChangeList setNewStartPageToken(String str) {
        this.newStartPageToken = str;
        return this;
    }

    public ChangeList setNextPageToken(String str) {
        this.nextPageToken = str;
        return this;
    }

    @Override
    public ChangeList set(String str, Object obj) {
        return (ChangeList) super.set(str, obj);
    }
}
