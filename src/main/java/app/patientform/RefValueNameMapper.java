package app.patientform;

import ru.fenrania.jaldenia.domain.models.RefValue;

/**
 * Maps a {@link RefValue} to its name for the picker list.
 */
public final class RefValueNameMapper extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<RefValue, String> {

    public static final RefValueNameMapper instance = new RefValueNameMapper();

    public RefValueNameMapper() {
        super(1);
    }

    @Override
    public String invoke(RefValue it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Picker rows show getName exactly as returned.
        return it.getName();
    }
}
