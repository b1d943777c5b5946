package listeners;

import android.view.View;

import ru.fenrania.jaldenia.ui.common.views.dialog.review.ReviewDialogFragment;

/**
 * Click listener whose kind selects the action and target is the object it acts on (see
 * app.ui.click.ClickDispatcher).
 */
public final class ClickDispatcher implements View.OnClickListener
{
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

            case 4:
            {
                // The review dialog's negative button closes it without rating.
                final ReviewDialogFragment reviewdialogfragment = (ReviewDialogFragment)target;
                reviewdialogfragment.dismiss();
            }
            return;

        }
    }
}
