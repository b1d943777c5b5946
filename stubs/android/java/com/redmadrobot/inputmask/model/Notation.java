// Stands in for input-mask-android (com.redmadrobot:input-mask-android 6.x, not served on Maven Central):
// a custom mask character and the characters it accepts.
package com.redmadrobot.inputmask.model;

public final class Notation {
    public final char character;
    public final String characterSet;
    public final boolean isOptional;

    public Notation(char character, String characterSet, boolean isOptional) {
        this.character = character;
        this.characterSet = characterSet;
        this.isOptional = isOptional;
    }
}
