package unnamed;

import java.io.IOException;

/**
 * Given the context of an IOException, returns a boolean result or throws an IOException.
 */
public interface IOExceptionHandler {
  boolean handleIOException(IOExceptionContext throwable, boolean copyAndSkipCopyOnTimeout) throws IOException;
}
