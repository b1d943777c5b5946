package clicks;

import android.view.View;

import java.util.LinkedHashSet;

import family.choosing.ChoosingView;
import family.choosing.FamilyChoosingDialog;

/**
 * Click listener whose kind selects the action and target is the object it acts on: 21 is the
 * member chooser's QR button (the chosen members go to the listener's showAccessMembers, which
 * opens the QR scanner, then the chooser closes).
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
                FamilyChoosingDialog dialog = (FamilyChoosingDialog) target;
                ChoosingView listener = dialog.listener;
                if (listener != null) {
                    listener.showAccessMembers(new LinkedHashSet<>(dialog.selected));
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
