/*
 * A date entry field built on MainEditText. The constructor sets day, month and year to today and
 * makes the inner edit_text unclickable, unfocusable and cursorless, so it cannot be typed into.
 * It then routes that field's clicks to a ClickDispatcher built with this view and 14. The chosen
 * date reaches callers through onDatePickedListener, which this class stores but never calls
 * itself. findCachedView memoises findViewById lookups by id.
 */
package ru.fenrania.jaldenia.ui.screens.auth.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.click.ClickDispatcher;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.fdocmob.R;

/**
 * Поле ввода с пикером даты
 *
 * @property onDatePickedListener обработчик выбора даты
 */
public final class DatePickerEditText extends MainEditText {
    public static final int DEFAULT_FLAG = 0;
    public int day;
    public int month;
    public int year;

    public Function1<? super Calendar, Unit> onDatePickedListener;

    public LinkedHashMap viewCache;

    public DatePickerEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Calendar currentDate = Calendar.getInstance();
        this.year = currentDate.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is stored as 0.
        this.month = currentDate.get(Calendar.MONTH);
        this.day = currentDate.get(Calendar.DAY_OF_MONTH);

        final TextInputEditText datePickerEditText = (TextInputEditText) findCachedView(R.id.edit_text);

        datePickerEditText.setClickable(false);
        datePickerEditText.setFocusable(false);
        datePickerEditText.setCursorVisible(false);
        datePickerEditText.setFocusableInTouchMode(false);
        // Android's setOnClickListener makes a view clickable again. The setClickable(false) above
        // only keeps the field from taking focus or text, while taps still reach the dispatcher.
        datePickerEditText.setOnClickListener(new ClickDispatcher(this, 14));
    }

    @Override
    public final View findCachedView(int i) {
        // кэш создаётся при первом обращении: он может понадобиться ещё в конструкторе родителя
        if (viewCache == null) {
            viewCache = new LinkedHashMap<>();
        }
        // Only found views are cached. A missing id returns null and is looked up again on the
        // next call.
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
     * Empty override, so this field gets no end icon of its own.
     */
    @Override
    public final void configureEndIcon() {

    }

    public final Function1<Calendar, Unit> getOnDatePickedListener() {
        return (Function1<Calendar, Unit>) onDatePickedListener;
    }

    public final void setOnDatePickedListener(Function1<? super Calendar, Unit> function1) {
        this.onDatePickedListener = function1;
    }
}
