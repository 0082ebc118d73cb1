package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Creates socket connections to a remote host.
 */
public interface ConnectionFactory {
    /**
     * Establish a connection to a given host.
     *
     * @throws IOException if connecting fails
     */
    SocketConnection connect(InetSocketAddress host) throws IOException;
}
