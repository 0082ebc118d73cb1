/*
 * Declares SupportDatabaseStatement and adds no members of its own.
 */
package unnamed;

public final class CursorCancelListener implements SupportDatabaseStatement {
}
