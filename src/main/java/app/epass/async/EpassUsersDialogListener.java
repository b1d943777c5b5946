/*
 * Passes family-member choices from a choosing dialog to the EpassesFragment's presenter, fetching
 * the presenter through getPresenterOrThrow on every callback. Both show callbacks add the chosen
 * users to the presenter's selectedFamilies set. Dismissing the dialog clears the presenter's
 * pending NFC tag.
 */
package app.epass.async;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import family.choosing.ChoosingView;

import family.model.FamilyData;

import ru.fenrania.jaldenia.domain.models.NfcTag;
import ru.fenrania.jaldenia.domain.models.TagType;
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;
import ru.fenrania.jaldenia.ui.screens.epass.EpassesFragment;

public final class EpassUsersDialogListener implements ChoosingView {

    public final EpassesFragment fragment;

    public EpassUsersDialogListener(EpassesFragment epassesFragment) {
        this.fragment = epassesFragment;
    }

    @Override
    public void showAccessMembers(Set<FamilyData> selectedUsers) {
        Intrinsics.checkNotNullParameter(selectedUsers, "selectedUsers");
        EpassPresenter epassPresenterOrThrow = this.fragment.getPresenterOrThrow();
        // addAll merges the users with any earlier selections instead of replacing them.
        epassPresenterOrThrow.selectedFamilies.addAll(selectedUsers);
        ((EpassView) epassPresenterOrThrow.getViewState()).showSuccessDialog();
    }

    @Override
    public void onDismiss() {
        this.fragment.getPresenterOrThrow().currentNfcTag = null;
    }

    @Override
    public void showSelectedMembers(Set<FamilyData> selectedUsers) {
        Intrinsics.checkNotNullParameter(selectedUsers, "selectedUsers");
        EpassPresenter epassPresenterOrThrow = this.fragment.getPresenterOrThrow();
        epassPresenterOrThrow.selectedFamilies.addAll(selectedUsers);
        // The state is updated for the new selection before any stored tag is handled.
        epassPresenterOrThrow.updateNfcState();
        NfcTag nfcTag = epassPresenterOrThrow.currentNfcTag;
        // Only a stored REGISTER_PASS tag is replayed through handleNfcTag. When no tag is stored,
        // the type resolves to null and nothing happens.
        if ((nfcTag != null ? nfcTag.getType() : null) == TagType.REGISTER_PASS) {
            NfcTag nfcTag2 = epassPresenterOrThrow.currentNfcTag;
            Intrinsics.checkNotNull(nfcTag2);
            epassPresenterOrThrow.handleNfcTag(nfcTag2);
        }
    }
}
