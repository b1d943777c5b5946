/*
 * A single yes-or-no query for whether something is ready.
 */
package app.api3;

public interface ReadyCheck {

    boolean isReady();
}
