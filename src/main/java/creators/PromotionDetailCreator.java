/*
 * Builds the promotion detail fragment for the router: create puts the argument in a bundle and
 * passes it, with the fragment's class name, to FragmentByName, which makes the fragment through
 * the given factory.
 */
package creators;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.tasks.FragmentByName;

/**
 * Screen creator for one promotion; kind 20 is the promotion detail screen, which reads the
 * promotion back under "PROMOTION_PARAMS".
 */
public final class PromotionDetailCreator implements Creator<FragmentFactory, Fragment> {
    public final Object argument;
    public final int kind;

    public PromotionDetailCreator(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        switch (kind) {
            case 20: {
                Bundle bundle = new Bundle();
                // The argument must be Parcelable or null, else this cast throws
                // ClassCastException.
                bundle.putParcelable("PROMOTION_PARAMS", (Parcelable) argument);
                return new FragmentByName("promotions.PromotionDetailFragment", bundle).create(factory);
            }
            default:
                // Kinds other than 20 fail in create, not in the constructor.
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
