/*
 * Declares an empty final class with no members.
 */
package app.model2;

public final class EmptyHolder {}
