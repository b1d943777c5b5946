/*
 * Click listener for the map clinics screen that picks one of two actions by the int given at
 * construction, each routed through the fragment's MapClinicsPresenter.
 */
package app.valmerio;

import android.view.View;

import ru.fenrania.jaldenia.ui.screens.entry.map.MapClinicsFragment;
import ru.fenrania.jaldenia.ui.screens.entry.map.MapClinicsPresenter;

public final class MapClinicsClickListener implements View.OnClickListener {
    // selects which of the two click handlers runs
    public final int action;
    public final MapClinicsFragment fragment;

    @Override
    public final void onClick(final View it) {
        // Action 0 calls onDoneClicked on the presenter; any other value, such as 1, zooms the map
        // out through the presenter's view state instead of calling the view directly.
        switch(action) {
            case 0: {
                MapClinicsFragment mapClinicsFragmentRef = this.fragment;
                MapClinicsPresenter presenter = mapClinicsFragmentRef.getPresenter();
                presenter.onDoneClicked();
                return;
            }
            default: {
                MapClinicsFragment mapClinicsFragmentRef = this.fragment;
                MapClinicsPresenter presenter = mapClinicsFragmentRef.getPresenter();
                presenter.getViewState().zoomMapOut();
                return;
            }
        }
    }

    public MapClinicsClickListener(MapClinicsFragment mapClinicsFragment, int n) {
        super();
        this.action = n;
        this.fragment = mapClinicsFragment;
    }
}
