package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import java.io.Serializable;

import ru.fenrania.jaldenia.domain.models.AnalyzeResult;

/**
 * Screen creator of one analysis result, titled title, with the reference comment given; the
 * result fragment reads its params back under "AnalyzeResultFragment.params".
 */
public final class AnalyzeResultScreenFactory implements Creator<FragmentFactory, Fragment> {
    /**
     * AnalyzeResultFragment (Kotlin) may be out of the build, so, as FragmentByName does, the screen
     * and its AnalyzeResultFragmentParams are reached by class name.
     */
    static final String RESULT_CLASS = "ru.fenrania.jaldenia.ui.screens.analyzes.result.AnalyzeResultFragment";

    public final String title;
    public final AnalyzeResult result;
    public final String referenceComment;

    public AnalyzeResultScreenFactory(String title, AnalyzeResult result, String referenceComment) {
        this.title = title;
        this.result = result;
        this.referenceComment = referenceComment;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        Fragment fragment = factory.instantiate(AnalyzeResultScreenFactory.class.getClassLoader(), RESULT_CLASS);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AnalyzeResultFragment.params", params());
        fragment.setArguments(bundle);
        return fragment;
    }

    private Serializable params() {
        try {
            return (Serializable) Class.forName(RESULT_CLASS + "$AnalyzeResultFragmentParams")
                    .getConstructor(String.class, AnalyzeResult.class, String.class)
                    .newInstance(title, result, referenceComment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
