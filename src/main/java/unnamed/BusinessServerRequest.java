package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * What the desktop sends with a server request that the phone makes for it: the business, the
 * desktop user's server token and, for an accountant's removal, the accountant.
 */
public final class BusinessServerRequest {
    @SerializedName(value = "BusinessID", alternate = {"businessId"})
    private String businessId;

    @SerializedName("authToken")
    private String authToken;

    @SerializedName("accountantId")
    private String accountantId;

    public String getBusinessId() {
        return businessId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getAccountantId() {
        return accountantId;
    }
}
