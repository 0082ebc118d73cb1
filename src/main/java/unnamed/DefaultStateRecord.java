package unnamed;

/**
 * Read-only record filled through its JsonKey fields. The Integer fields are boxed, so their
 * getters can return null.
 */
public final class DefaultStateRecord {
    @JsonKey("stateId")
    private String stateId;

    @JsonKey("countryId")
    private String countryId;

    @JsonKey("description")
    private String description;

    @JsonKey("groupTypeId")
    private Integer groupTypeId;

    /**
     * The key must match the incoming JSON spelling exactly, or the field stays unset.
     */
    @JsonKey("isUnionTeritory")
    private Integer isUnionTeritory;

    @JsonKey("name")
    private String name;

    @JsonKey("stateCode")
    private String stateCode;

    @JsonKey("title")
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
