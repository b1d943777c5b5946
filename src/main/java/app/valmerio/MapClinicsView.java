/*
 * Declares the commands a presenter sends to the map clinics screen, with Moxy strategy
 * annotations that decide which commands MapClinicsViewState keeps and replays to a view that
 * attaches later.
 */
package app.valmerio;

import java.util.List;

import app.fennotia.UiMapClinic;
import app.mvp.ReplaceSameTagStrategy;
import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.domain.models.ClinicData;

/**
 * OneExecution at type level applies to every method without its own annotation: the command runs
 * once and is not replayed.
 */
@OneExecution
public interface MapClinicsView extends MvpView
{
    public void enableUserLocationTracking();
    
    /**
     * AddToEndSingle keeps only the latest call of this method, so a reattached view gets the last
     * visibility value.
     */
    @AddToEndSingle
    public void toggleVisibleReset(final boolean p0);
    
    @AddToEndSingle
    public void toggleVisibleDone(final boolean p0);
    
    public void requestFineLocationPermission();
    
    public void moveToMyLocation();
    
    public void centerMapOnClinic(final ClinicData p0);
    
    @StateStrategyType(ReplaceSameTagStrategy.class)
    public void showMapFullscreenError(final int p0);
    
    public void showLocationDisabledAlert();
    
    @OneExecution
    public void showClinicDetailsBottomSheet(final UiMapClinic p0, final boolean p1);
    
    @AddToEndSingle
    public void setBottomSheetItems(final List<UiMapClinic> p0, final boolean p1);
    
    public void zoomMapOut();
    
    public void zoomMapIn();
    
    public void redrawClinicsOnMap(final List<UiMapClinic> p0);
    
    public void checkLocationSettings();
    
    @StateStrategyType(ReplaceSameTagStrategy.class)
    public void loadMap();
    
    public void toggleClinicSelected(final com.google.android.gms.maps.model.Marker p0, final UiMapClinic p1);
}
