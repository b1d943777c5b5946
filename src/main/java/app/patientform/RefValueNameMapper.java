package app.patientform;

import ru.fenrania.jaldenia.domain.models.RefValue;

/**
 * Maps a {@link RefValue} to its name for the picker list.
 */
public final class RefValueNameMapper extends gd.m_2 implements fd.l_2<RefValue, String> {

    public static final RefValueNameMapper instance = new RefValueNameMapper();

    public RefValueNameMapper() {
        super(1);
    }

    @Override
    public String invoke(RefValue it) {
        yc.f_2.m(it, "it");
        // Picker rows show getName exactly as returned.
        return it.getName();
    }
}
