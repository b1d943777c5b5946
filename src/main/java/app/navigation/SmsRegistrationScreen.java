/*
 * Cicerone creator for the SMS screen in registration mode, carrying the phone, SMS request data,
 * birthday, three name parts and gender into the fragment's arguments. Unlike the password-reset
 * screen, it builds SmsFragment with its constructor, so the factory passed in is only
 * null-checked.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.util.Calendar;

import ru.fenrania.jaldenia.domain.models.Gender;
import ru.fenrania.jaldenia.domain.models.SmsRequestData;
import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsFragment;

import app.ui.auth.FlowType;
import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

public final class SmsRegistrationScreen implements Creator<FragmentFactory, Fragment> {
    public final FlowType mode;
    public final String phoneNumber;
    public final SmsRequestData smsRequestData;
    public final Calendar birthday;
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final Gender gender;

    public SmsRegistrationScreen(String string_phone, SmsRequestData sms_request_data, Calendar calendar, String string_firstName, String string_lastName, String string_middleName, Gender gender) {
        // Fixed, so every instance uses registration mode.
        mode = FlowType.REGISTRATION;
        phoneNumber = string_phone;
        smsRequestData = sms_request_data;
        birthday = calendar;
        firstName = string_firstName;
        lastName = string_lastName;
        middleName = string_middleName;
        this.gender = gender;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        FlowType mode = this.mode;
        String phone = this.phoneNumber;
        SmsRequestData smsRequestData = this.smsRequestData;
        Calendar birthday = this.birthday;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String middleName = this.middleName;
        Gender gender = this.gender;
        FragmentFactory fragmentFactory = (FragmentFactory) factory;
        // Every captured value except middleName is null-checked. middleName may be null and is
        // then stored as a null string.
        Intrinsics.checkNotNullParameter(mode, "$mode");
        Intrinsics.checkNotNullParameter(phone, "$phoneNumber");
        Intrinsics.checkNotNullParameter(smsRequestData, "$smsRequestData");
        Intrinsics.checkNotNullParameter(birthday, "$birthday");
        Intrinsics.checkNotNullParameter(firstName, "$firstName");
        Intrinsics.checkNotNullParameter(lastName, "$lastName");
        Intrinsics.checkNotNullParameter(gender, "$gender");
        Intrinsics.checkNotNullParameter(fragmentFactory, "it");
        SmsFragment.Companion companion = SmsFragment.Companion;
        // Built directly rather than through the factory, so the passed factory takes no part in
        // creating the fragment.
        Fragment fragment = new SmsFragment();
        Bundle bundle = new Bundle();
        // Mode, request data, birthday and gender are stored as Serializable values and the names
        // with putString. The password-reset screen's single fullName key is split here into
        // firstName, lastName and middleName.
        bundle.putSerializable("mode", mode);
        bundle.putString("phoneNumber", phone);
        bundle.putSerializable("requestSmsData", smsRequestData);
        bundle.putSerializable("birthday", birthday);
        bundle.putString("firstName", firstName);
        bundle.putString("lastName", lastName);
        bundle.putString("middleName", middleName);
        bundle.putSerializable("gender", gender);
        fragment.setArguments(bundle);
        return fragment;
    }
}
