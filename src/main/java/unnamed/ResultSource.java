/*
 * Single-method interface for objects that can hand back a ResultValue.
 */
package unnamed;

public interface ResultSource {
    ResultValue getResult();
}
