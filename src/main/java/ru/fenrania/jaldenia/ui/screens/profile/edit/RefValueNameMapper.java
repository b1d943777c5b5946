/*
 * Gives the label for each RefValue in the ID-type chooser by returning its name, the same name
 * showScreenState displays for the chosen type.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.RefValue;

public final class RefValueNameMapper extends Lambda<String> implements Function1<RefValue, String> {

    public static final RefValueNameMapper INSTANCE = new RefValueNameMapper();

    public RefValueNameMapper() {
        super(1);
    }

    @Override
    public String invoke(final RefValue it) {
        return it.getName();
    }
}
