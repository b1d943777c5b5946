/*
 * Runnable that asks the fragment's pass pager to reapply its page transformer to the pages now
 * laid out.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ru.fenrania.fdocmob.R;

public final class EpassesFragment$PagerRefreshTask implements Runnable {
    public final EpassesFragment fragment;

    public EpassesFragment$PagerRefreshTask(View view, EpassesFragment epassesFragment) {
        this.fragment = epassesFragment;
    }

    @Override
    public final void run() {
        ((ViewPager2) this.fragment._$_findCachedViewById(R.id.epasses_pager)).requestTransform();
    }
}
