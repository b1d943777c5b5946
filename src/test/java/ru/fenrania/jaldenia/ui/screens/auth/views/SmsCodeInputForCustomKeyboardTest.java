/*
 * Builds the custom-keyboard SMS code field directly on a themed context, with an empty attribute
 * set, and records what its code listener reports as digits are appended and one is deleted.
 */
package ru.fenrania.jaldenia.ui.screens.auth.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ru.fenrania.fdocmob.R;

/** The PIN field keeps at most four digits and reports the whole code on every change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsCodeInputForCustomKeyboardTest {
    @Test
    public void codeIsCappedAtFourDigits() {
        SmsCodeInputForCustomKeyboard input = new SmsCodeInputForCustomKeyboard(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_JaldeNia),
                Robolectric.buildAttributeSet().build());
        List<String> codes = new ArrayList<>();
        // The Kotlin listener type needs a value back from Java, hence Unit.INSTANCE.
        input.setOnCodeChangedListener(code -> { codes.add(code); return Unit.INSTANCE; });
        for (char digit : "12345".toCharArray()) {
            input.appendDigit(digit);
        }
        input.deleteLastDigit();
        // The calls give "1", "12", "123", "1234". The fifth digit is not kept but still reports
        // "1234", and the deletion gives "123".
        assertEquals("[1, 12, 123, 1234, 1234, 123]", codes.toString());
    }
}
