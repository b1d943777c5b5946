// Plain stand-in for the Measurement tag script interpreter's string value (not served on Maven Central).
package app.analytics;

public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value;
    }
}
