/*
 * Builds the analysis-result fragment when the navigator applies the screen. The three constructor
 * values wait in public fields until create runs. They are then packed into one serializable
 * params object under a single Bundle key. The FragmentFactory argument is not used; the fragment
 * is constructed directly.
 */
package app.navigation;

import ru.fenrania.jaldenia.ui.screens.analyzes.result.AnalyzeResultFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import ru.fenrania.jaldenia.domain.models.AnalyzeResult;

/**
 * Screen creator of one analysis result, titled title, with the reference comment given; the
 * result fragment reads its params back under "AnalyzeResultFragment.params".
 */
public final class AnalyzeResultScreenFactory implements Creator<FragmentFactory, Fragment> {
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
        Fragment fragment = new AnalyzeResultFragment();
        Bundle bundle = new Bundle();
        // putSerializable needs AnalyzeResultFragmentParams to be Serializable. Renaming the key
        // here alone would leave the fragment with no params to read.
        bundle.putSerializable("AnalyzeResultFragment.params",
                new AnalyzeResultFragment.AnalyzeResultFragmentParams(title, result, referenceComment));
        fragment.setArguments(bundle);
        return fragment;
    }
}
