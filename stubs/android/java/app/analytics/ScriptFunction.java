// Plain stand-in for the Measurement tag script interpreter's function value (not served on Maven Central).
package app.analytics;

import androidx.fragment.app.ScriptState;
import java.util.List;

public interface ScriptFunction extends ScriptValue {
    ScriptValue call(ScriptState state, List<?> args);
}
