/*
 * ApiRuntimeException subclass that only passes a message, a cause, or both to the matching
 * superclass constructor.
 */
package unnamed;

public final class WrappedException2 extends ApiRuntimeException {

	private static final long serialVersionUID = 1L;

	public WrappedException2(String detailMessage) {
        super(detailMessage);
    }

    public WrappedException2(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public WrappedException2(Throwable throwable) {
        super(throwable);
    }
}
