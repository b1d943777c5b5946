/*
 * Wraps the API gateway used for questionnaires, rejecting a null gateway at construction and
 * exposing it as a public final field.
 */
package app.interactors;

import app.api.ApiGateway;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireHolder {
    public final ApiGateway questionnaireRepository;

    public QuestionnaireHolder(ApiGateway questionnaireNetRep) {
        Intrinsics.checkNotNullParameter(questionnaireNetRep, "questionnaireNetRep");
        this.questionnaireRepository = questionnaireNetRep;
    }
}
