// Plain stand-in for the Measurement tag script interpreter's evaluation state, which R8 placed in
// this package (play-services-measurement is not served on Maven Central).
package androidx.fragment.app;

import app.analytics.ScriptValue;

public interface ScriptState {
    /** Evaluates an argument expression to its value. */
    ScriptValue evaluate(ScriptValue expression);
}
