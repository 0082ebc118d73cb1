/*
 * Suspends while transform runs on value and returns its result unchanged.
 */
package unnamed

suspend inline fun <T> transformAndWrite(transform: suspend (T) -> Any, value: T)
    = transform(value)
