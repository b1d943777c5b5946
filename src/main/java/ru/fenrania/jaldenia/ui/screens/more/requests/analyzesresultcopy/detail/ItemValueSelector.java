/*
 * Stateless function, shared through INSTANCE, that maps an AnalyzeItem to its label field.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import analyzes2.AnalyzeItem;

public final class ItemValueSelector extends Lambda<String> implements Function1<AnalyzeItem, String> {

    public static final ItemValueSelector INSTANCE = new ItemValueSelector();

    public ItemValueSelector() {
        super(1);
    }

    public final String invoke(AnalyzeItem analyzeItem) {
        // Returns the label as stored, null included.
        return analyzeItem.label;
    }
}
