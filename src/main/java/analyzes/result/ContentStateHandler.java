package analyzes.result;

import fd.l_2;

import gd.m_2;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.analyzes.result.AnalyzeResultPresenter;

/**
 * Turns a load error into the details state with a retry callback for the same presenter.
 */
public final class ContentStateHandler extends m_2 implements l_2 {
    public final AnalyzeResultPresenter presenter;

    public ContentStateHandler(AnalyzeResultPresenter analyzeResultPresenter) {
        super(1);
        this.presenter = analyzeResultPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        yc.f_2.m(errorInfo, "it");
        ((AnalyzeResultView) this.presenter.getViewState()).showDetails(errorInfo, new LoadDataFunction(this.presenter));
        return vc.j_2.a;
    }
}
