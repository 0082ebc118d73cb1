/*
 * Contract for objects that write themselves into a MessageDigest and redeclare equals and
 * hashCode, with one shared UTF-8 charset for text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
    Charset CHARSET = Charset.forName("UTF-8");
    @Override
    boolean equals(Object lhs);
    @Override
    int hashCode();
    void updateDigest(MessageDigest messageDigest);
}
