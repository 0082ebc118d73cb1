/*
 * Public-field data holder. Its first three fields take explicit JSON keys through SerializedName,
 * while name and note carry no such annotation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AccountInfo2 {
   @SerializedName("accountGroupId")
   public String accountGroupId;
   @SerializedName("accountId")
   public String accountId;
   @SerializedName("accountName")
   public String accountName;

    // Members that the report code calls.
    public String name;
    public String note;
}
