/*
 * Parts of the day, each with a numeric data code from 0 to 2 that matches its declaration order.
 */
package ru.fenrania.jaldenia.domain.models;

public enum DayPart {
    FULL_DAY(0),
    MORNING(1),
    EVENING(2);
    
    private final int dataNumber;

    private DayPart(int dataNumber) {
        this.dataNumber = dataNumber;
    }

    public final int getDataNumber() {
        return this.dataNumber;
    }
}
