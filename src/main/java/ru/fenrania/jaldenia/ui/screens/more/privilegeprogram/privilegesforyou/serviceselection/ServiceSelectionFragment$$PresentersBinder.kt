/*
 * Gives Moxy the one presenter field of ServiceSelectionFragment. It builds a
 * ServiceSelectionPresenter from the fragment's arguments and writes that instance into the
 * fragment's presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.serviceselection

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData

// Moxy locates this binder by the fragment's class name.
open class `ServiceSelectionFragment$$PresentersBinder` : PresenterBinder<ServiceSelectionFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ServiceSelectionFragment>> =
        arrayListOf<PresenterField<in ServiceSelectionFragment>>(PresenterBinding())

    inner class PresenterBinding :
        PresenterField<ServiceSelectionFragment>("presenter", null, ServiceSelectionPresenter::class.java) {

        override fun bind(fragment: ServiceSelectionFragment, presenter: MvpPresenter<*>?) {
            fragment.presenter = presenter as ServiceSelectionPresenter
        }

        override fun providePresenter(fragment: ServiceSelectionFragment): MvpPresenter<*> {
            // requireArguments throws if the fragment has no arguments bundle, and a missing
            // "service_selection" key fails requireNotNull with the message below.
            val arguments = fragment.requireArguments().getParcelableArray("service_selection")
            requireNotNull(arguments) { "Custom program list is required" }
            // Each array element must be a PrivilegeProgramServiceData or the cast throws; an
            // empty array gives the presenter an empty list.
            return ServiceSelectionPresenter(arguments.map {
                it as PrivilegeProgramServiceData
            })
        }
    }
}
