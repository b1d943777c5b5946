/*
 * Click listener for navigation on the map clinics screen: action 0 goes back through the
 * activity, and any other value centres on the user's location or asks for permission first.
 */
package app.valmerio;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.fenrania.jaldenia.domain.models.LocationAuthorizationRequest;
import ru.fenrania.jaldenia.ui.screens.entry.map.MapClinicsFragment;
import ru.fenrania.jaldenia.ui.screens.entry.map.MapClinicsPresenter;

public final class MapClinicsNavClickListener implements View.OnClickListener {
    // selects which of the two click handlers runs
    public final int action;
    public final MapClinicsFragment fragment;

    @Override
    public final void onClick(final View it) {
        switch(action) {
            case 0: {
                Fragment fragmentRef = this.fragment;
                // requireActivity throws when the fragment has no activity, so a detached fragment
                // fails here instead of going back.
                fragmentRef.requireActivity().onBackPressed();
                return;
            }
            default: {
                MapClinicsFragment mapClinicsFragmentRef = this.fragment;
                MapClinicsPresenter presenter = mapClinicsFragmentRef.getPresenter();
                // With permission granted, the location settings check is queued before the camera
                // move; without it, a LocationAuthorizationRequest is posted on the event bus and
                // the view is told to ask for fine location.
                if (presenter.getLocationPermissionChecker().isGranted()) {
                    presenter.getViewState().checkLocationSettings();
                    presenter.getViewState().moveToMyLocation();
                } else {
                    presenter.getEventBus().post(new LocationAuthorizationRequest());
                    presenter.getViewState().requestFineLocationPermission();
                }
                return;
            }
        }
    }

    public MapClinicsNavClickListener(MapClinicsFragment fragment, int n) {
        super();
        this.action = n;
        this.fragment = fragment;
    }
}
