package ru.fenrania.jaldenia.ui.screens.auth.sms

import app.ui.auth.FlowType
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.fenrania.jaldenia.domain.models.Gender
import ru.fenrania.jaldenia.domain.models.SmsRequestData
import java.util.ArrayList
import java.util.Calendar

/**
 * Moxy uses this binder to create the fragment's single presenter field and assign it.
 */
class `SmsFragment$$PresentersBinder` : PresenterBinder<SmsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SmsFragment>> = ArrayList<PresenterField<in SmsFragment>>(1).apply {
        add(PresenterBinding())
    }

    inner class PresenterBinding: PresenterField<SmsFragment>(
        "presenter",
        null,
        SmsPresenter::class.java
    ) {
        override fun bind(target: SmsFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as SmsPresenter }

        /**
         * Every value is read from the fragment arguments. "mode" and "requestSmsData" are cast to
         * non-null types, so a missing key throws here. "birthday" and "gender" may be null.
         */
        override fun providePresenter(delegateTag: SmsFragment): MvpPresenter<*> = SmsPresenter(
            mode = delegateTag.requireArguments().get("mode") as FlowType,
            phone = delegateTag.requireArguments().getString("phoneNumber"),
            requestSmsData = delegateTag.requireArguments().getSerializable("requestSmsData") as SmsRequestData,
            card = delegateTag.requireArguments().getString("cardNumber"),
            fullName = delegateTag.requireArguments().getString("fullName"),
            birthday = delegateTag.requireArguments().get("birthday") as Calendar?,
            firstName = delegateTag.requireArguments().getString("firstName"),
            lastName = delegateTag.requireArguments().getString("lastName"),
            middleName = delegateTag.requireArguments().getString("middleName"),
            gender = delegateTag.requireArguments().get("gender") as Gender?
        )
    }
}
