package app.ui.click;

import android.view.View;

import app.ui.ViewHider;
import app.ui.extensions.AppExtensions;

import java.util.List;

import ru.fenrania.jaldenia.ui.common.views.ErrorTopView;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.view.VelviRel;

import kotlin.Unit;

/**
 * One click listener shared by many screens and dialogs: kind selects the action and target is the
 * object it acts on. The cast in each case fails with ClassCastException if target does not match
 * the kind it was built with.
 */
public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * Fixed at construction. The cases here are those of the screens now in the build (2 error
     * banner, 26 privilege card); any other value does nothing. The other cases of 1 to 28 and the
     * default (prescription detail) come back with their screens.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come as (target, kind), so a call site that swaps them will not compile, but
     * passing the wrong target type for a kind only fails on click.
     */
    public ClickDispatcher(Object obj,  int i)
    {
        kind = i;
        target =  obj ;
    }

    @Override
    public final void onClick(View view)
    {
        // Every case returns right after its block, so no case falls through into the next.
        switch(kind)
        {

            case 2:
            {
                ErrorTopView errortopview = (ErrorTopView)target;
                int unset = ErrorTopView.UNSET;
                // Any running animation is cleared first so the 300 ms fade-out starts from the
                // current state rather than competing with an earlier show or hide animation.
                errortopview.clearAnimation();
                AppExtensions.fadeOut(errortopview, 300L, new ViewHider(errortopview), 2);
            }
            return;

            case 26:
            {
                final VelviRel velvirel = (VelviRel)target;
                int SHOWN = VelviRel.SHOWN;

                // Optional callback; a card with none ignores the click.
                kotlin.jvm.functions.Function0<Unit> onButtonClickListener = velvirel.onButtonClickListener;
                if(onButtonClickListener != null)
                    onButtonClickListener.invoke();
            }
            return;

        }

    }
}
