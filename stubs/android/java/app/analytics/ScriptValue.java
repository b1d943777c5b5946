// Plain stand-in for a value of the Google Measurement SDK's tag script interpreter
// (play-services-measurement is not served on Maven Central).
package app.analytics;

/** A script value; booleans read as "true" / "false" like JavaScript. */
public interface ScriptValue {
    ScriptValue TRUE_VALUE = () -> "true";
    ScriptValue FALSE_VALUE = () -> "false";

    String asString();
}
