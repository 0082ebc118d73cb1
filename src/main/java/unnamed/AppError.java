/*
 * Unchecked Error type that only passes a detail message to its superclass.
 */
package unnamed;

public final class AppError extends Error {

	public AppError(String detailMessage) {
		super(detailMessage);
	}
}
