/*
 * Function reference to the showcase presenter's onProgramClick: invoking it with a program opens
 * the program versions screen through the presenter's router, passing the program's id.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.showcase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import app.navigation.Router;

import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import app.navigation.HealthcareVersionsCallback;

import app.navigation.NavigationCommand;

public final class ProgramClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // The untyped entry point casts its argument and returns Unit, as Function1 requires.
        this.invoke((HealthcareProgramData)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(HealthcareProgramData p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        BasePresenter presenter = (HealthcareShowcasePresenter)this.receiver;
        Objects.requireNonNull(presenter);
        Router router = presenter.getRouter();
        Long programId = p1.getId();
        // The command names the HealthcareVersions screen and carries a HealthcareVersionsCallback
        // built from the program id.
        router.navigateTo(new NavigationCommand("HealthcareVersions", new HealthcareVersionsCallback(programId, null, 5), true));
    }

    public ProgramClickHandler(Object p0) {
        // The reference has arity 1 and the presenter as its bound receiver; p0 must be a
        // HealthcareShowcasePresenter, or the cast in invoke fails.
        super(1, p0, HealthcareShowcasePresenter.class, "onProgramClick", "onProgramClick(Lru/fenrania/jaldenia/domain/models/HealthcareProgramData;)V", 0);
    }
}
