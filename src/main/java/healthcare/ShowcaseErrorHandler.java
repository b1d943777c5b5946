package healthcare;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import fd.l_2;

import gd.m_2;

import ru.fenrania.jaldenia.ui.screens.healthcare.showcase.HealthcareShowcasePresenter;

import app.util.result.j_2;

/**
 * On a showcase load error, shows the error state with a retry that starts the load again.
 */
public final class ShowcaseErrorHandler extends m_2 implements l_2 {
    public final HealthcareShowcasePresenter presenter;

    public ShowcaseErrorHandler(HealthcareShowcasePresenter showcasePresenter) {
        super(1);
        this.presenter = showcasePresenter;
    }

    @Override
    public final Object invoke(Object o) {
        ErrorInfo errorInfo = (ErrorInfo) o;
        yc.f_2.m(errorInfo, "it");
        HealthcareShowcasePresenter presenter = this.presenter;
        // Read only to touch the class; the value is unused.
        int stable = HealthcareShowcasePresenter.$stable;
        ((HealthcareShowcaseView) presenter.getViewState()).setErrorState(errorInfo, new ShowcaseLoadAction(presenter));
        return j_2.a;
    }
}
