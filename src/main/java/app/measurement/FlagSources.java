/*
 * A single-value enum that fills the FlagSource role.
 */
package app.measurement;

/**
 * The flag sources AppHelpers names; DEFAULT is the SDK's own default value.
 */
public enum FlagSources implements FlagSource {
    DEFAULT
}
