/*
 * Clickable banner that shows an error message for a few seconds. showMessage cancels any pending
 * hide, sets the text, calls showWithFade with 300 ms and schedules hideRunnable for 3 seconds
 * later, when HideAction calls fadeOut with 300 ms and a ViewHider for this view.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.extensions.AppExtensions;

import java.util.LinkedHashMap;

import app.ui.ViewHider;
import app.ui.ContextExtensionsKt;
import app.ui.click.ClickDispatcher;

import ru.fenrania.fdocmob.R;

public final class ErrorTopView extends FrameLayout {
    public static final int $stable = 0;
    public static final int UNSET = 0;
    public final HideAction hideAction = new HideAction();
    // One instance for posting and removing, so a pending hide can be cancelled
    private final Runnable hideRunnable = () -> hideAction.invoke();
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final class HideAction extends Lambda implements Function0 {

        public HideAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Clears any running animation, such as an unfinished fade-in, before the fade-out
            // starts.
            View view = ErrorTopView.this;
            view.clearAnimation();
            AppExtensions.fadeOut(view, 300L, new ViewHider(view), 2);
            return Unit.INSTANCE;
        }
    }

    public ErrorTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.error_top_view_layout, this);
        setClickable(true);
        setFocusable(true);
        setOnClickListener(new ClickDispatcher(this, 2));
        // The background colour is read from the resource once, at construction.
        super.setBackgroundColor(ContextExtensionsKt.getColor(context, R.color.cerulean));
    }

    public final void showMessage(String message) {
        clearAnimation();
        // removeCallbacks matches the same Runnable instance, so a second message restarts the
        // timer: shown at 0 s and again at 2 s, the banner starts hiding at 5 s.
        removeCallbacks(hideRunnable);
        LinkedHashMap cache = this.viewCache;
        Integer key = R.id.error_top_view_text;
        View view = (View) cache.get(key);
        // The same cache-then-lookup as findCachedViewById in the other views, done inline for the
        // message text.
        if (view == null) {
            view = findViewById(R.id.error_top_view_text);
            if (view != null) {
                cache.put(key, view);
            } else {
                view = null;
            }
        }
        TextView messageTextView = (TextView) view;
        messageTextView.setText(message);
        AppExtensions.showWithFade(this, 300L);
        postDelayed(hideRunnable, 3000L);
    }
}
