package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the relations table: a child table and the column in it that refers to a row of the
 * master table. The product delete check reads the child table and column.
 */
public final class DefaultRelationModel {
    @SerializedName("masterTable")
    public String masterTable;
    @SerializedName("childTable")
    public String childTable;
    @SerializedName("childColumn")
    public String childColumn;

    public final String getTableName() {
        return this.childTable;
    }

    public final String getColumnName() {
        return this.childColumn;
    }
}
