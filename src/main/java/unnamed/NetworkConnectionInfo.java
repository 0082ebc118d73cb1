/*
 * Gives the datatransport NetworkConnectionInfo a fixed value with two nullable parts, the network
 * type and the mobile subtype. equals, hashCode and toString all use only these two, so two
 * instances with the same pair are interchangeable as map keys.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;

public final class NetworkConnectionInfo extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public boolean equals(Object obj) {
        // Accepts any NetworkConnectionInfo, not only this class, comparing through the getters so other
        // implementations can be equal.
        if (obj != this) {
            if (!(obj instanceof com.google.android.datatransport.cct.internal.NetworkConnectionInfo)) {
                return false;
            }
            com.google.android.datatransport.cct.internal.NetworkConnectionInfo that = (com.google.android.datatransport.cct.internal.NetworkConnectionInfo) obj;
            // A null networkType matches only a null from the other side's getter. A non-null one
            // must be equal to it.
            if (this.networkType == null ? that.getNetworkType() != null : !this.networkType.equals(that.getNetworkType())) {
                return false;
            }
            // The same null-or-equals rule applies to the subtype: with this subtype null, the
            // result is true only when the other's subtype is also null.
            if (this.mobileSubtype != null) {
                return this.mobileSubtype.equals(that.getMobileSubtype());
            }
            if (that.getMobileSubtype() == null) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The network type's hash, or 0 when null, is XORed with 1000003 and then multiplied by
        // 1000003 in wrapping int arithmetic. The subtype's hash is XORed in last, so swapping the
        // two values changes the result.
        int h = ((this.networkType == null ? 0 : this.networkType.hashCode()) ^ 1000003) * 1000003;
        return h ^ (this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode());
    }

    @Override
    public String toString() {
        // Missing fields print as the text null.
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
