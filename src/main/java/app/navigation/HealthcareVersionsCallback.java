/*
 * Builds a fragment for the kind given. Only kind 5 is known: it builds the healthcare versions
 * fragment by its class name through FragmentByName, with an arguments Bundle, so this class never
 * refers to that fragment type. An unknown kind is accepted by the constructor and only throws
 * later, when the navigator calls create.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.tasks.FragmentByName;

/**
 * Screen creator for a healthcare programme; kind 5 is its versions screen, which reads the
 * programme id and the programme version id back from its arguments (an absent id reads as 0).
 */
public final class HealthcareVersionsCallback implements Creator<FragmentFactory, Fragment> {
    public final Long programId;
    public final Long programVersionId;
    public final int kind;

    public HealthcareVersionsCallback(Long programId, Long programVersionId, int kind) {
        this.programId = programId;
        this.programVersionId = programVersionId;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        switch (kind) {
            case 5: {
                Bundle bundle = new Bundle();
                // A null id is not put at all, so the bundle lacks that key rather than holding a
                // null.
                if (programId != null) bundle.putLong("HealthcareVersionsFragment.ProgramId", programId);
                if (programVersionId != null) bundle.putLong("HealthcareVersionsFragment.ProgramVersionId", programVersionId);
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsFragment", bundle)
                        .create(factory);
            }
            default:
                // For example, kind 4 throws IllegalArgumentException with "Unknown screen kind
                // 4".
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
