package unnamed;

import java.util.List;

/**
 * Subclassing captures List<String> so the element type survives erasure when reading.
 */
class RequestListLoadToken extends TypeTokenBase<List<String>> {
    public RequestListLoadToken() {
    }
}
