package unnamed;

import java.util.List;

/**
 * Subclassing keeps List<SaleAccountRow> in the generic superclass, where reflection can read it
 * despite erasure.
 */
class DefaultListHolder extends TypeTokenBase<List<SaleAccountRow>> {
    public DefaultListHolder() {}
}
