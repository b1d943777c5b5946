/*
 * Stateless function returning a relation's label field. One shared instance serves every call,
 * and a null relation fails the Kotlin parameter check.
 */
package app.patientform;

import request.PatientRelation;

/**
 * Maps a {@link PatientRelation} to its label.
 */
public final class PatientNameExtractor extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<PatientRelation, String> {

    public static final PatientNameExtractor instance = new PatientNameExtractor();

    public PatientNameExtractor() {
        super(1);
    }

    @Override
    public String invoke(PatientRelation it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.label;
    }
}
