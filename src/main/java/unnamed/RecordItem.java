/*
 * Gson model for one group within a migration, carrying the migration id and number, the group
 * number and the total group count. Every field is a boxed Integer or a String, so a JSON key that
 * is missing leaves its field null. Callers that unbox the Integer getters must handle that null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class RecordItem {
    @SerializedName("groupNumber")
    private Integer groupNumber;
    @SerializedName("migrationNumber")
    private Integer migrationNumber;
    @SerializedName("migrationId")
    private String migrationId;
    @SerializedName("totalGroupNumber")
    private Integer totalGroupNumber;

    public final Integer getGroupNumber() {
        return this.groupNumber;
    }

    public final String getMigrationId() {
        return this.migrationId;
    }

    public final Integer getMigrationNumber() {
        return this.migrationNumber;
    }

    public final Integer getTotalGroupNumber() {
        return this.totalGroupNumber;
    }

    public final void setGroupNumber(Integer num) {
        this.groupNumber = num;
    }

    public final void setMigrationId(String str) {
        this.migrationId = str;
    }

    public final void setMigrationNumber(Integer num) {
        this.migrationNumber = num;
    }

    public final void setTotalGroupNumber(Integer num) {
        this.totalGroupNumber = num;
    }
}
