/*
 * Invoice kinds as six constants, declared without Gson serialized-name annotations.
 */
package ru.fenrania.jaldenia.domain.models;

/**
 * Тип счета
 */
public enum InvoiceType {
    Debt, Analyzes, Course, Invoice, Contract, Estimate
}
