/*
 * Supplies Moxy with the one presenter field of PinInputFragment. The binder builds a
 * PinInputPresenter from the fragment's arguments and assigns it to the fragment's presenter
 * property.
 */
package ru.fenrania.jaldenia.ui.screens.auth.pininput

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import pininput.PinInputMode

class `PinInputFragment$$PresentersBinder` : PresenterBinder<PinInputFragment>() {

    inner class PresenterFieldBinding : PresenterField<PinInputFragment>
    (
        "presenter",
        null,
        PinInputPresenter::class.java
    ) {

        override fun bind(target: PinInputFragment, presenter: MvpPresenter<*>)
        {
            // The cast matches the presenter class this field declares,
            // PinInputPresenter::class.java.
            target.presenter = presenter as PinInputPresenter
        }
        override fun providePresenter(target: PinInputFragment): PinInputPresenter
        {
            // Both values come from the fragment's arguments bundle. requireArguments throws if no
            // bundle was set, and a missing or differently typed "mode" fails the cast. A missing
            // "firstEnteredPin" gives null.
            val flowType = target.requireArguments().get("mode") as PinInputMode		// Режим ввода кода
            val firstEnteredPin = target.requireArguments().getString("firstEnteredPin")	// Первый введённый PIN-код
            val pinPresenter = PinInputPresenter(flowType, firstEnteredPin)
            return pinPresenter
        }
    }
    override fun getPresenterFields(): MutableList<PresenterField<in PinInputFragment>>
    {
        val result = mutableListOf<PresenterField<in PinInputFragment>>()
        // The list holds one entry, matching the single @InjectPresenter field in
        // PinInputFragment.
        result.add(PresenterFieldBinding())
        return result
    }
}
