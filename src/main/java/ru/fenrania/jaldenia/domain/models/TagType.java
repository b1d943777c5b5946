/*
 * Tag kinds with fixed int codes returned by getValue. The codes skip numbers, so ordinal() does
 * not match them.
 */
package ru.fenrania.jaldenia.domain.models;

public enum TagType {
    DOOR(1),

    TURNSTILE(2),

    REGISTER_PASS(4),

    QUEUE(5),

    UNREGISTER_PASS(7);

    private final int value;

    TagType(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
