/*
 * Routes a click by its kind code. Only kind 11 acts: it treats target as an AuthFragment and
 * pushes the recovery screen onto that fragment's presenter router. Every other kind returns
 * without doing anything.
 */
package actions;

import android.view.View;

import app.navigation.NavigationCommand;
import app.tasks.FragmentByName;

import ru.fenrania.jaldenia.ui.screens.auth.AuthFragment;

/**
 * Click listener whose kind selects the action and target is the object it acts on (see
 * app.ui.click.ClickDispatcher).
 */
public final class ButtonClickAction implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    /**
     * The arguments come in the order target, then kind.
     */
    public ButtonClickAction(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {

            case 11:
            {
                // "Forgot the card number": access is restored by phone, full name and birthday.
                final AuthFragment authfragment = (AuthFragment)target;
                // The third NavigationCommand argument is always true. If target is not an
                // AuthFragment, the cast throws ClassCastException.
                authfragment.getPresenter().getRouter().navigateTo(new NavigationCommand("Recovery", new FragmentByName("ru.fenrania.jaldenia.ui.screens.auth.recovery.RecoveryFragment", null), true));
            }
            return;

        }
    }
}
