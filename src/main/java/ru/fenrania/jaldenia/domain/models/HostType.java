package ru.fenrania.jaldenia.domain.models;

/**
 * Тип доменной зоны
 */
public enum HostType {
    /**
     * Тестовая зона
     */
    DEV,
    /**
     * Боевая зона
     */
    PROD
}
