package app.valmerio;

import androidx.fragment.app.Fragment;

import ru.fenrania.jaldenia.ui.screens.entry.map.MapClinicsFragment;

/**
 * Completion listener for a location settings check; when status 6 is returned, it asks the user
 * to resolve it.
 */
public final class LocationSettingsListener implements m7.d_2 {
    public final m7.j_2 task;
    public final MapClinicsFragment fragment;

    @Override
    public final void a(final m7.j_2 it) {
        m7.j_2<?> settingsTask = this.task;
        Fragment fragmentRef = this.fragment;
        try {
            c7.g_2 response = (c7.g_2) settingsTask.m(z5.b_2.class);
            if (response != null) {
                c7.i_2 states = ((c7.h_2) response.a).b;
            }
        }
        catch (z5.b_2 exception) {
            // status 6: resolution required
            if (exception.a.b == 6) {
                try {
                    ((z5.h_2) exception).a(fragmentRef.requireActivity(), 2221123);
                }
                catch (Exception ex) {}
            }
        }
    }

    public LocationSettingsListener(m7.j_2 task, MapClinicsFragment mapClinicsFragment) {
        super();
        this.task = task;
        this.fragment = mapClinicsFragment;
    }
}
