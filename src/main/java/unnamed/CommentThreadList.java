/*
 * Models a list of Drive Comment objects as GenericJson, binding comments, kind and nextPageToken
 * to JSON properties of the same names through @Key. The setters return this so they can be
 * chained. set and clone are overridden only to keep the CommentThreadList type.
 */
package unnamed;

import com.google.api.services.drive.model.Comment;
import com.google.api.client.util.Key;
import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import java.util.List;

public final class CommentThreadList
        extends GenericJson {
    @Key
    private List<Comment> comments;

    @Key
    private String kind;

    static {
        // Builds the library's null placeholder for Comment when the class loads; the result is
        // discarded.
        Data.nullOf(Comment.class);
    }

    @Key
    private String nextPageToken;

    public List<Comment> getComments() {
        return this.comments;
    }

    public String getKind() {
        return this.kind;
    }

    public String getNextPageToken() {
        return this.nextPageToken;
    }

    public CommentThreadList setComments(List<Comment> paramList) {
        this.comments = paramList;
        return this;
    }

    public CommentThreadList setKind(String paramString) {
        this.kind = paramString;
        return this;
    }

    public CommentThreadList setNextPageToken(String paramString) {
        this.nextPageToken = paramString;
        return this;
    }

    @Override
    public CommentThreadList set(String paramString, Object paramObject) {
        return (CommentThreadList) super.set(paramString, paramObject);
    }

    @Override
    public CommentThreadList clone() {
        return (CommentThreadList) super.clone();
    }
}
