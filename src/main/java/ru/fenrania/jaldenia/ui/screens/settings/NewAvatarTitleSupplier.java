/*
 * A zero-argument function that returns an AttachmentModels built from the new-avatar title string
 * resource.
 */
package ru.fenrania.jaldenia.ui.screens.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import photochooser.AttachmentModels;

import ru.fenrania.fdocmob.R;

public final class NewAvatarTitleSupplier extends Lambda implements Function0 {
    /**
     * One shared instance; the function holds no state, so every caller can reuse it.
     */
    public static final NewAvatarTitleSupplier INSTANCE = new NewAvatarTitleSupplier();

    public NewAvatarTitleSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new object, passing only the resource id and not a resolved string.
        return new AttachmentModels(Integer.valueOf(R.string.settings_new_avatar_title));
    }
}
