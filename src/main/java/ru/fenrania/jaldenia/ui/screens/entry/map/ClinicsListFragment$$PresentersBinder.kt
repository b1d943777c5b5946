/*
 * Lets Moxy create and bind the single MapClinicsPresenter of ClinicsListFragment. The presenter
 * is built from the MapClinicsMode stored under MapFragment.params in the fragment's arguments and
 * assigned to the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map

import mapmodel.MapClinicsMode
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ClinicsListFragment$$PresentersBinder` : PresenterBinder<ClinicsListFragment>() {

    override fun getPresenterFields() = listOf(MapPresenterField())

    inner class MapPresenterField :
        PresenterField<ClinicsListFragment>("presenter", null, MapClinicsPresenter::class.java) {
        override fun bind(target: ClinicsListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MapClinicsPresenter
        }

        // requireArguments throws when the fragment has no arguments.
        override fun providePresenter(delegateTarget: ClinicsListFragment) = MapClinicsPresenter(
                delegateTarget.requireArguments().getSerializable("MapFragment.params") as MapClinicsMode,
        )
    }

}
