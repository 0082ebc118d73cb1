/*
 * Defers one of two LocalStore static calls behind Firestore's Supplier interface, picked by
 * variant, with the store and two untyped arguments captured at construction.
 */
package unnamed;

public final class LocalStoreSupplier implements com.google.firebase.firestore.util.Supplier {
  public final int variant;
  public final com.google.firebase.firestore.local.LocalStore store;
  public final Object arg1;
  public final Object arg2;
  public LocalStoreSupplier(com.google.firebase.firestore.local.LocalStore local_store_, Object obj, Object obj2, int i) {
    this.variant = i;
    this.store = local_store_;
    this.arg1 = obj;
    this.arg2 = obj2;
  }

  @Override // com.google.firebase.firestore.util.Supplier
  public final Object get() {
    int i = this.variant;
    com.google.firebase.firestore.local.LocalStore local_store_ = this.store;
    // The locals cross over: obj holds arg2 and obj2 holds arg1, so arg1 is always passed first.
    Object obj = this.arg2;
    Object obj2 = this.arg1;
    // Casts happen only when get runs, so wrong argument types surface then as ClassCastException;
    // variant 0 expects ImmutableSortedMap and TargetData, any other value RemoteEvent and
    // SnapshotVersion.
    switch (i) {
      case 0:
        return com.google.firebase.firestore.local.LocalStore.h(local_store_, (com.google.firebase.database.collection.ImmutableSortedMap) obj2, (com.google.firebase.firestore.local.TargetData) obj);
      default:
        return com.google.firebase.firestore.local.LocalStore.p(local_store_, (com.google.firebase.firestore.remote.RemoteEvent) obj2, (com.google.firebase.firestore.model.SnapshotVersion) obj);
    }
  }
}
