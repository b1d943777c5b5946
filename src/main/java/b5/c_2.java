package b5;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

/**
 * A screen's fragment creator written as f(factory): the navigator's FragmentFactory in, the new
 * fragment out (Cicerone's Creator).
 */
public interface c_2 extends Creator<FragmentFactory, Fragment> {
    Object f(Object factory);

    @Override
    default Fragment create(FragmentFactory factory) {
        return (Fragment) f(factory);
    }
}
