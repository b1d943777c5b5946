/*
 * Tells Moxy how to create and inject the presenter for SmsFragment. It declares one presenter
 * field, which providePresenter builds from the fragment's arguments bundle and bind assigns to
 * SmsFragment.presenter.
 */
package ru.fenrania.jaldenia.ui.screens.auth.sms

import app.ui.auth.FlowType
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.fenrania.jaldenia.domain.models.Gender
import ru.fenrania.jaldenia.domain.models.SmsRequestData
import java.util.ArrayList
import java.util.Calendar

class `SmsFragment$$PresentersBinder` : PresenterBinder<SmsFragment>() {
    /**
     * The capacity of 1 matches the single presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<in SmsFragment>> = ArrayList<PresenterField<in SmsFragment>>(1).apply {
        add(PresenterBinding())
    }

    inner class PresenterBinding: PresenterField<SmsFragment>(
        "presenter",
        null,
        SmsPresenter::class.java
    ) {
        /**
         * Moxy passes a generic presenter, so it is cast back to SmsPresenter.
         */
        override fun bind(target: SmsFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as SmsPresenter }

        /**
         * requireArguments throws when the fragment has no arguments. "mode" and "requestSmsData"
         * are cast to non-null types, so if either is missing the cast fails, while the other
         * values may be null.
         */
        override fun providePresenter(delegateTag: SmsFragment): MvpPresenter<*> = SmsPresenter(
            delegateTag.requireArguments().get("mode") as FlowType,
            delegateTag.requireArguments().getString("phoneNumber"),
            delegateTag.requireArguments().getSerializable("requestSmsData") as SmsRequestData,
            delegateTag.requireArguments().getString("cardNumber"),
            delegateTag.requireArguments().getString("fullName"),
            delegateTag.requireArguments().get("birthday") as Calendar?,
            delegateTag.requireArguments().getString("firstName"),
            delegateTag.requireArguments().getString("lastName"),
            delegateTag.requireArguments().getString("middleName"),
            delegateTag.requireArguments().get("gender") as Gender?
        )
    }
}
