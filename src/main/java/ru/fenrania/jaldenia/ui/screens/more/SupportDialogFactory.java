package ru.fenrania.jaldenia.ui.screens.more;

import functions.Function0;

import runtime.LambdaBase;

import ru.fenrania.jaldenia.ui.screens.more.support.choosetopic.SupportChooseTopicDialogFragment;

/**
 * Factory for the lazy support dialog in MoreFragment; each call builds a new
 * SupportChooseTopicDialogFragment.
 */
public final class SupportDialogFactory extends LambdaBase implements Function0 {

    public static final SupportDialogFactory INSTANCE = new SupportDialogFactory();

    public SupportDialogFactory() {
        // Zero is the function arity, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SupportChooseTopicDialogFragment();
    }
}
