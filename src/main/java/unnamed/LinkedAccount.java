/*
 * Gson binds three same-named JSON keys to these public strings; keys absent from the JSON leave
 * the fields null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class LinkedAccount {
    @SerializedName(value = "accountGroupId")
    public String accountGroupId;
    @SerializedName(value = "accountId")
    public String accountId;
    @SerializedName(value = "accountName")
    public String accountName;
}
