/*
 * Serializable value describing an outdated-app prompt: the UpdateMode to use and optional
 * what's-new text, with value-based equals, hashCode and toString.
 */
package app.update;

import java.lang.StringBuilder;

import java.io.Serializable;

import strings.StringBuilders;

/**
 * Serializable lets the state travel through Java serialization; the enum field serializes by
 * name.
 */
public final class AppOutdatedState implements Serializable {
    public final UpdateMode state;
    public final String whatNewText;

    public AppOutdatedState(UpdateMode updateMode, String whatNewText) {
        this.state = updateMode;
        this.whatNewText = whatNewText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppOutdatedState)) {
            return false;
        }
        AppOutdatedState uiAppIsOutdated = (AppOutdatedState) obj;
        // Enum constants are singletons, so identity comparison is enough for state.
        if (this.state != uiAppIsOutdated.state) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.whatNewText, uiAppIsOutdated.whatNewText);
    }

    public final int hashCode() {
        // state is dereferenced here, so hashing needs a non-null mode; a null whatNewText adds 0.
        int hashCode = this.state.hashCode() * 31;
        String str = this.whatNewText;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder s = new StringBuilder("UiAppIsOutdated(state=");
        s.append(this.state);
        s.append(", whatNewText=");
        return StringBuilders.appendAndBuild(s, this.whatNewText, ')');
    }
}
