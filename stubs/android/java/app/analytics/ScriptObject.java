// Plain stand-in for the Measurement tag script interpreter's object value (not served on Maven Central).
package app.analytics;

/** A script object: named properties, some of them functions. */
public interface ScriptObject extends ScriptValue {
    boolean hasProperty(String name);

    ScriptValue getProperty(String name);
}
