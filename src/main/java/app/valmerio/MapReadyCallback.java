/*
 * Callback run when the map is ready. It stores the map on the fragment, notifies the presenter
 * and moves the camera to the default centre at zoom 10. It then hides the built-in my-location
 * button and hands the map a RefreshListener wrapped in d7.e_2. Finally it tries to apply a style
 * and hides the map.
 */
package app.valmerio;

import android.os.RemoteException;
import android.view.View;

import app.tasks.RefreshListener;
import ru.fenrania.jaldenia.ui.screens.entry.map.MapClinicsFragment;

public final class MapReadyCallback implements d7.c_2 {
    public final MapClinicsFragment fragment;

    @Override
    public final void a(final d7.a_2 wrapper) {
        MapClinicsFragment mapClinicsFragmentRef = this.fragment;
        // Set first because the later steps read the map back from this fragment field.
        mapClinicsFragmentRef.mapWrapper = wrapper;
        mapClinicsFragmentRef.getPresenter().onMapReady();
        mapClinicsFragmentRef.moveCamera(MapClinicsConstants.DEFAULT_CENTER, 10.0F);

        View view = mapClinicsFragmentRef.getView();
        if (view != null) {
            view = view.findViewWithTag("GoogleMapMyLocationButton");
            if (view != null) {
                // 4 is View.INVISIBLE, so the button keeps its layout space.
                view.setVisibility(4);
            }
        }

        d7.a_2 map = mapClinicsFragmentRef.mapWrapper;
        if (map != null) {
            final d7.e_2 repeater = new d7.e_2(new RefreshListener(mapClinicsFragmentRef, 26));
            try {
                map.a.y(repeater);
            }
            catch (RemoteException e) {
                // Unlike the style step below, this failure is not caught and propagates out of
                // the callback.
                throw new f7.d_2(e);
            }
        }

        try {
            f7.a_2 styleOptions = f7.a_2.o(mapClinicsFragmentRef.requireContext());
            final d7.a_2 mapWrapper = mapClinicsFragmentRef.mapWrapper;
            if (mapWrapper != null) {
                try {
                    mapWrapper.a.i0(styleOptions);
                }
                catch (RemoteException e2) {
                    throw new f7.d_2(e2);
                }
            }
        }
        catch (Exception e) {
            // the map keeps its default style if this fails
        }
        mapClinicsFragmentRef.setMapVisible(false);
    }

    public MapReadyCallback(MapClinicsFragment mapClinicsFragment) {
        super();
        this.fragment = mapClinicsFragment;
    }
}
