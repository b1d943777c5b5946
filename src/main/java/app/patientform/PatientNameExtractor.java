package app.patientform;

import request.PatientRelation;

/**
 * Maps a {@link PatientRelation} to its label.
 */
public final class PatientNameExtractor extends gd.m_2 implements fd.l_2<PatientRelation, String> {

    public static final PatientNameExtractor instance = new PatientNameExtractor();

    public PatientNameExtractor() {
        super(1);
    }

    @Override
    public String invoke(PatientRelation it) {
        yc.f_2.m(it, "it");
        // The label is returned as stored, with no fallback text.
        return it.label;
    }
}
