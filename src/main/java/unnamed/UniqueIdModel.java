/*
 * Gson model holding one string under the JSON key "uniqueId", with a plain getter and setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class UniqueIdModel {

  @SerializedName("uniqueId")
  private String uniqueId;

  public final String getUniqueId() {
    return uniqueId;
  }

  public final void setUniqueId(String str) {
    uniqueId = str;
  }
}
