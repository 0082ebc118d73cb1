package unnamed;

/**
 * Value holder for a network type and mobile subtype; either field may be null.
 */
public final class NetworkConnectionInfo extends ItemStatus {
    public final ItemStatus.NetworkType networkType;
    public final ItemStatus.MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(ItemStatus.NetworkType networkType, ItemStatus.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public ItemStatus.NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public ItemStatus.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public boolean equals(Object obj) {
        // Accepts any ItemStatus, not only this class, comparing through the getters so other
        // implementations can be equal.
        if (obj != this) {
            if (!(obj instanceof ItemStatus)) {
                return false;
            }
            ItemStatus that = (ItemStatus) obj;
            if (this.networkType == null ? that.getNetworkType() != null : !this.networkType.equals(that.getNetworkType())) {
                return false;
            }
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
        // Null fields hash as 0; the mix is (hash(networkType) ^ 1000003) * 1000003 ^
        // hash(mobileSubtype), so equal field pairs always give equal hashes.
        int h = ((this.networkType == null ? 0 : this.networkType.hashCode()) ^ 1000003) * 1000003;
        return h ^ (this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode());
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
