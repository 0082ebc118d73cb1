package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;
import com.google.api.services.drive.model.Permission;

import java.util.List;

/**
 * Paged JSON list of permission entries; a non-null nextPageToken marks further pages.
 */
public final class PermissionsList extends GenericJson {

    @Key
    private String kind;

    @Key
    private String nextPageToken;

    @Key
    private List<Permission> permissions;

    static {
        // Done once at class load for the Permission type used by the permissions list.
        Data.nullOf(Permission.class);
    }

    /**
     * @return value or {@code null} for none
     */
    public String getKind() {
        return kind;
    }

    /**
     * @param kind kind or {@code null} for none
     */
    public PermissionsList setKind(String kind) {
        this.kind = kind;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getNextPageToken() {
        return nextPageToken;
    }

    /**
     * @param nextPageToken nextPageToken or {@code null} for none
     */
    public PermissionsList setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<Permission> getPermissions() {
        return permissions;
    }

    /**
     * @param permissions permissions or {@code null} for none
     */
    public PermissionsList setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so fluent chains keep PermissionsList.
     */
    @Override
    public PermissionsList set(String fieldName, Object value) {
        return (PermissionsList) super.set(fieldName, value);
    }

    /**
     * Same narrowing for clone; how deep the copy goes depends on the superclass.
     */
    @Override
    public PermissionsList clone() {
        return (PermissionsList) super.clone();
    }
}
