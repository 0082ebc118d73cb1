/*
 * Contract for a closeable factory that creates gRPC client transports for a socket address and
 * key, and exposes the scheduled executor they use. TransportKey groups authority, call options,
 * user agent and proxy details. Its equality covers all four, so keys with equal settings compare
 * and hash alike.
 */
package unnamed;

import io.grpc.ChannelLogger;
import io.grpc.HttpConnectProxiedSocketAddress;
import io.grpc.internal.ConnectionClientTransport;
import com.google.common.base.Objects;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;

public interface TransportFactory extends Closeable {

    public final class TransportKey {
        /**
         * The defaults keep authority and callOptions non-null, which equals relies on because it
         * calls equals on them directly. userAgent and proxyInfo may be null and are compared
         * null-safely.
         */
        public String authority = "unknown-authority";
        public ContextExtras callOptions = ContextExtras.EMPTY;
        public String userAgent;
        public HttpConnectProxiedSocketAddress proxyInfo;

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof TransportKey)) {
                return false;
            }
            TransportKey transportKey = (TransportKey) obj;
            return this.authority.equals(transportKey.authority) && this.callOptions.equals(transportKey.callOptions) && Objects.equal(this.userAgent, transportKey.userAgent) && Objects.equal(this.proxyInfo, transportKey.proxyInfo);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.authority, this.callOptions, this.userAgent, this.proxyInfo);
        }
    }

    ConnectionClientTransport newTransport(SocketAddress socketAddress, TransportKey transportKey, ChannelLogger clientTransportOptions);

    ScheduledExecutorService getScheduledExecutor();
}
