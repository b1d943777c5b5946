/*
 * Declares one method, createSession, which returns a Marker.
 */
package app.model2;

public interface SessionFactory {
    Marker createSession();
}
