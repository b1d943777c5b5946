/*
 * A bottom sheet that asks for agreement before an action. It fills a title, message, policy text
 * and action label from its arguments bundle, and keeps the next button enabled only while the
 * agreement checkbox is checked. Each argument is read lazily, once, and views are looked up
 * through an id cache that is emptied when the view is destroyed. initViews wires the checkbox and
 * the cancel, next and close controls to their listeners.
 */
package ui.dialogs;

import android.os.BaseBundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;


import java.util.LinkedHashMap;

import listeners.DevHostClickListener;

import app.dialog.BaseMvpBottomSheetDialog;

import ru.fenrania.fdocmob.R;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class TerminateContractDialog extends BaseMvpBottomSheetDialog<TerminateContractListener> {

    public static final int requestCode = 0;

    /**
     * Maps each view id to the view found under getView(); it holds only non-null lookups and is
     * emptied in onDestroyView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    public final int layoutResId;
    /**
     * Always true, and returned from usesBottomSheetLayout.
     */
    public final boolean cancelable;
    /**
     * Each Lazy runs its block on the first getValue and keeps the result; when there is no
     * arguments bundle, the string values come back as null.
     */
    public final Lazy titleArg;
    public final Lazy messageArg;
    public final Lazy policyTextArg;
    public final Lazy actionArg;
    public final Lazy checkedArg;

    public TerminateContractDialog() {
        this.layoutResId = R.layout.dialog_action_agree;
        this.cancelable = true;
        final class TitleArgument extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public TitleArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // getArguments is read when the value is first requested, not when the dialog is
                // built, so arguments set after construction are still seen.
                BaseBundle arguments = TerminateContractDialog.this.getArguments();
                if (arguments != null) {
                    return arguments.getString("title");
                }
                return null;
            }
        }
        this.titleArg = (Lazy) kotlin.LazyKt.lazy(new TitleArgument());
        final class MessageArgument extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public MessageArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = TerminateContractDialog.this.getArguments();
                if (arguments != null) {
                    return arguments.getString("message");
                }
                return null;
            }
        }
        this.messageArg = (Lazy) kotlin.LazyKt.lazy(new MessageArgument());
        final class PolicyTextArgument extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public PolicyTextArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = TerminateContractDialog.this.getArguments();
                if (arguments != null) {
                    return arguments.getString("policyText");
                }
                return null;
            }
        }
        this.policyTextArg = (Lazy) kotlin.LazyKt.lazy(new PolicyTextArgument());
        final class ActionArgument extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ActionArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = TerminateContractDialog.this.getArguments();
                if (arguments != null) {
                    return arguments.getString("action");
                }
                return null;
            }
        }
        this.actionArg = (Lazy) kotlin.LazyKt.lazy(new ActionArgument());
        final class CheckedArgument extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public CheckedArgument() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = TerminateContractDialog.this.getArguments();
                if (arguments != null) {
                    // getBoolean gives false for a missing key, the same result as a missing
                    // bundle.
                    return arguments.getBoolean("checked");
                }
                return false;
            }
        }
        this.checkedArg = (Lazy) kotlin.LazyKt.lazy(new CheckedArgument());
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public final boolean usesBottomSheetLayout() {
        // Returns the cancelable field; no separate flag is kept for this.
        return this.cancelable;
    }

    /**
     * Returns the cached view for the id, or looks it up under getView() and caches it. It returns
     * null when there is no root view or no match, and null results are not cached, so later calls
     * look again.
     */
    public final View getViewById(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View viewById = (View) linkedHashMap.get(id);
        if (viewById == null) {
            View root = getView();
            if (root != null) {
                viewById = root.findViewById(id);
                if (viewById != null) {
                    linkedHashMap.put(id, viewById);
                    return viewById;
                }
            }
            viewById = null;
        }
        return viewById;
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // Views come from getView() through the cache, not from the rootView parameter, so this
        // must run once getView() returns the inflated root; otherwise the setText calls below
        // receive null views.
        TextView textView = (TextView) this.getViewById(R.id.action_agree_dialog_title);
        textView.setText((String) this.titleArg.getValue());
        TextView textView2 = (TextView) this.getViewById(R.id.action_agree_dialog_message);
        textView2.setText((String) this.messageArg.getValue());
        TextView textView3 = (TextView) this.getViewById(R.id.action_agree_dialog_policy_agree_text);
        textView3.setText((String) this.policyTextArg.getValue());
        CheckBox checkBox = (CheckBox) this.getViewById(R.id.action_agree_dialog_policy_agree_checkbox);
        // The checkbox and the next button both start from the same checked argument, so they
        // start in step.
        boolean booleanValue = ((Boolean) this.checkedArg.getValue()).booleanValue();
        checkBox.setChecked(booleanValue);
        AppCompatButton nextButton = (AppCompatButton) this.getViewById(R.id.action_agree_dialog_button_next);
        CharSequence actionText = (String) this.actionArg.getValue();
        nextButton.setText(actionText);
        // Listeners are attached only after the initial setChecked, so that call does not fire
        // CheckedChangeListener; from then on, kind 0 keeps the button's enabled state tied to the
        // box.
        AppCompatButton nextButton2 = (AppCompatButton) this.getViewById(R.id.action_agree_dialog_button_next);
        boolean booleanValue2 = ((Boolean) this.checkedArg.getValue()).booleanValue();
        nextButton2.setEnabled(booleanValue2);
        ((CheckBox) this.getViewById(R.id.action_agree_dialog_policy_agree_checkbox)).setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        ((AppCompatButton) this.getViewById(R.id.action_agree_dialog_button_cancel)).setOnClickListener(new DevHostClickListener(this, 5));
        ((AppCompatButton) this.getViewById(R.id.action_agree_dialog_button_next)).setOnClickListener(new listeners.ClickDispatcher(this, 3));
        ((ImageView) this.getViewById(R.id.action_agree_dialog_close_button)).setOnClickListener(new app.ui.click.ClickDispatcher(this, 5));
    }

    @Override
    public final void onDestroyView() {
        // The cache is cleared after super.onDestroyView, so views from a destroyed hierarchy are
        // not handed out when the view is created again.
        super.onDestroyView();
        this.clearViewCache();
    }
}
