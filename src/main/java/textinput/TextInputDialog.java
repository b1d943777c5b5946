/*
 * Bottom-sheet dialog for text entry, configured entirely from its arguments bundle. The type,
 * header, default value and button label resource are read lazily on first use, which happens in
 * initViews. initViews fills the header, sets up the MainEditText for email or plain text, seeds
 * the default value, and keeps the action button enabled only while the text is not blank. Views
 * are looked up through findCachedView, whose cache is emptied in onDestroyView so that a later
 * view hierarchy is searched afresh.
 */
package textinput;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.dialog.BaseMvpBottomSheetDialog;
import app.ui.click.ClickDispatcher;

import java.io.Serializable;
import java.util.LinkedHashMap;

import listeners.DevHostClickListener;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.fdocmob.R;

public final class TextInputDialog extends BaseMvpBottomSheetDialog<TextInputView> {
    public static final int INITIAL_FLAG;
    /**
     * Maps view ids to views found in the current view hierarchy; only findCachedView fills it.
     */
    public LinkedHashMap<Integer, View> viewCache;

    //region BaseMvpBottomSheetDialog
    public final int layoutResId;
    public final int themeResId;
    //endregion

    //region Lazy vals
    public final kotlin.Lazy typeLazy;
    public final kotlin.Lazy headerLazy;
    public final kotlin.Lazy defaultValueLazy;
    public final kotlin.Lazy buttonLabelLazy;
    //endregion

    static {
        INITIAL_FLAG = 0;
    }

    //region Views
    @Override
    public final void initViews(View rootView) {
        ((TextView) findCachedView(R.id.textinput_dialog_header)).setText((String) headerLazy.getValue());
        //Настраиваем MainEditText
        MainEditText input = (MainEditText) findCachedView(R.id.textinput_dialog_input);
        // Only TextInputType.Email changes these settings. Since Email is the sole constant, the
        // other branch applies when the type argument is missing; it passes null for the hint and
        // for the line limit.
        input.setHint(getType() == TextInputType.Email ? getString(R.string.form_email) : null);
        input.setMaxLines(getType() == TextInputType.Email ? Integer.valueOf(1) : null);
        input.setInputType(getType() == TextInputType.Email
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_TEXT);
        input.setImeOptions(getType() == TextInputType.Email
                ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NONE);
        String defaultValue = (String) defaultValueLazy.getValue();
        // The text is set before the change listener is registered, so this initial value does not
        // pass through TextChangedAction.
        input.setText(defaultValue);
        //Listeners
        final class TextChangedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object o) {
                // isBlank treats whitespace-only text as empty: "  " disables the button and " a"
                // enables it. Every change also clears the input's error state.
                String text = (String) o;
                //Setup button state
                ((AppCompatButton) findCachedView(R.id.textinput_dialog_button))
                        .setEnabled(!kotlin.text.StringsKt.isBlank(text));
                //Setup MainEditText state
                ((MainEditText) findCachedView(R.id.textinput_dialog_input)).setErrorState(false);
                return kotlin.Unit.INSTANCE;
            }

            public TextChangedAction() {
                super(1);
            }
        }
        input.setOnTextChangedListener(new TextChangedAction());
        ((AppCompatButton) findCachedView(R.id.textinput_dialog_button))
                .setText(((Number) buttonLabelLazy.getValue()).intValue());
        ((AppCompatButton) findCachedView(R.id.textinput_dialog_button))
                .setOnClickListener(new ClickDispatcher(this, 8));
        ((ImageView) findCachedView(R.id.textinput_dialog_close_button))
                .setOnClickListener(new DevHostClickListener(this, 7));
    }
    //endregion

    public TextInputDialog() {
        viewCache = new LinkedHashMap<>();
        layoutResId = R.layout.dialog_text_input;
        themeResId = R.style.RoundedBottomSheetDialogTheme_Adjust;
        final class TypeProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public TypeProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireArguments throws IllegalStateException when no arguments were set.
                Bundle bundle = requireArguments();
                Serializable serializable;
                // On API 33 and above the typed getSerializable overload is used. Older releases
                // read the raw value and turn anything that is not a TextInputType into null, so
                // both paths yield null for a missing or foreign value.
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = bundle.getSerializable("type", TextInputType.class);
                } else {
                    Serializable rawValue = bundle.getSerializable("type");
                    serializable = !(rawValue instanceof TextInputType) ? null : rawValue;
                }
                return (TextInputType) serializable;
            }
        }
        // Each lazy defers reading the bundle until its first getValue. Reading it here would call
        // requireArguments before any arguments could be attached to the new instance.
        typeLazy = (kotlin.Lazy) kotlin.LazyKt.lazy(new TypeProvider());
        final class HeaderProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public HeaderProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // getString returns null when "header" is absent, and the header TextView then
                // shows empty text.
                return requireArguments().getString("header");
            }
        }
        headerLazy = (kotlin.Lazy) kotlin.LazyKt.lazy(new HeaderProvider());
        final class DefaultValueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public DefaultValueProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // An absent "defaultValue" key gives an empty string, so the input starts empty.
                return requireArguments().getString("defaultValue", "");
            }
        }
        defaultValueLazy = (kotlin.Lazy) kotlin.LazyKt.lazy(new DefaultValueProvider());
        final class ButtonLabelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ButtonLabelProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // getInt returns 0 when "buttonLabelRes" is absent; initViews uses the value as a
                // string resource id.
                return requireArguments().getInt("buttonLabelRes");
            }
        }
        buttonLabelLazy = (kotlin.Lazy) kotlin.LazyKt.lazy(new ButtonLabelProvider());
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public final int getThemeResId() {
        return themeResId;
    }

    // Looks the view up in the root view once and caches it by id
    public final View findCachedView(int id) {
        LinkedHashMap<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        // On a miss the root view is searched, and only non-null results are cached. A lookup made
        // before the view exists, or for an absent id, returns null and is retried on the next
        // call.
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    //region Getters
    public final TextInputType getType() {
        // Null when the "type" argument is missing.
        return (TextInputType) typeLazy.getValue();
    }
    //endregion

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so that views from the destroyed hierarchy are not returned once a
        // new view is created.
        clearViewCache();
    }
}
