package unnamed;

/**
 * Adds nothing to TableBuffer; only its type distinguishes it.
 */
public final class DefaultTaxRecord extends TableBuffer {
}
