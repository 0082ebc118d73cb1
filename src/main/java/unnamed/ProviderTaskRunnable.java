package unnamed;

import com.google.firebase.firestore.remote.GrpcCallProvider;

/**
 * Kind 0 calls GrpcCallProvider.g and any other kind calls GrpcCallProvider.e, both with the same
 * provider and callback.
 */
public final class ProviderTaskRunnable implements Runnable {
  public final int kind;

  public final Query2 callback;

  public final GrpcCallProvider provider;

  public ProviderTaskRunnable(GrpcCallProvider provider, Query2 callback, int kind) {
    this.kind = kind;
    this.provider = provider;
    this.callback = callback;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        GrpcCallProvider.g(provider, callback);
        break;
      default:
        GrpcCallProvider.e(provider, callback);
        break;
    }
  }
}
