/*
 * Abstract source of a per-call configuration Result, published under KEY in ContextExtras. A
 * Result requires a status, and the constructor throws NullPointerException if it is null. The
 * config may be null, and interceptor is always null from this constructor.
 */
package unnamed;

import io.grpc.ClientInterceptor;
import io.grpc.Status;
import com.google.common.base.Preconditions;

public abstract class ConfigSelector {
  public abstract Result getResult();

  public static final class Result {
    public final Status status;
      public final Object config;
    public final ClientInterceptor interceptor;

    public Result(Status status, Object config) {
      this.status = Preconditions.checkNotNull(status, "status");
      this.config = config;
      this.interceptor = null;
    }
  }

  /** Key under which a ConfigSelector is stored. */
  public static final ContextExtras.Key<ConfigSelector> KEY =
          new ContextExtras.Key<>("internal:io.grpc.config-selector");
}
