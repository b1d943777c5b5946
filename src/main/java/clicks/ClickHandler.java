/*
 * Click listener shared by two screens: onClick switches on kind, casts the target to that
 * screen's type and acts on it; a kind other than 21 or 25 falls through and does nothing.
 */
package clicks;

import android.view.View;

import java.util.LinkedHashSet;

import family.choosing.ChoosingView;
import family.choosing.FamilyChoosingDialog;
import app.navigation.NavigationCommand;
import app.navigation.ServiceSelectionScreen;
import ru.fenrania.jaldenia.domain.models.PrivilegesData;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter;

/**
 * Click listener whose kind selects the action and target is the object it acts on: 21 is the
 * member chooser's QR button (the chosen members go to the listener's showAccessMembers, which
 * opens the QR scanner, then the chooser closes); 25 the privilege card's "all promotional offers".
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 21: {
                // Kind 21 needs a FamilyChoosingDialog as its target, else this cast throws
                // ClassCastException.
                FamilyChoosingDialog dialog = (FamilyChoosingDialog) target;
                ChoosingView listener = dialog.listener;
                if (listener != null) {
                    // The selection goes out as a new LinkedHashSet that keeps its order, so the
                    // listener does not share the dialog's own collection.
                    listener.showAccessMembers(new LinkedHashSet<>(dialog.selected));
                }
                // The dialog is dismissed whether or not a listener is set.
                dialog.dismiss();
                return;
            }
            case 25: {
                // The privilege card's "all promotional offers": the offers list of the loaded
                // privileges (nothing opens before they load).
                VelviRelPresenter presenter = ((VelviRelFragment) target).getPresenter();
                PrivilegesData privileges = presenter.privileges;
                // The services and their offers are each null-checked, and a null at either level
                // ignores the click.
                if (privileges != null && privileges.getProfile().getServices() != null
                        && privileges.getProfile().getServices().getOffers() != null) {
                    presenter.getRouter().navigateTo(new NavigationCommand("PromotionalOffers",
                            new ServiceSelectionScreen(privileges.getProfile().getServices().getOffers(), 2), true));
                }
                return;
            }
        }
    }
}
