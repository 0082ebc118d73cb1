/*
 * Wraps a list of log events that the Firebase encoder writes under the field name logRequest,
 * with value-style equals, hashCode and toString.
 */
package unnamed;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogRequestBase {
    public final List<LogEvent> logRequests;

    public BatchedLogRequest(ArrayList<LogEvent> list) {
        // The list is kept as passed in, so later changes the caller makes to it show through this
        // object.
        this.logRequests = list;
    }

    @Override
    @Encodable.Field(
            name = "logRequest"
    )
    public final List<LogEvent> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LogRequestBase)) {
            return false;
        } else {
            LogRequestBase other = (LogRequestBase) obj;
            // Matches any LogRequestBase whose list equals this one, not only another
            // BatchedLogRequest.
            return this.logRequests.equals(other.getLogRequests());
        }
    }

    @Override
    public final int hashCode() {
        // For example, an empty list has hash 1, so the result is 1000003 ^ 1 = 1000002.
        return 1000003 ^ this.logRequests.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BatchedLogRequest{logRequests=");
        sb.append(this.logRequests);
        sb.append("}");
        return sb.toString();
    }
}
