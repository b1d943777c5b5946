/*
 * A MainEditText for passwords. configureEndIcon hides the typed characters and gives
 * edit_text_layout the password toggle end icon, drawn with show_password_selector. findCachedView
 * memoises findViewById results in a map that it creates on first use, because the lookup can
 * happen before this class's fields are set up.
 */
package ru.fenrania.jaldenia.ui.screens.auth.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.fdocmob.R;

/**
 * Пароль поле ввода текста
 */
public final class PasswordEditText extends MainEditText {
    public LinkedHashMap viewCache;

    public PasswordEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final View findCachedView(int i) {
        // кэш создаётся при первом обращении: он может понадобиться ещё в конструкторе родителя
        if (viewCache == null) {
            viewCache = new LinkedHashMap<>();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                viewCache.put(i, findViewById);
                return findViewById;
            }
            // Nothing is stored for a missing id, so each later call repeats findViewById for it.
            return null;
        }
        return view;
    }

    @Override
    public final void configureEndIcon() {
        // The text class combined with the password variation makes the field mask its characters.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        ((TextInputLayout) findCachedView(R.id.edit_text_layout)).setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        ((TextInputLayout) findCachedView(R.id.edit_text_layout)).setEndIconDrawable(R.drawable.show_password_selector);
    }
}
