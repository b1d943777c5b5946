// Stands in for input-mask-android (com.redmadrobot:input-mask-android 6.x, not served on Maven Central):
// a text with a caret position and the direction the caret moved in.
package com.redmadrobot.inputmask.model;

/**
 * Has no equals, so instances compare by identity; the library's data class compares string, caret
 * position and gravity.
 */
public final class CaretString {
    public final String string;
    public final int caretPosition;
    public final CaretGravity caretGravity;

    public CaretString(String string, int caretPosition, CaretGravity caretGravity) {
        this.string = string;
        this.caretPosition = caretPosition;
        this.caretGravity = caretGravity;
    }

    public String getString() {
        return string;
    }

    public int getCaretPosition() {
        return caretPosition;
    }

    public CaretGravity getCaretGravity() {
        return caretGravity;
    }

    /** FORWARD: text was typed (autocomplete adds the fixed characters that follow); BACKWARD: deleted. */
    public abstract static class CaretGravity {
        public abstract boolean getAutocomplete();

        public abstract boolean getAutoskip();

        public static final class FORWARD extends CaretGravity {
            private final boolean autocompleteValue;

            public FORWARD(boolean autocompleteValue) {
                this.autocompleteValue = autocompleteValue;
            }

            @Override
            public boolean getAutocomplete() {
                return autocompleteValue;
            }

            @Override
            public boolean getAutoskip() {
                return false;
            }
        }

        public static final class BACKWARD extends CaretGravity {
            private final boolean autoskipValue;

            public BACKWARD(boolean autoskipValue) {
                this.autoskipValue = autoskipValue;
            }

            @Override
            public boolean getAutocomplete() {
                return false;
            }

            @Override
            public boolean getAutoskip() {
                return autoskipValue;
            }
        }
    }
}
