/*
 * Declares an empty generic interface; no member uses its type parameter.
 */
package unnamed;

public interface MessageOrBuilder2<MessageType> {}
