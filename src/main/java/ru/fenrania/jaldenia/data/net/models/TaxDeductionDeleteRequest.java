package ru.fenrania.jaldenia.data.net.models;

/**
 * It has no fields, so it carries no data.
 */
public final class TaxDeductionDeleteRequest {}
