/*
 * Uses the same dispatch shape as ClickDispatcher: kind picks the action, only kind 27 acts, and
 * other kinds return with no effect.
 */
package r8;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.collections.CollectionsKt;

import onboarding.OnboardingItem;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.screens.onboarding.OnboardingFragment;
import ru.fenrania.jaldenia.ui.screens.onboarding.OnboardingPresenter;

/**
 * Click listener whose kind selects the action and target is the object it acts on (see
 * app.ui.click.ClickDispatcher).
 */
public final class DevHostClickListener implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    public DevHostClickListener(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {

            case 27:
            {
                // Onboarding "Allow": asks for the current page's permission; the fragment's
                // permission result moves on when it is granted.
                final OnboardingFragment onboardingfragment = (OnboardingFragment)target;
                // The presenter both holds the pages and owns the view state that the permission
                // request goes through.
                OnboardingPresenter onboardingpresenter = onboardingfragment.getPresenter();
                // getOrNull gives null for an index outside the pages, such as index 3 with three
                // pages or any index with none, so then no permission is asked.
                OnboardingItem item = CollectionsKt.getOrNull(onboardingpresenter.getPages(), ((ViewPager2)onboardingfragment.findView(R.id.onboarding_pager)).getCurrentItem());
                // A page without requiredPermission has nothing to ask, so the click then does
                // nothing here.
                if(item != null && item.requiredPermission != null)
                    onboardingpresenter.getViewState().requestPermission(item.requiredPermission.name);
            }
            return;

        }
    }
}
