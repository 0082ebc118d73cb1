/*
 * Immutable value holder for one install-progress snapshot, exposed through the Play Core
 * InstallState type. The constructor stores the status, the byte counts, the error code and the
 * package name, and each accessor returns its stored field. Equality and hashing cover all five
 * values. Because equals accepts any InstallState, it matches another implementation that reports
 * the same values.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public final class AppUpdateInstallState extends InstallState {
    public final int installErrorCode;
    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final String packageName;

    /**
     * The arguments come in a different order from the field declarations: status, downloaded
     * bytes, total bytes, error code, then package name. A null package name throws
     * NullPointerException after the other fields are set, so no instance with a null name is ever
     * returned.
     */
    public AppUpdateInstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String str) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        if (str == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = str;
    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override
    public final int installStatus() {
        return this.installStatus;
    }

    @Override
    public final String packageName() {
        return this.packageName;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallState) {
            InstallState installState = (InstallState) obj;
            // Reads the other object through its accessors rather than its fields, which lets any
            // InstallState subtype be equal to this one.
            if (this.installStatus == installState.installStatus() && this.bytesDownloaded == installState.bytesDownloaded() && this.totalBytesToDownload == installState.totalBytesToDownload() && this.installErrorCode == installState.installErrorCode() && this.packageName.equals(installState.packageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.bytesDownloaded;
        long j2 = this.totalBytesToDownload;
        // Folds each field in using the multiplier 1000003 and XOR. Each long becomes an int by
        // XORing its high 32 bits into its low 32 bits, so a bytesDownloaded of 2^32 + 5
        // contributes 1 XOR 5 = 4.
        return ((((((((this.installStatus ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "InstallState{installStatus=" + this.installStatus + ", bytesDownloaded=" + this.bytesDownloaded + ", totalBytesToDownload=" + this.totalBytesToDownload + ", installErrorCode=" + this.installErrorCode + ", packageName=" + this.packageName + "}";
    }
}
