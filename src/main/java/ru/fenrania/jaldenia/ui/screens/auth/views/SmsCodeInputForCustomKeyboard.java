/*
 * Code input driven by an on-screen keyboard instead of typing. The code lives in the code string.
 * appendDigit and deleteLastDigit change it, and each call pushes the result through
 * updateCodeViews. setupTextWatcher is replaced by a call that turns off the system keyboard on
 * code_input. The parent constructor calls getCachedView and setupTextWatcher before this class's
 * fields exist, so viewCache here is created on first use.
 */
package ru.fenrania.jaldenia.ui.screens.auth.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import app.ui.ViewUtils;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

/**
 * Инпут для ввода кода
 */
public final class SmsCodeInputForCustomKeyboard extends SmsCodeInput {

    public SmsCodeInputForCustomKeyboard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Добавление новой цифры в код
     *
     * @param value цифра
     */
    public final void appendDigit(char value) {
        // The code is capped at four digits. For example, "1234" plus '5' stays "1234", yet the
        // cells are still redrawn and the listener is still called.
        if(code.length() < 4)
            this.code += value;
        this.updateCodeViews(this.code);
    }

    /**
     * Удаление последней цифры в коде
     */
    public final void deleteLastDigit() {
        // Deleting from an empty code leaves it empty and still refreshes the cells.
        if (this.code.length() > 0) {
            String substring = this.code.substring(0, this.code.length() - 1);
            this.code = substring;
        }
        this.updateCodeViews(this.code);
    }

    /**
     * Shadows the parent's map. The parent's getCachedView is overridden, so only this map is
     * used.
     */
    public LinkedHashMap viewCache;

    @Override
    public final View getCachedView(int i) {
        // кэш создаётся при первом обращении: конструктор родителя уже ищет вьюхи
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
            return null;
        }
        return view;
    }

    /**
     * Assigned only after the parent constructor returns, which is before any appendDigit call.
     */
    public String code = "";

    @Override
    public final void clearCode() {
        // Resets only the string and the cells, without touching the code_input text.
        this.code = "";
        updateCodeViews("");
    }

    @Override
    public final void setupTextWatcher() {
        EditText codeInput = (EditText) getCachedView(R.id.code_input);
        ViewUtils.setKeyboardEnabled(codeInput, false, 8);
    }
}
