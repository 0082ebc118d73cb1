/*
 * A Gson-mapped record for one state entry, filled from the JSON keys named in each
 * @SerializedName annotation. It has getters and no setters, so its values come only from
 * deserialization; any key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DefaultStateRecord {
    @SerializedName("stateId")
    private String stateId;

    @SerializedName("countryId")
    private String countryId;

    @SerializedName("description")
    private String description;

    /**
     * groupTypeId and isUnionTeritory are Integer rather than int, so an absent or null key yields
     * null instead of 0.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("isUnionTeritory")
    private Integer isUnionTeritory;

    @SerializedName("name")
    private String name;

    @SerializedName("stateCode")
    private String stateCode;

    @SerializedName("title")
    private String title;

    public final String getCountryId() {
        return countryId;
    }

    public final String getDescription() {
        return description;
    }

    public final Integer getGroupTypeId() {
        return groupTypeId;
    }

    public final Integer getIsUnionTeritory() {
        return isUnionTeritory;
    }

    public final String getName() {
        return name;
    }

    public final String getStateCode() {
        return stateCode;
    }

    public final String getStateId() {
        return stateId;
    }

    public final String getTitle() {
        return title;
    }
}
