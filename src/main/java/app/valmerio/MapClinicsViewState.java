/*
 * Moxy view state for MapClinicsView: every interface method wraps its arguments in a command,
 * lets the command queue apply that command's strategy, forwards the call to each attached view,
 * then lets the strategy react after delivery. Commands issued while no view is attached stay
 * queued according to their strategy so Moxy can replay them when a view attaches. The nested
 * command classes carry the arguments and a tag equal to the method name, and their apply method
 * repeats the call on a given view.
 */
package app.valmerio;

import java.util.List;

import app.fennotia.UiMapClinic;
import app.mvp.ReplaceSameTagStrategy;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.domain.models.ClinicData;

public final class MapClinicsViewState extends MvpViewState<MapClinicsView> implements MapClinicsView {
    @Override
    public final void enableUserLocationTracking() {
        // beforeApply must run before the no-view check, otherwise a call made while no view is
        // attached would be lost instead of queued for replay.
        final EnableLocationTrackingCommand command = new EnableLocationTrackingCommand();
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, so this one-execution command stays queued until a view
        // attaches and receives it.
        if (this.hasNotView()) {
            return;
        }
        // views holds every attached view; the loop variable is Object, hence the cast on each
        // element.
        for (final Object next : this.views) {
            ((MapClinicsView)next).enableUserLocationTracking();
        }
        // For one-execution commands, afterApply drops the command from the queue once the views
        // have received it.
        this.viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingle makes beforeApply remove any earlier command of this type before adding the
     * new one; for example, true then false with no view attached leaves only false to replay.
     */
    @Override
    public final void toggleVisibleReset(final boolean b) {
        final ToggleResetVisibleCommand command = new ToggleResetVisibleCommand(b);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).toggleVisibleReset(b);
        }
        // afterApply leaves the latest visibility command in the queue, so a view attaching later
        // still gets it.
        this.viewCommands.afterApply(command);
    }

    /**
     * Same single-latest rule as the reset button, kept separately because the command type and
     * tag differ.
     */
    @Override
    public final void toggleVisibleDone(final boolean b) {
        final ToggleDoneVisibleCommand command = new ToggleDoneVisibleCommand(b);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).toggleVisibleDone(b);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Queued as one execution: if no view is attached, the permission request waits, is shown once
     * on attach, then is removed.
     */
    @Override
    public final void requestFineLocationPermission() {
        final RequestFineLocationCommand command = new RequestFineLocationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).requestFineLocationPermission();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * One-execution camera move; repeated calls while detached each queue their own command, and
     * all of them run on attach.
     */
    @Override
    public final void moveToMyLocation() {
        final MoveToMyLocationCommand command = new MoveToMyLocationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).moveToMyLocation();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The clinic data reference is stored in the command as passed, so a replay uses that same
     * object.
     */
    @Override
    public final void centerMapOnClinic(final ClinicData clinicData) {
        final CenterMapOnClinicCommand command = new CenterMapOnClinicCommand(clinicData);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).centerMapOnClinic(clinicData);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The error value is captured as an int and handed to ReplaceSameTagStrategy, a strategy from
     * the app's own mvp package, under the tag showMapFullscreenError.
     */
    @Override
    public final void showMapFullscreenError(final int n) {
        final ShowFullscreenErrorCommand command = new ShowFullscreenErrorCommand(n);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).showMapFullscreenError(n);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The alert command is delivered once; a view attaching later sees it only if no view was
     * attached when it was issued.
     */
    @Override
    public final void showLocationDisabledAlert() {
        final ShowLocationDisabledCommand command = new ShowLocationDisabledCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).showLocationDisabledAlert();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Both the clinic and the flag are stored, so a deferred delivery calls the view with the same
     * pair.
     */
    @Override
    public final void showClinicDetailsBottomSheet(final UiMapClinic uiMapClinic, final boolean b) {
        final ShowClinicDetailsCommand command = new ShowClinicDetailsCommand(uiMapClinic, b);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).showClinicDetailsBottomSheet(uiMapClinic, b);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Only the most recent item list survives in the queue; the list reference is kept, not
     * copied, so changes made to it before replay are seen by the view.
     */
    @Override
    public final void setBottomSheetItems(final List<UiMapClinic> list, final boolean b) {
        final SetBottomSheetItemsCommand command = new SetBottomSheetItemsCommand(list, b);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).setBottomSheetItems(list, b);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Zoom out and zoom in are separate one-execution commands, so a detached sequence of out, in,
     * out replays as three steps in that order.
     */
    @Override
    public final void zoomMapOut() {
        final ZoomMapOutCommand command = new ZoomMapOutCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).zoomMapOut();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Mirror of zoomMapOut; the zoom-in click listener reaches this through the presenter's view
     * state.
     */
    @Override
    public final void zoomMapIn() {
        final ZoomMapInCommand command = new ZoomMapInCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).zoomMapIn();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Redraw commands are one-execution, so a list redrawn while detached is delivered once;
     * unlike setBottomSheetItems, older redraws are not dropped.
     */
    @Override
    public final void redrawClinicsOnMap(final List<UiMapClinic> list) {
        final RedrawClinicsOnMapCommand command = new RedrawClinicsOnMapCommand(list);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).redrawClinicsOnMap(list);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Each call queues a fresh command; nothing here merges repeated checks.
     */
    @Override
    public final void checkLocationSettings() {
        final CheckLocationSettingsCommand command = new CheckLocationSettingsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).checkLocationSettings();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * loadMap shares ReplaceSameTagStrategy with showMapFullscreenError, each under its own
     * method-name tag.
     */
    @Override
    public final void loadMap() {
        final LoadMapCommand command = new LoadMapCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).loadMap();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Carries both the map marker and its clinic, so the view can pair them when toggling
     * selection.
     */
    @Override
    public final void toggleClinicSelected(final com.google.android.gms.maps.model.Marker clinicMarker, final UiMapClinic uiMapClinic) {
        final ToggleClinicSelectedCommand command = new ToggleClinicSelectedCommand(clinicMarker, uiMapClinic);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object next : this.views) {
            ((MapClinicsView)next).toggleClinicSelected(clinicMarker, uiMapClinic);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The tag and strategy passed to super are what the queue compares when deciding which stored
     * commands to replace or drop.
     */
    public final class LoadMapCommand extends ViewCommand<MapClinicsView> {
        public LoadMapCommand() {
            super("loadMap", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.loadMap();
        }
    }

    /**
     * errorCode is final, so a replayed command shows the value given at call time.
     */
    public final class ShowFullscreenErrorCommand extends ViewCommand<MapClinicsView> {
        public final int errorCode;

        public ShowFullscreenErrorCommand(final int errorCode) {
            super("showMapFullscreenError", ReplaceSameTagStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.showMapFullscreenError(this.errorCode);
        }
    }

    /**
     * The strategy matches the AddToEndSingle annotation on the interface's setBottomSheetItems.
     */
    public final class SetBottomSheetItemsCommand extends ViewCommand<MapClinicsView> {
        public final List<UiMapClinic> items;
        public final boolean animate;

        public SetBottomSheetItemsCommand(final List<UiMapClinic> items, final boolean animate) {
            super("setBottomSheetItems", AddToEndSingleStrategy.class);
            this.items = items;
            this.animate = animate;
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.setBottomSheetItems(this.items, this.animate);
        }
    }

    /**
     * The Marker reference is held as given and passed unchanged on apply.
     */
    public final class ToggleClinicSelectedCommand extends ViewCommand<MapClinicsView> {
        public final com.google.android.gms.maps.model.Marker clinic;
        public final UiMapClinic data;

        public ToggleClinicSelectedCommand(final com.google.android.gms.maps.model.Marker clinic, final UiMapClinic data) {
            super("toggleClinicSelected", OneExecutionStateStrategy.class);
            this.clinic = clinic;
            this.data = data;
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.toggleClinicSelected(this.clinic, this.data);
        }
    }

    /**
     * The reset and done visibility commands have the same shape but distinct classes and tags, so
     * hiding one does not replace the other's stored state.
     */
    public final class ToggleResetVisibleCommand extends ViewCommand<MapClinicsView> {
        public final boolean visible;

        public ToggleResetVisibleCommand(final boolean visible) {
            super("toggleVisibleReset", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.toggleVisibleReset(this.visible);
        }
    }

    /**
     * Changing this strategy would change whether a late-attaching view sees the done button's
     * last visibility.
     */
    public final class ToggleDoneVisibleCommand extends ViewCommand<MapClinicsView> {
        public final boolean visible;

        public ToggleDoneVisibleCommand(final boolean visible) {
            super("toggleVisibleDone", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.toggleVisibleDone(this.visible);
        }
    }

    /**
     * checkSingle is handed to the view unchanged; what it does is up to the view's
     * implementation.
     */
    public final class ShowClinicDetailsCommand extends ViewCommand<MapClinicsView> {
        public final UiMapClinic details;
        public final boolean checkSingle;

        public ShowClinicDetailsCommand(final UiMapClinic details, final boolean checkSingle) {
            super("showClinicDetailsBottomSheet", OneExecutionStateStrategy.class);
            this.details = details;
            this.checkSingle = checkSingle;
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.showClinicDetailsBottomSheet(this.details, this.checkSingle);
        }
    }

    /**
     * Delivered once and then removed, like every command here built with
     * OneExecutionStateStrategy.
     */
    public final class CenterMapOnClinicCommand extends ViewCommand<MapClinicsView> {
        public final ClinicData details;

        public CenterMapOnClinicCommand(final ClinicData details) {
            super("centerMapOnClinic", OneExecutionStateStrategy.class);
            this.details = details;
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.centerMapOnClinic(this.details);
        }
    }

    /**
     * Commands without parameters, such as this one, carry only their tag; apply repeats the call
     * with no state.
     */
    public final class RequestFineLocationCommand extends ViewCommand<MapClinicsView> {
        public RequestFineLocationCommand() {
            super("requestFineLocationPermission", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.requestFineLocationPermission();
        }
    }

    /**
     * Tracking is enabled once per call; the view state does not enable it again when a view
     * reattaches after delivery.
     */
    public final class EnableLocationTrackingCommand extends ViewCommand<MapClinicsView> {
        public EnableLocationTrackingCommand() {
            super("enableUserLocationTracking", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.enableUserLocationTracking();
        }
    }

    public final class ShowLocationDisabledCommand extends ViewCommand<MapClinicsView> {
        public ShowLocationDisabledCommand() {
            super("showLocationDisabledAlert", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.showLocationDisabledAlert();
        }
    }

    /**
     * The navigation listener issues this right after checkLocationSettings, so on replay the two
     * run in that order.
     */
    public final class MoveToMyLocationCommand extends ViewCommand<MapClinicsView> {
        public MoveToMyLocationCommand() {
            super("moveToMyLocation", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.moveToMyLocation();
        }
    }

    /**
     * A new command object is created on each call, so each queued zoom step is a separate entry.
     */
    public final class ZoomMapOutCommand extends ViewCommand<MapClinicsView> {
        public ZoomMapOutCommand() {
            super("zoomMapOut", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.zoomMapOut();
        }
    }

    public final class ZoomMapInCommand extends ViewCommand<MapClinicsView> {
        public ZoomMapInCommand() {
            super("zoomMapIn", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.zoomMapIn();
        }
    }

    /**
     * clinics is the list passed to redrawClinicsOnMap, held by reference for a later apply.
     */
    public final class RedrawClinicsOnMapCommand extends ViewCommand<MapClinicsView> {
        public final List<UiMapClinic> clinics;

        public RedrawClinicsOnMapCommand(final List<UiMapClinic> clinics) {
            super("redrawClinicsOnMap", OneExecutionStateStrategy.class);
            this.clinics = clinics;
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.redrawClinicsOnMap(this.clinics);
        }
    }

    public final class CheckLocationSettingsCommand extends ViewCommand<MapClinicsView> {
        public CheckLocationSettingsCommand() {
            super("checkLocationSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(final MapClinicsView mapClinicsView) {
            mapClinicsView.checkLocationSettings();
        }
    }
}
