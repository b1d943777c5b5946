package app.tasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import java.io.Serializable;

/**
 * Screen creator whose kind picks the screen and what its argument is: 27 is the service detail
 * screen for a ServiceData, read back under "ServiceDetailFragment.Params".
 */
public final class ClinicsListCallback implements Creator<FragmentFactory, Fragment> {
    public final Object argument;
    public final int kind;

    public ClinicsListCallback(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        switch (kind) {
            case 27: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ServiceDetailFragment.Params", (Serializable) argument);
                return new FragmentByName("app.servicegroups.async.ServiceDetailFragment", bundle).create(factory);
            }
            default:
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
