/*
 * Completion handler for a location settings check task: it reads the task's result, and when the
 * check fails with a status code 6 error it asks the user, through the fragment's activity, to
 * resolve the settings.
 */
package app.valmerio;

import androidx.fragment.app.Fragment;

import ru.fenrania.jaldenia.ui.screens.entry.map.MapClinicsFragment;

public final class LocationSettingsListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final com.google.android.gms.tasks.Task task;
    public final MapClinicsFragment fragment;

    @Override
    public final void onComplete(final com.google.android.gms.tasks.Task it) {
        com.google.android.gms.tasks.Task<?> settingsTask = this.task;
        Fragment fragmentRef = this.fragment;
        try {
            // getResult with ApiException.class rethrows a task failure of that type, which sends
            // control to the catch block below.
            c7.g_2 response = (c7.g_2) settingsTask.getResult(com.google.android.gms.common.api.ApiException.class);
            if (response != null) {
                c7.i_2 states = ((c7.h_2) response.a).b;
            }
        }
        catch (com.google.android.gms.common.api.ApiException exception) {
            // status 6: resolution required
            if (exception.getStatusCode() == 6) {
                // The outcome of the resolution dialog is delivered to the activity's result
                // callback with the request code passed here.
                try {
                    ((com.google.android.gms.common.api.ResolvableApiException) exception).startResolutionForResult(fragmentRef.requireActivity(), 2221123);
                }
                catch (Exception ex) {}
            }
        }
    }

    public LocationSettingsListener(com.google.android.gms.tasks.Task task, MapClinicsFragment mapClinicsFragment) {
        super();
        this.task = task;
        this.fragment = mapClinicsFragment;
    }
}
