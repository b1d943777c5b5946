/*
 * Click listener for the map clinics screen that, by the int given at construction, either clears
 * the clinic selection or zooms the map in through the fragment's presenter.
 */
package app.valmerio;

import android.view.View;

import ru.fenrania.jaldenia.ui.screens.entry.map.MapClinicsFragment;
import ru.fenrania.jaldenia.ui.screens.entry.map.MapClinicsPresenter;

public final class MapClinicsZoomClickListener implements View.OnClickListener {
    // selects which of the two click handlers runs
    public final int action;
    public final MapClinicsFragment fragment;

    @Override
    public final void onClick(final View it) {
        // Action 0 calls resetSelection; any other value goes through the presenter's view state,
        // so a zoom-in issued while no view is attached is queued.
        switch(action) {
            case 0: {
                MapClinicsFragment mapClinicsFragmentRef = this.fragment;
                MapClinicsPresenter presenter = mapClinicsFragmentRef.getPresenter();
                presenter.resetSelection();
                return;
            }
            default: {
                MapClinicsFragment mapClinicsFragmentRef = this.fragment;
                MapClinicsPresenter presenter = mapClinicsFragmentRef.getPresenter();
                presenter.getViewState().zoomMapIn();
                return;
            }
        }
    }

    public MapClinicsZoomClickListener(MapClinicsFragment mapClinicsFragment, int n) {
        super();
        this.action = n;
        this.fragment = mapClinicsFragment;
    }
}
