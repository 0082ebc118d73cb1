package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the master database's viewState table: the page state that the web page saves under an
 * id (ViewState) and reads back.
 */
public final class ViewState {
    @SerializedName("viewStateId")
    private String viewStateId;
    @SerializedName("stateName")
    private String stateName;
    @SerializedName("path")
    private String path;
    @SerializedName("isActive")
    private Integer isActive;

    public String getViewStateId() {
        return viewStateId;
    }

    public void setViewStateId(String viewStateId) {
        this.viewStateId = viewStateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }
}
