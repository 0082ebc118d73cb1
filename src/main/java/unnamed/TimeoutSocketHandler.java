/*
 * Reacts to a timeout on a socket operation. When the timeout base calls timedOut, the socket is
 * closed, which makes blocking I/O on it fail. newTimeoutException converts the underlying cause
 * into a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TimeoutSocketHandler extends AsyncTimeoutBase {
    public final Socket socket;

    public TimeoutSocketHandler(Socket socket) {
        super();
        this.socket = socket;
    }

    @Override // unnamed.AsyncTimeoutBase
    public final IOException newTimeoutException(IOException iOException) {
        // The message is always "timeout"; a non-null original exception becomes the cause, and a
        // null one leaves the cause unset.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override // unnamed.AsyncTimeoutBase
    public final void timedOut() {
        String strConcat;
        Logger logger;
        Level level;
        Socket socket = this.socket;
        // Close failures are logged at WARNING instead of being propagated to the caller of
        // timedOut.
        try {
            socket.close();
        } catch (AssertionError e) {
            // Only an AssertionError that SocketErrors recognises as the getsockname case is
            // logged; any other AssertionError is rethrown.
            if (!SocketErrors.isGetsocknameError(e)) {
                throw e;
            }
            logger = ConnectionLog.logger;
            level = Level.WARNING;
            strConcat = "Failed to close timed out socket " + socket;
            logger.log(level, strConcat, (Throwable) e);
        } catch (Exception e2) {
            logger = ConnectionLog.logger;
            level = Level.WARNING;
            strConcat = "Failed to close timed out socket " + socket;
            logger.log(level, strConcat, (Throwable) e2);
        }
    }
}
