/*
 * A compound layout that inflates view_analyze_status into itself and shows an analysis status
 * line with an optional pay button. bind looks up its child views by id through findCachedView,
 * which memoizes them in viewCache, so later bind calls do not search the hierarchy again.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.AnalyzeStatus;

import ui.analyze.AnalyzeStatusColors;

import analyzeresult.ActionClickListener;

public final class AnalyzeStatusView extends ConstraintLayout {

    public static final int defaultStatus = 0;

    public LinkedHashMap viewCache = new LinkedHashMap();

    public AnalyzeStatusView(Context context, AttributeSet attrs){

        super(context, attrs);

        // The inflated children become children of this layout, which is why findViewById in
        // findCachedView can reach them.
        View.inflate(context, R.layout.view_analyze_status, this);
    }

    /**
     * Returns the cached view for id, or searches once and caches the hit.
     */
    public final View findCachedView(int id) {

        LinkedHashMap viewCache = this.viewCache;
        View view = (View)viewCache.get(id);
        if(view == null){

            view = findViewById(id);
            if(view == null){

                // A missing id is not cached, so each later call searches again and returns null
                // again.
                return null;
            }
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Shows text in the colour of status; the pay button is shown only for NOT_PAYED and calls
     * onPayClick.
     */
    public final void bind(AnalyzeStatus status, String text, Function0<Unit> onPayClick) {
        TextView textView = (TextView) findCachedView(R.id.analyze_status_text);
        textView.setText(text);
        // getStatusColor yields a colour resource id, which is resolved against this view's
        // context.
        textView.setTextColor(ContextCompat.getColor(getContext(), AnalyzeStatusColors.getStatusColor(status)));
        View payButton = findCachedView(R.id.analyze_status_pay);
        payButton.setVisibility(status == AnalyzeStatus.NOT_PAYED ? View.VISIBLE : View.GONE);
        // The listener is attached whatever the status, but it can only fire while the button is
        // visible.
        payButton.setOnClickListener(new ActionClickListener(onPayClick, 0));
    }
}
