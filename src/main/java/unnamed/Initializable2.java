package unnamed;

import com.google.api.client.http.HttpRequest;
import java.io.IOException;

/**
 * Component that is initialized with a loader before it is used.
 */
public interface Initializable2 {
  /**
   * Initializes the component with the specified loader.
   *
   * @param loader the loader to initialize with
   *
   * @throws IOException if initialization fails
   */
  void initialize(final HttpRequest loader) throws IOException;
}
