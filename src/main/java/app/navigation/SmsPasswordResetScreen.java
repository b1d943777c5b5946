/*
 * Cicerone creator for the SMS screen in password-reset mode, carrying the phone, SMS request
 * data, full name and birthday. On create, the given fragment factory instantiates the fragment by
 * class name, and the values are written into its arguments. Because creation goes through
 * FragmentFactory.instantiate, whatever factory the caller passes decides how the fragment is
 * built.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.util.Calendar;

import ru.fenrania.jaldenia.domain.models.SmsRequestData;

import app.ui.auth.FlowType;
import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

public final class SmsPasswordResetScreen implements Creator<FragmentFactory, Fragment> {
    public final FlowType mode;
    public final String phoneNumber;
    public final SmsRequestData smsRequestData;
    public final String fullName;
    public final Calendar birthday;

    public SmsPasswordResetScreen(String string_phone, SmsRequestData sms_request_data, String string_fullName, Calendar calendar) {
        // Fixed here rather than taken as a parameter, so every instance uses password-reset mode.
        mode = FlowType.PASSWORD_RESET;
        phoneNumber = string_phone;
        smsRequestData = sms_request_data;
        fullName = string_fullName;
        birthday = calendar;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        FlowType mode = this.mode;
        String phone = this.phoneNumber;
        SmsRequestData smsRequestData = this.smsRequestData;
        String fullName = this.fullName;
        Calendar birthday = this.birthday;
        FragmentFactory fragmentFactory = (FragmentFactory) factory;
        // All five captured values and the factory are null-checked before anything is built, so a
        // null field fails here rather than inside the fragment.
        Intrinsics.checkNotNullParameter(mode, "$mode");
        Intrinsics.checkNotNullParameter(phone, "$phoneNumber");
        Intrinsics.checkNotNullParameter(smsRequestData, "$smsRequestData");
        Intrinsics.checkNotNullParameter(fullName, "$fullName");
        Intrinsics.checkNotNullParameter(birthday, "$birthday");
        Intrinsics.checkNotNullParameter(fragmentFactory, "it");
        // This class's class loader resolves the name, and a name that does not resolve makes
        // instantiate throw.
        Fragment fragment = fragmentFactory.instantiate(SmsPasswordResetScreen.class.getClassLoader(),
                "ru.fenrania.jaldenia.ui.screens.auth.sms.SmsFragment");
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", mode);
        bundle.putString("phoneNumber", phone);
        bundle.putSerializable("requestSmsData", smsRequestData);
        bundle.putString("fullName", fullName);
        // The Calendar goes in as a Serializable. The keys mode, phoneNumber, requestSmsData and
        // birthday are the same ones the registration screen uses.
        bundle.putSerializable("birthday", birthday);
        fragment.setArguments(bundle);
        return fragment;
    }
}
