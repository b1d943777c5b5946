/*
 * Bottom-sheet dialog that shows a title, a message and up to three buttons, with all texts read
 * from its arguments Bundle. Each text comes from its own loader, wrapped by DataMapper.lazyInit,
 * and is read through getValue in initViews. The main button and the close icon get
 * DialogClickListener with kinds 0 and 1. The two secondary buttons are made visible and wired
 * only when their labels are non-blank. Views are looked up through an id-keyed cache that
 * onDestroyView empties, so a recreated view hierarchy is never bound to the old views.
 */
package ui.dialog;

import android.os.Bundle;
import android.text.SpannedString;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.mapper.DataMapper;

import app.ui.click.ClickDispatcher;

import hosts.DevHostClickListener;

import java.util.LinkedHashMap;

import app.dialog.BaseMvpBottomSheetDialog;

import app.util.result.SynchronizedLazy;

import ru.fenrania.fdocmob.R;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActionDialogFragment extends BaseMvpBottomSheetDialog<ActionDialogCallback> {
    public static final int DEFAULT_FLAG3 = 0;
    /**
     * Set to true in the constructor and returned by usesBottomSheetLayout.
     */
    public final boolean cancelable;
    public final SynchronizedLazy action;
    public final SynchronizedLazy secondaryAction;
    public final SynchronizedLazy secondaryAction2;
    /**
     * Maps Integer view ids to views found under getView(); findCachedView fills it and
     * clearViewCache empties it.
     */
    public LinkedHashMap viewCache;
    public final SynchronizedLazy message;
    public final SynchronizedLazy spannedMessage;
    public final int layoutRes;
    public final SynchronizedLazy title;

    /**
     * Every loader is a local class, so getArguments() inside it refers to this fragment. Loaders
     * read the Bundle only when invoked, not during construction, so arguments set after the
     * fragment is built are seen.
     */
    public ActionDialogFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        this.layoutRes = R.layout.dialog_action;
        this.cancelable = true;

        final class TitleLoader extends Lambda implements Function0 {
            TitleLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String titleStr;
                Bundle arguments = getArguments();

                // Without an arguments Bundle, or without the key, the loader yields null, and
                // initViews then sets null text.
                if (arguments != null) {
                    titleStr = arguments.getString("title");
                } else {
                    titleStr = null;
                }

                return titleStr;
            }
        }
        this.title = (SynchronizedLazy) DataMapper.lazyInit(new TitleLoader());

        final class MessageLoader extends Lambda implements Function0 {
            MessageLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String messageStr;
                Bundle arguments = getArguments();
                if (arguments != null) {
                    messageStr = arguments.getString("message");
                } else {
                    messageStr = null;
                }
                return messageStr;
            }
        }
        this.message = (SynchronizedLazy) DataMapper.lazyInit(new MessageLoader());

        final class SpannedMessageLoader extends Lambda implements Function0 {
            SpannedMessageLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CharSequence charSequence;
                Bundle arguments = getArguments();

                if (arguments != null) {
                    charSequence = arguments.getCharSequence("spannedMessage");
                } else {
                    charSequence = null;
                }

                // Only a real SpannedString is kept: a plain String or a SpannableString under
                // "spannedMessage" yields null, and initViews falls back to "message".
                return charSequence instanceof SpannedString ? (SpannedString) charSequence : null;
            }
        }
        this.spannedMessage = (SynchronizedLazy) DataMapper.lazyInit(new SpannedMessageLoader());

        final class ActionLoader extends Lambda implements Function0 {
            ActionLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String messageStr;
                Bundle arguments = getArguments();

                if (arguments != null) {
                    messageStr = arguments.getString("action");
                } else {
                    messageStr = null;
                }

                return messageStr;
            }
        }
        this.action = (SynchronizedLazy) DataMapper.lazyInit(new ActionLoader());

        final class SecondaryActionLoader extends Lambda implements Function0 {
            SecondaryActionLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String messageStr;
                Bundle arguments = getArguments();

                if (arguments != null) {
                    messageStr = arguments.getString("secondaryAction");
                } else {
                    messageStr = null;
                }

                return messageStr;
            }
        }
        this.secondaryAction = (SynchronizedLazy) DataMapper.lazyInit(new SecondaryActionLoader());

        final class SecondaryAction2Loader extends Lambda implements Function0 {
            SecondaryAction2Loader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String messageStr;
                Bundle arguments = getArguments();

                if (arguments != null) {
                    messageStr = arguments.getString("secondaryAction2");
                } else {
                    messageStr = null;
                }

                return messageStr;
            }
        }
        this.secondaryAction2 = (SynchronizedLazy) DataMapper.lazyInit(new SecondaryAction2Loader());
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Requires the fragment's view to exist, because every findCachedView result is cast and
     * dereferenced without a null check.
     */
    @Override
    public final void initViews(View rootView) {
        ((TextView) findCachedView(R.id.action_dialog_title)).setText( (String) this.title.getValue());

        // A styled message wins over the plain one, and BufferType.SPANNABLE keeps its spans; if
        // both are null, TextView shows empty text.
        if (this.spannedMessage.getValue() != null) {
            ((TextView) findCachedView(R.id.action_dialog_message)).setText((SpannedString) this.spannedMessage.getValue(), TextView.BufferType.SPANNABLE);
        } else {
            ((TextView) findCachedView(R.id.action_dialog_message)).setText( (String) this.message.getValue());
        }

        ((TextView) findCachedView(R.id.action_dialog_message)).setMovementMethod(new ScrollingMovementMethod());
        ((AppCompatButton) findCachedView(R.id.action_dialog_button)).setText( (String) this.action.getValue());

        ((AppCompatButton) findCachedView(R.id.action_dialog_button)).setOnClickListener(new DialogClickListener(this, 0));

        // A label that is null, empty or only whitespace, such as "  ", leaves the button's
        // visibility and click listener untouched.
        String secondaryActionValue = (String) this.secondaryAction.getValue();
        boolean secondaryActionFlag = secondaryActionValue == null || StringsKt.isBlank( secondaryActionValue);

        if(!secondaryActionFlag) {
            ((AppCompatButton) findCachedView(R.id.secondary_action_dialog_button)).setText((String) this.secondaryAction.getValue());

            AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.secondary_action_dialog_button);

            // 0 is View.VISIBLE.
            appCompatButton.setVisibility(0);
            ((AppCompatButton) findCachedView(R.id.secondary_action_dialog_button)).setOnClickListener(new ClickDispatcher(this, 4));
        }
        String secondaryAction2Value = (String) this.secondaryAction2.getValue();
        // Same rule as the first secondary button; here the click goes to a DevHostClickListener
        // instead of a ClickDispatcher.
        boolean secondaryAction2Flag2 = secondaryAction2Value == null || StringsKt.isBlank(secondaryAction2Value);
        if(!secondaryAction2Flag2) {
            ((AppCompatButton) findCachedView(R.id.secondary_action2_dialog_button)).setText((String) this.secondaryAction2.getValue());

            AppCompatButton appCompatButton2 = (AppCompatButton) findCachedView(R.id.secondary_action2_dialog_button);

            appCompatButton2.setVisibility(0);
            ((AppCompatButton) findCachedView(R.id.secondary_action2_dialog_button)).setOnClickListener(new DevHostClickListener(this, 4));
        }

        ((ImageView) findCachedView(R.id.action_dialog_close_button)).setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutRes;
    }

    /**
     * Returns the cancelable field, which is always true, so the bottom-sheet layout is always
     * used.
     */
    @Override
    public final boolean usesBottomSheetLayout() {
        return this.cancelable;
    }

    /**
     * A cache miss looks the id up under getView(); before the view exists or after it is
     * destroyed, the result is null. A view that is not found is not cached, so a later call
     * searches again.
     */
    public final View findCachedView(int viewId) {
        LinkedHashMap map = this.viewCache;

        Integer valueOf = viewId;
        View vf = (View) map.get(valueOf);

        if (vf == null) {
            View view = getView();

            if (view != null) {
                vf = view.findViewById(viewId);

                if (vf != null) {
                    map.put(valueOf, vf);
                }
            }
        }
        return vf;
    }

    /**
     * The cache is cleared after the view is torn down, so a later view hierarchy is looked up
     * fresh instead of reusing detached views.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
