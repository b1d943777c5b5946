/*
 * A four-cell code entry view. The constructor inflates view_code_input into itself, collects the
 * indicator images code_1 to code_4 in order, and calls setupTextWatcher. Every change to the
 * code_input text then runs updateCodeViews. That method fills the first text.length() indicators,
 * empties the rest and passes the full text to onCodeChangedListener. Subclasses override
 * getCachedView, clearCode and setupTextWatcher. The constructor calls these, so each override
 * runs before the subclass's own fields are initialised. shakeAndVibrate plays the shake animation
 * and a 300 ms vibration.
 */
package ru.fenrania.jaldenia.ui.screens.auth.views;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.fenrania.fdocmob.R;

/**
 * Инпут для ввода кода
 *
 * @property codeViews массив кодов для промежуточных отображений
 * @property onCodeChangedListener обработчик изменения кода
 */
public class SmsCodeInput extends FrameLayout {
    /**
     * The order of this list fixes which cell lights first, from code_1 to code_4.
     */
    public List<? extends ImageView> codeViews;

    public Function1<? super String, Unit> onCodeChangedListener;

    public SmsCodeInput(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater.from(getContext()).inflate(R.layout.view_code_input, this, true);

        // viewCache is already set here, because this class's field initialisers run before the
        // constructor body after super returns.
        codeViews = CollectionsKt.listOf(new ImageView[]{
                (ImageView) getCachedView(R.id.code_1),
                (ImageView) getCachedView(R.id.code_2),
                (ImageView) getCachedView(R.id.code_3),
                (ImageView) getCachedView(R.id.code_4),
        });

        setupTextWatcher();
    }

    /**
     * Обновление полей для кода
     *
     * @param text код
     */
    public final void updateCodeViews(String text) {
        for (int i = 0; i < codeViews.size(); i++) {
            // For example, the text "12" fills cells 0 and 1 and empties cells 2 and 3. A text
            // longer than four fills all cells, and the listener still gets the whole text.
            if (i < text.length()) {
                codeViews.get(i).setImageResource(R.drawable.bg_pin_code_filled);
            } else {
                codeViews.get(i).setImageResource(R.drawable.bg_pin_code_empty);

            }
        }

        // No listener is set by default, so changes before setOnCodeChangedListener only update
        // the cells.
        if (onCodeChangedListener != null) {
            onCodeChangedListener.invoke(text);
        }
    }

    public LinkedHashMap viewCache = new LinkedHashMap<>();

    public View getCachedView(int i) {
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
     * Чистка кода
     */
    public void clearCode() {
        Editable text = ((EditText) getCachedView(R.id.code_input)).getText();
        // Clearing the Editable fires afterTextChanged, so the cells empty and the listener
        // receives "".
        text.clear();
    }

    /**
     * Обработчик изменения текста в поле
     */
    public void setupTextWatcher() {
        EditText codeInput = (EditText) getCachedView(R.id.code_input);

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is treated as empty text.
                updateCodeViews(s != null ? s.toString() : "");
            }
        });

    }

    /**
     * Добавление анимации на инпут
     */
    public final void shakeAndVibrate() {
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));

        // The service may be missing, in which case only the shake plays.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // VibrationEffect exists from API 26. The amplitude of 64 is on the 1 to 255 scale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, 64));
            } else {
                vibrator.vibrate(300);
            }
        }
    }

    public final Function1<String, Unit> getOnCodeChangedListener() {
        return (Function1<String, Unit>) this.onCodeChangedListener;
    }

    public final void setOnCodeChangedListener(Function1<? super String, Unit> function1) {
        this.onCodeChangedListener = function1;
    }
}
