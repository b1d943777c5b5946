// Stands in for input-mask-android (com.redmadrobot:input-mask-android 6.x, not served on Maven Central):
// a compiled mask that formats text and extracts its value. Format: [0] digit, [9] optional digit,
// [A] letter, [a] optional letter, [_] letter or digit, [-] optional letter or digit, [...]
// ellipsis repeating the previous kind; {x} fixed characters kept in the value; other characters
// are shown but not kept; \ escapes.
package com.redmadrobot.inputmask.helper;

import com.redmadrobot.inputmask.model.CaretString;
import com.redmadrobot.inputmask.model.Notation;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Mask {
    private static final char ELLIPSIS = '\u2026';
    private final State initialState;

    public Mask(String format) {
        this(format, Collections.emptyList());
    }

    public Mask(String format, List<Notation> customNotations) {
        this.initialState = compile(format, customNotations);
    }

    public static final class Factory {
        private static final Map<String, Mask> cache = new HashMap<>();

        private Factory() {
        }

        public static synchronized Mask getOrCreate(String format, List<Notation> customNotations) {
            Mask mask = cache.get(format);
            if (mask == null) {
                mask = new Mask(format, customNotations);
                cache.put(format, mask);
            }
            return mask;
        }
    }

    public static final class Result {
        public final CaretString formattedText;
        public final String extractedValue;
        public final int affinity;
        public final boolean complete;

        public Result(CaretString formattedText, String extractedValue, int affinity, boolean complete) {
            this.formattedText = formattedText;
            this.extractedValue = extractedValue;
            this.affinity = affinity;
            this.complete = complete;
        }

        public CaretString getFormattedText() {
            return formattedText;
        }

        public String getExtractedValue() {
            return extractedValue;
        }

        public int getAffinity() {
            return affinity;
        }

        public boolean getComplete() {
            return complete;
        }
    }

    /** Formats the text; the result says where the caret goes and whether every mandatory part is filled. */
    public Result apply(CaretString text) {
        String string = text.string;
        int index = 0;
        int affinity = 0;
        StringBuilder extractedValue = new StringBuilder();
        StringBuilder modifiedString = new StringBuilder();
        int modifiedCaretPosition = text.caretPosition;
        State state = initialState;
        Deque<Next> autocompletionStack = new ArrayDeque<>();
        boolean insertionAffectsCaret = insertionAffectsCaret(index, text);
        boolean deletionAffectsCaret = index < text.caretPosition;
        Character character = index < string.length() ? string.charAt(index++) : null;
        while (character != null) {
            Next next = state.accept(character);
            if (next != null) {
                if (deletionAffectsCaret) {
                    Next skip = state.autocomplete();
                    if (skip != null) {
                        autocompletionStack.push(skip);
                    }
                }
                state = next.state;
                if (next.insert != null) {
                    modifiedString.append(next.insert);
                }
                if (next.value != null) {
                    extractedValue.append(next.value);
                }
                if (next.pass) {
                    insertionAffectsCaret = insertionAffectsCaret(index, text);
                    deletionAffectsCaret = index < text.caretPosition;
                    character = index < string.length() ? string.charAt(index++) : null;
                    affinity += 1;
                } else {
                    if (insertionAffectsCaret && next.insert != null) {
                        modifiedCaretPosition += 1;
                    }
                    affinity -= 1;
                }
            } else {
                if (deletionAffectsCaret) {
                    modifiedCaretPosition -= 1;
                }
                insertionAffectsCaret = insertionAffectsCaret(index, text);
                deletionAffectsCaret = index < text.caretPosition;
                character = index < string.length() ? string.charAt(index++) : null;
                affinity -= 1;
            }
        }
        while (text.caretGravity.getAutocomplete() && insertionAffectsCaret) {
            Next next = state.autocomplete();
            if (next == null) {
                break;
            }
            state = next.state;
            if (next.insert != null) {
                modifiedString.append(next.insert);
                modifiedCaretPosition += 1;
            }
            if (next.value != null) {
                extractedValue.append(next.value);
            }
        }
        while (text.caretGravity.getAutoskip() && !autocompletionStack.isEmpty()) {
            Next skip = autocompletionStack.pop();
            if (modifiedString.length() == modifiedCaretPosition) {
                if (skip.insert != null && modifiedString.length() > 0 && skip.insert == modifiedString.charAt(modifiedString.length() - 1)) {
                    modifiedString.setLength(modifiedString.length() - 1);
                    modifiedCaretPosition -= 1;
                }
                if (skip.value != null && extractedValue.length() > 0 && skip.value == extractedValue.charAt(extractedValue.length() - 1)) {
                    extractedValue.setLength(extractedValue.length() - 1);
                }
            } else if (skip.insert != null) {
                modifiedCaretPosition -= 1;
            }
        }
        return new Result(new CaretString(modifiedString.toString(), modifiedCaretPosition, text.caretGravity),
                extractedValue.toString(), affinity, noMandatoryCharactersLeftAfterState(state));
    }

    private static boolean insertionAffectsCaret(int index, CaretString text) {
        return text.caretGravity instanceof CaretString.CaretGravity.BACKWARD ? index < text.caretPosition : index <= text.caretPosition;
    }

    private static boolean noMandatoryCharactersLeftAfterState(State state) {
        while (true) {
            if (state == null || state.kind == Kind.EOL) {
                return true;
            }
            if (state.kind == Kind.VALUE) {
                return state.elliptical;
            }
            if (state.kind == Kind.FIXED) {
                return false;
            }
            state = state.child;
        }
    }

    /** The length of the text when every mandatory part is filled. */
    public int acceptableTextLength() {
        return count(Kind.FIXED, Kind.FREE, Kind.VALUE);
    }

    public int totalTextLength() {
        return count(Kind.FIXED, Kind.FREE, Kind.VALUE, Kind.OPTIONAL_VALUE);
    }

    /** The length of the extracted value when every mandatory part is filled. */
    public int acceptableValueLength() {
        return count(Kind.FIXED, Kind.VALUE);
    }

    public int totalValueLength() {
        return count(Kind.FIXED, Kind.VALUE, Kind.OPTIONAL_VALUE);
    }

    private int count(Kind... kinds) {
        int length = 0;
        for (State state = initialState; state != null && state.kind != Kind.EOL; state = state.elliptical ? null : state.child) {
            for (Kind kind : kinds) {
                if (state.kind == kind) {
                    length += 1;
                }
            }
        }
        return length;
    }

    private enum Kind { FREE, FIXED, VALUE, OPTIONAL_VALUE, EOL }

    private static final class Next {
        final State state;
        final Character insert;
        final boolean pass;
        final Character value;

        Next(State state, Character insert, boolean pass, Character value) {
            this.state = state;
            this.insert = insert;
            this.pass = pass;
            this.value = value;
        }
    }

    private static final class State {
        final Kind kind;
        final char ownCharacter;
        final String accepted;
        boolean elliptical;
        State child;

        State(Kind kind, char ownCharacter, String accepted) {
            this.kind = kind;
            this.ownCharacter = ownCharacter;
            this.accepted = accepted;
        }

        private boolean accepts(char c) {
            switch (accepted) {
                case "0": return Character.isDigit(c);
                case "A": return Character.isLetter(c);
                case "_": return Character.isLetterOrDigit(c);
                default: return accepted.indexOf(c) >= 0;
            }
        }

        Next accept(char c) {
            switch (kind) {
                case FREE:
                    return c == ownCharacter ? new Next(child, c, true, null) : new Next(child, ownCharacter, false, null);
                case FIXED:
                    return c == ownCharacter ? new Next(child, c, true, c) : new Next(child, ownCharacter, false, ownCharacter);
                case VALUE:
                    return accepts(c) ? new Next(elliptical ? this : child, c, true, c) : null;
                case OPTIONAL_VALUE:
                    return accepts(c) ? new Next(child, c, true, c) : new Next(child, null, false, null);
                default:
                    return null;
            }
        }

        Next autocomplete() {
            if (kind == Kind.FREE) {
                return new Next(child, ownCharacter, false, null);
            }
            if (kind == Kind.FIXED) {
                return new Next(child, ownCharacter, false, ownCharacter);
            }
            return null;
        }
    }

    private static State compile(String format, List<Notation> customNotations) {
        List<State> states = new ArrayList<>();
        boolean valueBlock = false;
        boolean fixedBlock = false;
        boolean escape = false;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (!escape) {
                if (c == '\\') {
                    escape = true;
                    continue;
                }
                if (c == '[') {
                    valueBlock = true;
                    continue;
                }
                if (c == ']') {
                    valueBlock = false;
                    continue;
                }
                if (c == '{') {
                    fixedBlock = true;
                    continue;
                }
                if (c == '}') {
                    fixedBlock = false;
                    continue;
                }
            }
            escape = false;
            if (valueBlock) {
                State state = valueState(c, customNotations);
                if (state == null && (c == ELLIPSIS || c == '.') && !states.isEmpty()) {
                    states.get(states.size() - 1).elliptical = true;
                    if (c == '.') {
                        i += format.startsWith("...", i) ? 2 : 0;
                    }
                    continue;
                }
                if (state == null) {
                    throw new IllegalArgumentException("Unknown mask character '" + c + "' in " + format);
                }
                states.add(state);
            } else if (fixedBlock) {
                states.add(new State(Kind.FIXED, c, ""));
            } else {
                states.add(new State(Kind.FREE, c, ""));
            }
        }
        State eol = new State(Kind.EOL, '\u0000', "");
        State next = eol;
        for (int i = states.size() - 1; i >= 0; i--) {
            State state = states.get(i);
            state.child = state.elliptical ? eol : next;
            next = state;
        }
        return next;
    }

    private static State valueState(char c, List<Notation> customNotations) {
        switch (c) {
            case '0': return new State(Kind.VALUE, c, "0");
            case '9': return new State(Kind.OPTIONAL_VALUE, c, "0");
            case 'A': return new State(Kind.VALUE, c, "A");
            case 'a': return new State(Kind.OPTIONAL_VALUE, c, "A");
            case '_': return new State(Kind.VALUE, c, "_");
            case '-': return new State(Kind.OPTIONAL_VALUE, c, "_");
            default:
                for (Notation notation : customNotations) {
                    if (notation.character == c) {
                        return new State(notation.isOptional ? Kind.OPTIONAL_VALUE : Kind.VALUE, c, notation.characterSet);
                    }
                }
                return null;
        }
    }
}
