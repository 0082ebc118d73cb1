/*
 * Packages a GrpcCallProvider and a Query2 callback as a Runnable that, when run, passes both to
 * one of two static provider methods chosen by mode.
 */
package unnamed;

import com.google.firebase.firestore.remote.GrpcCallProvider;

public final class GrpcCallRunnable implements Runnable {
  public final GrpcCallProvider grpcCall;
  public final Query2 callback;
  public final int mode;

  public GrpcCallRunnable(GrpcCallProvider grpcCall, Query2 callback, int mode) {
    this.mode = mode;
    this.grpcCall = grpcCall;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Mode 0 calls f; every other value calls a.
    switch (mode) {
      case 0:
        GrpcCallProvider.f(grpcCall, callback);
        break;
      default:
        GrpcCallProvider.a(grpcCall, callback);
        break;
    }
  }
}
