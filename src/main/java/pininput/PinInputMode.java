/*
 * Two PIN input modes, declared in the order AUTH then SETTINGS.
 */
package pininput;

public enum PinInputMode {
    AUTH,
    SETTINGS
}
