/*
 * Bottom sheet dialog that starts the questionnaire. It supplies its layout by resource id, wires
 * the start button's click to a ClickDispatcher built with this fragment, and empties its
 * selections map whenever the view is destroyed.
 */
package app.privilege;

import android.view.View;
import android.widget.Button;

import java.util.LinkedHashMap;

import app.dialog.BaseMvpBottomSheetDialog;
import app.ui.click.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.fdocmob.R;

public final class StartQuestionnaireDialogFragment extends BaseMvpBottomSheetDialog<StartQuestionnaireDialogView> {
    public static final int defaultValue = 0;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Emptied by clearViewCache, which onDestroyView calls after the base class teardown.
     */
    public LinkedHashMap selections = new LinkedHashMap();

    public final int layoutId = R.layout.start_questionnaire_dialog_layout;

    @Override
    public void clearViewCache() {
        this.selections.clear();
    }

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void initViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");

        ((Button) rootView.findViewById(R.id.start_questionnaire_button)).setOnClickListener(new ClickDispatcher(this, 25));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
