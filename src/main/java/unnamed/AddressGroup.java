/*
 * Represents a non-empty, ordered list of socket addresses plus an attributes object as one value.
 * The list is copied into an unmodifiable list, and its hash is computed once. Later changes to
 * the caller's list therefore cannot affect equality or the cached hash.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressGroup {
    public static final ContextExtras.Key<String> AUTHORITY_OVERRIDE_KEY = new ContextExtras.Key<>("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");
    public final List<SocketAddress> addresses;
    public final ContextExtras attributes;
    public final int hashCodeValue;

    public AddressGroup(SocketAddress address) {
        this(Collections.singletonList(address), ContextExtras.EMPTY);
    }

    public AddressGroup(List<SocketAddress> addrs, ContextExtras attrs) {
        Preconditions.checkArgument(!addrs.isEmpty(), "addrs is empty");
        // The copy is taken before wrapping, so the caller keeps no handle that can modify this
        // group's addresses.
        this.addresses = Collections.unmodifiableList(new ArrayList<>(addrs));
        this.attributes = Preconditions.checkNotNull(attrs, "attrs");
        // Only the addresses feed the hash. Attributes still count in equals, which stays
        // consistent with hashing because equal groups always have equal address lists.
        this.hashCodeValue = this.addresses.hashCode();
    }

    public AddressGroup() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AddressGroup)) {
            return false;
        }
        AddressGroup eag = (AddressGroup) o;
        if (this.addresses.size() != eag.addresses.size()) {
            return false;
        }
        // Order matters: the same addresses in a different order make two groups unequal.
        for (int i = 0; i < this.addresses.size(); i++) {
            if (!this.addresses.get(i).equals(eag.addresses.get(i))) {
                return false;
            }
        }
        if (!this.attributes.equals(eag.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final String toString() {
        return "[" + this.addresses + "/" + this.attributes + "]";
    }
}
