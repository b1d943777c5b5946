/*
 * Opens the visit evaluation screen. create puts the visit id into a fresh Bundle and has
 * FragmentByName build the fragment through the factory, so each call returns a new fragment with
 * the same argument.
 */
package screenargs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.tasks.FragmentByName;

/**
 * Screen creator of a visit's evaluation: the evaluation fragment reads the visit id back under
 * VISIT_EVALUATE_PARAMS.
 */
public final class VisitEvaluationArgs implements Creator<FragmentFactory, Fragment> {
    public final long visitId;

    public VisitEvaluationArgs(long visitId) {
        this.visitId = visitId;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        Bundle bundle = new Bundle();
        // The id is stored as a long, and the fragment must read it back with the same key.
        bundle.putLong("VISIT_EVALUATE_PARAMS", visitId);
        return new FragmentByName("ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixFragment", bundle)
                .create(factory);
    }
}
