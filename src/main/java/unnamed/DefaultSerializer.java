/*
 * Declares a final, empty subclass of Serializers.Base that adds no members.
 */
package unnamed;

public final class DefaultSerializer extends Serializers.Base {
}
