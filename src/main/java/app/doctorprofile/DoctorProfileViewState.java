/*
 * Moxy view-state proxy for DoctorProfileView: every interface call is wrapped in a ViewCommand
 * that carries its arguments, a tag and a strategy class, so the call can be queued while no view
 * is attached and replayed when one attaches. Each method follows the same order: let the command
 * queue record the command, stop if no view is attached, forward the call to every attached view,
 * then let the strategy adjust the queue after execution. Each command's strategy class matches
 * the annotation on the DoctorProfileView method it wraps.
 */
package app.doctorprofile;

import java.util.List;

import app.mvp.ReplaceSameTagStrategy;

import appointments.search.ShiftSlot;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import navigation.params.SelectSpecialityParams;

import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.FullDoctorData;
import ru.fenrania.jaldenia.domain.models.SpecialtyDetailsData;

/**
 * Inherits viewCommands, the strategy-driven replay queue, and views, the currently attached
 * views, from MvpViewState; every method below reads and updates both.
 */
public final class DoctorProfileViewState extends MvpViewState<DoctorProfileView> implements DoctorProfileView {

    public final class ShowMainContentCommand extends ViewCommand<DoctorProfileView> {
        /**
         * Kept so apply can hand the same data to a view that attaches later.
         */
        public final FullDoctorData data;

        public ShowMainContentCommand(FullDoctorData fullDoctorData) {
            // The tag string is the method name, which tag-based strategies use to find earlier
            // commands of the same kind.
            super("showMainContent", ReplaceSameTagStrategy.class);
            this.data = fullDoctorData;
        }

        @Override
        public final void apply(DoctorProfileView obj) {
            obj.showMainContent(this.data);
        }
    }

    @Override
    public final void showMainContent(FullDoctorData fullDoctorData) {
        ShowMainContentCommand showMainContentCommand = new ShowMainContentCommand(fullDoctorData);
        // Recorded before the view check so that, with no view attached, the command still waits
        // in the queue for replay on attach.
        this.viewCommands.beforeApply(showMainContentCommand);
        // With no view, returning here skips afterApply and leaves the queued command in place.
        if (hasNotView()) {
            return;
        }
        for (DoctorProfileView doctorProfileView : this.views) {
            doctorProfileView.showMainContent(fullDoctorData);
        }
        // Runs only after every attached view has handled the call; a one-execution strategy uses
        // this step to drop the command.
        this.viewCommands.afterApply(showMainContentCommand);
    }

    public final class ShowProgressCommand extends ViewCommand<DoctorProfileView> {
        public ShowProgressCommand() {
            // Takes no arguments, so every instance replays identically.
            super("showProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(DoctorProfileView obj) {
            obj.showProgress();
        }
    }

    @Override
    public final void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (DoctorProfileView doctorProfileView : this.views) {
            doctorProfileView.showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    public final class SetClinicsCommand extends ViewCommand<DoctorProfileView> {
        public final List<ShiftSlot> clinics;

        public SetClinicsCommand(List<ShiftSlot> list) {
            // AddToEndSingle removes any earlier setClinics command and appends this one, so a
            // reattached view receives only the latest clinic list.
            super("setClinics", AddToEndSingleStrategy.class);
            this.clinics = list;
        }

        @Override
        public final void apply(DoctorProfileView obj) {
            obj.setClinics(this.clinics);
        }
    }

    @Override
    public final void setClinics(List<ShiftSlot> list) {
        SetClinicsCommand setClinicsCommand = new SetClinicsCommand(list);
        this.viewCommands.beforeApply(setClinicsCommand);
        if (hasNotView()) {
            return;
        }
        for (DoctorProfileView doctorProfileView : this.views) {
            doctorProfileView.setClinics(list);
        }
        this.viewCommands.afterApply(setClinicsCommand);
    }

    public final class ShowChangeSpecialityDialogCommand extends ViewCommand<DoctorProfileView> {
        public final SelectSpecialityParams speciality;

        public ShowChangeSpecialityDialogCommand(SelectSpecialityParams selectSpecialityParams) {
            // OneExecutionStateStrategy removes the command in afterApply, so the dialog opens
            // once; if no view is attached it stays queued and opens on the next attach.
            super("showChangeSpecialityDialog", OneExecutionStateStrategy.class);
            this.speciality = selectSpecialityParams;
        }

        @Override
        public final void apply(DoctorProfileView obj) {
            obj.showChangeSpecialityDialog(this.speciality);
        }
    }

    @Override
    public final void showChangeSpecialityDialog(SelectSpecialityParams selectSpecialityParams) {
        ShowChangeSpecialityDialogCommand showChangeSpecialityDialogCommand = new ShowChangeSpecialityDialogCommand(selectSpecialityParams);
        this.viewCommands.beforeApply(showChangeSpecialityDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (DoctorProfileView doctorProfileView : this.views) {
            doctorProfileView.showChangeSpecialityDialog(selectSpecialityParams);
        }
        this.viewCommands.afterApply(showChangeSpecialityDialogCommand);
    }

    public final class ShowFullscreenErrorCommand extends ViewCommand<DoctorProfileView> {
        /**
         * Retry action handed to the view together with the error.
         */
        public final Function0<Unit> callback;
        /**
         * Holds the ErrorInfo despite its name; the constructor stores its first argument here.
         */
        public final ErrorInfo location;

        public ShowFullscreenErrorCommand(ErrorInfo errorInfo, Function0<Unit> function0) {
            super("showFullscreenError", ReplaceSameTagStrategy.class);
            this.location = errorInfo;
            this.callback = function0;
        }

        @Override
        public final void apply(DoctorProfileView obj) {
            obj.showFullscreenError(this.location, this.callback);
        }
    }

    @Override
    public final void showFullscreenError(ErrorInfo errorInfo, Function0<Unit> function0) {
        ShowFullscreenErrorCommand showFullscreenErrorCommand = new ShowFullscreenErrorCommand(errorInfo, function0);
        this.viewCommands.beforeApply(showFullscreenErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (DoctorProfileView doctorProfileView : this.views) {
            doctorProfileView.showFullscreenError(errorInfo, function0);
        }
        this.viewCommands.afterApply(showFullscreenErrorCommand);
    }

    public final class SetSelectedSpecialityCommand extends ViewCommand<DoctorProfileView> {
        /**
         * Carries the tag argument of setSelectedSpeciality.
         */
        public final String specialityId;
        public final SpecialtyDetailsData specialityData;

        public SetSelectedSpecialityCommand(String str, SpecialtyDetailsData specialtyDetailsData) {
            // AddToEndSingle keeps only the most recent selection, so replay restores the current
            // speciality rather than every change.
            super("setSelectedSpeciality", AddToEndSingleStrategy.class);
            this.specialityId = str;
            this.specialityData = specialtyDetailsData;
        }

        @Override
        public final void apply(DoctorProfileView obj) {
            obj.setSelectedSpeciality(this.specialityId, this.specialityData);
        }
    }

    @Override
    public final void setSelectedSpeciality(String str, SpecialtyDetailsData specialtyDetailsData) {
        SetSelectedSpecialityCommand setSelectedSpecialityCommand = new SetSelectedSpecialityCommand(str, specialtyDetailsData);
        this.viewCommands.beforeApply(setSelectedSpecialityCommand);
        if (hasNotView()) {
            return;
        }
        for (DoctorProfileView doctorProfileView : this.views) {
            doctorProfileView.setSelectedSpeciality(str, specialtyDetailsData);
        }
        this.viewCommands.afterApply(setSelectedSpecialityCommand);
    }
}
