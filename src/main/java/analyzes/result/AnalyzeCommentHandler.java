/*
 * Kotlin one-argument lambda that takes an AnalyzeResult. When the result carries a comment, it
 * asks the fragment's presenter router to open the "AnalyzeComment" screen, passing the result's
 * name, date and comment in a CommentData. The fragment's presenter must be set before the lambda
 * runs.
 */
package analyzes.result;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.analyzes.result.AnalyzeResultFragment;

import screens.CommentData;

import app.navigation.NavigationCommand;
import app.navigation.Router;

public final class AnalyzeCommentHandler extends Lambda implements Function1 {
    public final AnalyzeResultFragment fragment;

    public AnalyzeCommentHandler(AnalyzeResultFragment analyzeResultFragment) {
        // Arity 1 tells the Kotlin runtime that this lambda takes exactly one argument.
        super(1);
        this.fragment = analyzeResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyzeResult analyzeResult = (AnalyzeResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyzeResult, "it");
        BasePresenter presenter = this.fragment.presenter;
        // An unset presenter raises the uninitialized-property exception, so the router is never
        // reached.
        if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        String resultComment = analyzeResult.getResultComment();
        // A null comment makes the call a no-op: nothing is navigated, and Unit is still returned.
        if (resultComment != null) {
            Router router = presenter.getRouter();
            String name = analyzeResult.getName();
            String date = analyzeResult.getDate();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "title");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
            router.navigateTo(new NavigationCommand("AnalyzeComment", new CommentData(name, date, (Object) resultComment, 2), true));
        }
        return kotlin.Unit.INSTANCE;
    }
}
