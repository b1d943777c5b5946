/*
 * Handles a click on a visit detail button's header by flipping the visibility of its items and
 * then running a callback. The kind selects this action, and the target and callback arrive
 * untyped and are cast inside the case.
 */
package listeners;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.screens.visits.views.VisitDetailButtonView;

/**
 * Click listener whose kind selects the action, with the view it acts on and a callback: 8 is a
 * visit detail button's header, which shows or hides its items and then runs the callback (the
 * same action as app.dialogs.DispatchingClickListener's last case).
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final Object target;
    public final Object callback;
    public final int kind;

    public CallbackClickListener(Object target, Object callback, int kind) {
        this.target = target;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8: {
                VisitDetailButtonView detailButtonView = (VisitDetailButtonView) target;
                kotlin.jvm.functions.Function0 onClickCallback = (kotlin.jvm.functions.Function0) callback;
                // The container is read through the view's cache of children and then checked for
                // null, which throws NullPointerException naming visit_detail_items_container when
                // the view has none.
                LinearLayout itemsContainer = (LinearLayout) detailButtonView.getCachedView(R.id.visit_detail_items_container);
                Intrinsics.checkNotNullExpressionValue(itemsContainer, "visit_detail_items_container");
                // Shows the items unless they are visible now: VISIBLE hides them, while GONE or
                // INVISIBLE shows them.
                detailButtonView.setItemsVisible(itemsContainer.getVisibility() != View.VISIBLE);
                // Runs after the toggle, so the callback sees the new state.
                onClickCallback.invoke();
                return;
            }
        }
    }
}
