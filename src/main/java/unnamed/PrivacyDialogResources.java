/*
 * Holds one static int that is not final, so any code may reassign it.
 */
package unnamed;

public final class PrivacyDialogResources {
  public static int truesdk_privacy_policy_dialog = 2131427503;

}
