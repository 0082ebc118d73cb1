package unnamed;

import java.util.List;

/**
 * Subclassing captures List<String> so the element type survives erasure when writing.
 */
class RequestListTypeToken extends TypeTokenBase<List<String>> {
    public RequestListTypeToken() {
    }
}
