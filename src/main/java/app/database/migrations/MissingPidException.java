/*
 * Unchecked error raised by the user database provider when no current user pid is stored.
 */
package app.database.migrations;

public final class MissingPidException extends IllegalArgumentException {
    public MissingPidException() {
        super("Current database cannot be fetched when there's no current user pid");
    }
}
