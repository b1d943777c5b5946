/*
 * Dispatches a click to one of several screens' actions using the kind number the listener was
 * built with. onClick casts target to the class that kind expects and calls into it, so every kind
 * must be paired with a target of that class. Cases that close a dialog after a callback always
 * call the optional listener first and dismiss second. The two paging cases swap the last row for
 * a loader before asking for the next page.
 */
package listeners;

import android.view.View;

import ru.fenrania.jaldenia.ui.common.views.dialog.review.ReviewDialogFragment;

/**
 * Click listener whose kind selects the action and target is the object it acts on (see
 * app.ui.click.ClickDispatcher).
 */
public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * Selects the case in onClick; it is final, so one instance always performs the same action.
     */
    public final int kind;
    /**
     * Typed as Object because each case casts it to its own class; a target of the wrong class
     * makes the cast throw ClassCastException on the click.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public ClickDispatcher(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void onClick(View view)
    {
        // Unlisted kinds, for example 5 or 7, fall out of the switch, and the click has no effect.
        switch(kind)
        {

            case 1:
            {
                // The search bar's cancel button empties the field.
                final ru.fenrania.jaldenia.ui.common.views.SearchBar searchBar = (ru.fenrania.jaldenia.ui.common.views.SearchBar)target;
                ((android.widget.EditText)searchBar.findCachedView(ru.fenrania.fdocmob.R.id.search_bar_field)).setText("");
            }
            return;

            case 2:
            {
                // The permission sheet's allow button: the listener asks for the permission, then
                // the sheet closes.
                final app.dialog.PermissionRequestDialog permissionDialog = (app.dialog.PermissionRequestDialog)target;
                // The listener is optional; with none set the sheet still closes, but no
                // permission is asked for.
                if(permissionDialog.listener != null)
                    permissionDialog.listener.onAllowClicked();
                permissionDialog.dismiss();
            }
            return;

            case 4:
            {
                // The review dialog's negative button closes it without rating.
                final ReviewDialogFragment reviewdialogfragment = (ReviewDialogFragment)target;
                reviewdialogfragment.dismiss();
            }
            return;

            case 6:
            {
                // A sectioned list's "more" row: it turns into the loading row and the next page
                // is asked for.
                final app.ui.sections.SectionedListAdapter adapter = (app.ui.sections.SectionedListAdapter)target;
                // The swap comes first, so the loader is already showing when onLoadMore starts;
                // with no onLoadMore set, the loader stays and no page arrives.
                adapter.replaceLastItemWithLoader();
                if(adapter.onLoadMore != null)
                    adapter.onLoadMore.invoke();
            }
            return;

            case 19:
            {
                // The member chooser's NFC button: the chosen members go to the listener, which
                // waits for the NFC tag, then the chooser closes.
                final family.choosing.FamilyChoosingDialog dialog = (family.choosing.FamilyChoosingDialog)target;
                final family.choosing.ChoosingView listener = dialog.listener;
                // The LinkedHashSet copy keeps the selection's order and gives the listener a set
                // separate from dialog.selected.
                if(listener != null)
                    listener.showSelectedMembers(new java.util.LinkedHashSet<>(dialog.selected));
                dialog.dismiss();
            }
            return;

            case 27:
            {
                // The requests history's "more" row: it turns into the loading row and the next
                // page is asked for.
                final requests.history.RequestHistoryAdapter adapter = (requests.history.RequestHistoryAdapter)target;
                // Same order as the sectioned list's case: the loader first, then the optional
                // request.
                adapter.replaceLastItemWithLoader();
                if(adapter.onLoadMore != null)
                    adapter.onLoadMore.invoke();
            }
            return;

            case 3:
            {
                // The terminate-contract dialog's next button: the listener is told the action is
                // agreed, then the dialog closes.
                final ui.dialogs.TerminateContractDialog dialog = (ui.dialogs.TerminateContractDialog)target;
                // With no listener set, the dialog only closes and nothing is agreed.
                if(dialog.listener != null)
                    dialog.listener.onActionAgreed();
                dialog.dismiss();
            }
            return;

            case 15:
                // The directions sheet's close button.
                ((app.ui.delegates.DirectionChooseFragment)target).dismiss();
                return;

            case 23:
            {
                // Home's settings icon opens the settings screen.
                final ru.fenrania.jaldenia.ui.screens.home.HomeFragment fragment = (ru.fenrania.jaldenia.ui.screens.home.HomeFragment)target;
                fragment.requirePresenter().getRouter().navigateTo(new app.navigation.NavigationCommand("Settings", app.navigation.SimpleScreenFactory.settingsScreen, true));
            }
            return;

            case 22:
            {
                // The healthcare message screen's send button: the comment goes to the programme's
                // doctor.
                final ru.fenrania.jaldenia.ui.screens.healthcare.message.HealthcareMessageFragment fragment = (ru.fenrania.jaldenia.ui.screens.healthcare.message.HealthcareMessageFragment)target;
                final android.widget.EditText comment = (android.widget.EditText)fragment.getCachedView(ru.fenrania.fdocmob.R.id.healthcare_message_comment);
                // The comment text is sent as it stands; nothing here stops an empty one.
                app.healthcare.message.HealthcareMessageCallsKt.sendMessage(fragment.getPresenter(), String.valueOf(comment.getText()));
            }
            return;

        }
    }
}
