/*
 * Bottom-sheet dialog that shows a title and up to two messages from its arguments Bundle, stored
 * under the keys title, message and message2, plus a button handled by DevHostClickListener. Each
 * text is wrapped in a lazy value built in the constructor, so the Bundle is read only when
 * initViews asks for it. View lookups are memoized in viewCache, which onDestroyView clears so a
 * rebuilt view never receives views from the old one.
 */
package app.requestsuccess;

import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.dialog.BaseMvpBottomSheetDialog;
import app.dialog.DismissListener;

import app.util.result.SynchronizedLazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.mapper.DataMapper;

import kotlin.jvm.internal.Lambda;

import listeners.DevHostClickListener;

import ru.fenrania.fdocmob.R;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

public final class SuccessDialog extends BaseMvpBottomSheetDialog<DismissListener> {
    public LinkedHashMap viewCache;

    /**
     * Built with DataMapper.lazyInit around lambdas that read the Bundle when invoked, not when
     * the dialog is constructed.
     */
    public final SynchronizedLazy title;
    public final int layoutId;
    /**
     * Returned by usesBottomSheetLayout, and set to true in the constructor.
     */
    public final boolean dismissible;
    public final SynchronizedLazy message;
    public final SynchronizedLazy message2;

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final boolean usesBottomSheetLayout() {
        return this.dismissible;
    }

    @Override
    public final void initViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        ((TextView) findCachedViewById(R.id.request_success_title)).setText((String) title.getValue());
        ((TextView) findCachedViewById(R.id.request_success_message)).setText((String) message.getValue());
        TextView messageTextView = (TextView) findCachedViewById(R.id.request_success_message);
        Intrinsics.checkNotNullExpressionValue(messageTextView, "request_success_message");
        // A null or blank message gives 1, which maps to GONE (8), while text with any non-space
        // character maps to VISIBLE (0). For example, "  " hides the view.
        String message = (String) this.message.getValue();
        // Hidden when the text is missing or blank
        messageTextView.setVisibility(((message == null || StringsKt.isBlank(message)) ? 1 : 0) == 0 ? 0 : 8);
        ((TextView) findCachedViewById(R.id.request_success_message2)).setText((String) message2.getValue());
        TextView message2TextView = (TextView) findCachedViewById(R.id.request_success_message2);
        Intrinsics.checkNotNullExpressionValue(message2TextView, "request_success_message2");
        // message2 follows the same rule, so a dialog given only a title shows just the title and
        // the button.
        String message22 = (String) this.message2.getValue();
        message2TextView.setVisibility(((message22 == null || StringsKt.isBlank(message22)) ? 1 : 0) == 0 ? 0 : 8);
        ((AppCompatButton) findCachedViewById(R.id.request_success_button)).setOnClickListener(new DevHostClickListener(this, 26));
    }

    /**
     * The lambdas capture the dialog and call getArguments only when invoked, so building them
     * here does not need the arguments to exist yet.
     */
    public SuccessDialog() {
        this.viewCache = new LinkedHashMap();
        this.layoutId = R.layout.dialog_request_create_success;
        this.dismissible = true;
        final class TitleArgument extends Lambda implements Function0 {
            public TitleArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // A missing Bundle or key yields a null title, which is passed to the view
                // unchanged.
                BaseBundle arguments = SuccessDialog.this.getArguments();
                return arguments != null ? arguments.getString("title") : null;
            }
        }
        this.title = (SynchronizedLazy) DataMapper.lazyInit(new TitleArgument());

        final class MessageArgument extends Lambda implements Function0 {
            public MessageArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // A missing Bundle or key yields null, which initViews hides in the same way as
                // blank text.
                BaseBundle arguments = SuccessDialog.this.getArguments();
                return arguments != null ? arguments.getString("message") : null;
            }
        }
        this.message = (SynchronizedLazy) DataMapper.lazyInit(new MessageArgument());

        final class Message2Argument extends Lambda implements Function0 {
            public Message2Argument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = SuccessDialog.this.getArguments();
                return arguments != null ? arguments.getString("message2") : null;
            }
        }
        this.message2 = (SynchronizedLazy) DataMapper.lazyInit(new Message2Argument());
    }

    /**
     * Looks the id up under the fragment's current view and caches only views that are found. When
     * there is no view, it returns null and caches nothing.
     */
    public final View findCachedViewById(int id) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        if (view == null) {
            View cachedView = this.getView();
            if (cachedView != null) {
                view = cachedView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after super.onDestroyView, so the next view hierarchy is looked up
        // afresh instead of reusing views from the destroyed one.
        this.clearViewCache();
    }

}
