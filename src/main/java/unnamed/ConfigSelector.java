package unnamed;

import com.google.common.base.Preconditions;

public abstract class ConfigSelector {
  public abstract Result getResult();

  /**
   * Pairs a non-null status with an optional config; the interceptor is always null here.
   */
  public static final class Result {
    public final ErrorStatus status;
      public final Object config;
    public final ResultSource interceptor;

    public Result(ErrorStatus status, Object config) {
      // Fails fast on a null status, while config may be null.
      this.status = Preconditions.checkNotNull(status, "status");
      this.config = config;
      this.interceptor = null;
    }
  }

  /** Key under which a ConfigSelector is stored. */
  public static final ContextExtras.Key<ConfigSelector> KEY =
          new ContextExtras.Key<>("internal:io.grpc.config-selector");
}
