/*
 * Shared zero-argument function that creates a new SupportChooseTopicDialogFragment each time it
 * is invoked. MoreFragment feeds it to DataMapper.synchronizedLazy for its supportDialog field.
 */
package ru.fenrania.jaldenia.ui.screens.more;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.more.support.choosetopic.SupportChooseTopicDialogFragment;

public final class SupportDialogFactory extends Lambda implements Function0 {

    /**
     * Single stateless instance that MoreFragment uses instead of constructing the factory.
     */
    public static final SupportDialogFactory INSTANCE = new SupportDialogFactory();

    public SupportDialogFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SupportChooseTopicDialogFragment();
    }
}
