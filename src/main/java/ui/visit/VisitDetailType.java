/*
 * Five visit detail kinds, each sent by its own toggle action.
 */
package ui.visit;

public enum VisitDetailType {
    PROTOCOL,
    PRESCRIPTION,
    REFERRAL,
    ANALYZE,
    SERVICE
}
