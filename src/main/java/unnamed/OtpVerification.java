/*
 * Gson fills the three fields by reflection from the matching JSON keys, and a missing
 * changeRequest key reads as false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class OtpVerification {
  @SerializedName("changeRequest")
  private boolean changeRequest;
  @SerializedName("code")
  private String code;
  @SerializedName("verificationId")
  private String verificationId;

  public final String getCode() {
    return code;
  }

  public final String getVerificationId() {
    return verificationId;
  }

  public final boolean isChangeRequest() {
    return this.changeRequest;
  }
}
