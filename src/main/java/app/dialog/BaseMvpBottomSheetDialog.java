/*
 * Abstract base for MVP bottom sheet dialogs that inflate a subclass layout, pass the view to
 * initViews and report dismissal to an optional listener. Subclasses steer behaviour through
 * overridable hooks: the theme, whether a show listener opens the sheet expanded, whether the
 * sheet is sized to 95% of the screen height, a back-press action, and save and restore callbacks.
 * The lifecycle overrides are final, so those hooks are the only entry points. One SheetSize from
 * configHolder is shared by dialog creation, which sets the peek height, and onViewCreated, which
 * writes the height and applies it to the view's layout params.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import insets.WindowInsetsListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.core.view.ViewCompat;
import app.mapper.DataMapper;
import app.mvp.MvpBottomSheetFragment;
import text.SheetSize;

public abstract class BaseMvpBottomSheetDialog<ActionListener extends DismissListener> extends MvpBottomSheetFragment {
    public static final int DEFAULT_FLAG;
    public LinkedHashMap cache = new LinkedHashMap();
    /**
     * Lazy holder of the SheetSize built by ConfigFactory; getBottomSheetConfig returns the same
     * object on every read, so the height written in onViewCreated is seen by later reads.
     */
    public final kotlin.Lazy configHolder = (kotlin.Lazy) DataMapper.lazyInit(ConfigFactory.INSTANCE);
    /**
     * Bound to the main looper, so posted dismisses run on the UI thread whichever thread calls
     * dismissDelayed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Public and not set in this class; onDismiss skips the callback while it is null.
     */
    public ActionListener listener;
    public final int themeResId = ru.fenrania.fdocmob.R.style.RoundedBottomSheetDialogTheme;

    /**
     * Posts a DismissRunnable on mainHandler, so the dialog is dismissed 300 ms later on the main
     * thread.
     */
    public static void dismissDelayed(BaseMvpBottomSheetDialog dialog, long delay, int mask, Object marker) {
        dialog.mainHandler.postDelayed(new DismissRunnable(dialog), 300L);
    }

    /**
     * Skips show while the fragment is already added; the tag is getClass().toString(), for
     * example "class app.dialog.PermissionRequestDialog".
     */
    public final void showIfNotAdded(FragmentManager fm) {
        if (!isAdded()) {
            show(fm, getClass().toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme is set here because it must be in
        // place before onCreateDialog builds the dialog.
        setStyle(0, getThemeResId());
    }

    @Override
    public void clearViewCache() {
        this.cache.clear();
    }

    /**
     * Null means no back callback is registered; a non-null return makes onCreateDialog add one.
     */
    public Function0<Unit> getBackPressAction() {
        return null;
    }

    public final SheetSize getBottomSheetConfig() {
        return (SheetSize) this.configHolder.getValue();
    }

    public abstract int getLayoutResId();

    public int getThemeResId() {
        return this.themeResId;
    }

    public abstract void initViews(View rootView);

    public void onRestoreState(Bundle b) {
    }

    public void onSaveState(Bundle b) {
    }

    /**
     * Returning true makes onCreateDialog attach SKIP_DRAGGING_LISTENER, which opens the sheet
     * expanded and skips the collapsed state.
     */
    public boolean shouldUseShowListener() {
        return false;
    }

    /**
     * Returning true turns on the expanded, full-width sheet at 95% of screen height, set up in
     * both onCreateDialog and onViewCreated.
     */
    public boolean usesBottomSheetLayout() {
        return false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (shouldUseShowListener()) {
            dialog.setOnShowListener(BottomSheetShowListener.SKIP_DRAGGING_LISTENER);
        }
        if (usesBottomSheetLayout()) {
            // The cast needs super.onCreateDialog to have returned a BottomSheetDialog; any other
            // dialog type throws ClassCastException here.
            BottomSheetDialog dialogMaterial = (BottomSheetDialog) dialog;
            BottomSheetBehavior behavior = dialogMaterial.getBehavior();
            // Uses the config height as it stands at this point, since onViewCreated, which writes
            // the 95% value, runs after the dialog is built. State 3 is STATE_EXPANDED, and
            // skipCollapsed makes hiding go straight from expanded to hidden.
            behavior.setPeekHeight(getBottomSheetConfig().height);
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
        }
        if (getBackPressAction() != null) {
            OnBackPressedDispatcher dispatcher = ((BottomSheetDialog) dialog).getOnBackPressedDispatcher();
            // Runs the back press action from the dialog's back callback
            final class BackPressHandler extends Lambda implements Function1 {
                BackPressHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object callback) {
                    Function0<Unit> backPressAction = BaseMvpBottomSheetDialog.this.getBackPressAction();
                    backPressAction.invoke();
                    return Unit.INSTANCE;
                }
            }
            BackPressHandler handler = new BackPressHandler();
            // A null owner leaves the callback tied to no lifecycle, and enabled is true, so it
            // takes each back press ahead of the dialog's default back handling.
            androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, handler);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass handling runs first; the listener is told only when one is set.
        super.onDismiss(dialog);
        ActionListener listener = this.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The superclass writes its state first; subclasses add theirs through the onSaveState
        // hook.
        super.onSaveInstanceState(outState);
        onSaveState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        if (usesBottomSheetLayout()) {
            SheetSize bottomSheetConfig = getBottomSheetConfig();
            Context requireActivity = requireActivity();
            // Example: heightPixels 2000 gives 2000 × 0.95 = 1900 px; the int cast truncates, so
            // 1999 gives 1899.05, stored as 1899.
            bottomSheetConfig.height = (int) (((float) requireActivity.getResources().getDisplayMetrics().heightPixels) * 0.95f);
            View paramsView = getView();
            ViewGroup.LayoutParams layoutParams = paramsView == null ? null : paramsView.getLayoutParams();
            // With no view or no params yet, new params are built at MATCH_PARENT width and the
            // config height.
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(-1, getBottomSheetConfig().height);
            }
            // Width -1 is MATCH_PARENT; height and width are written even when the params came
            // from the view, so existing params are resized too.
            layoutParams.height = getBottomSheetConfig().height;
            layoutParams.width = -1;
            View resizedView = getView();
            if (resizedView != null) {
                resizedView.setLayoutParams(layoutParams);
            }
            View insetsView = getView();
            View rootView = insetsView == null ? null : insetsView.getRootView();
            if (rootView != null) {
                // Installed on the root view so window insets dispatched from the top reach it; it
                // receives the same layoutParams instance that was just applied.
                WindowInsetsListener windowInsetsListener = new WindowInsetsListener(layoutParams, this, 10);
                ViewCompat.setOnApplyWindowInsetsListener(rootView, windowInsetsListener);
            }
        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The bundle is null on a first creation, so onRestoreState runs only when saved state
        // exists.
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
