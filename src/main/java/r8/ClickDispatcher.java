/*
 * A shared click listener that dispatches on kind: only kind 28 has an action here, and any other
 * kind does nothing.
 */
package r8;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.screens.onboarding.OnboardingFragment;

/**
 * Click listener whose kind selects the action and target is the object it acts on (see
 * app.ui.click.ClickDispatcher).
 */
public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * Fixed at construction, so one listener instance always performs the same action.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {

            case 28:
            {
                // Onboarding "Not now": the page's permission is not asked and the user moves on.
                final OnboardingFragment onboardingfragment = (OnboardingFragment)target;
                // The pager's current index tells onNextPage which page the user is leaving;
                // target must be an OnboardingFragment.
                onboardingfragment.getPresenter().onNextPage(((ViewPager2)onboardingfragment.findView(R.id.onboarding_pager)).getCurrentItem());
            }
            return;

        }
    }
}
