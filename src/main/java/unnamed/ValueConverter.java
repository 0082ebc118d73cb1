/*
 * Turns a ConfigStore into a value through its single convert method.
 */
package unnamed;

public interface ValueConverter {
    Object convert(ConfigStore store);
}
