/*
 * Moxy view contract for the doctor profile screen, whose annotations choose the strategy each
 * call is stored and replayed with: the main content, progress and fullscreen-error calls use the
 * custom ReplaceSameTagStrategy, the dialog call runs once, and the remaining calls fall back to
 * the interface-level default.
 */
package app.doctorprofile;

import java.util.List;

import app.mvp.ReplaceSameTagStrategy;

import appointments.search.ShiftSlot;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import navigation.params.SelectSpecialityParams;

import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.FullDoctorData;
import ru.fenrania.jaldenia.domain.models.SpecialtyDetailsData;

/**
 * Default strategy for setClinics and setSelectedSpeciality, which carry no annotation of their
 * own.
 */
@AddToEndSingle
public interface DoctorProfileView extends MvpView {
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showMainContent(FullDoctorData data);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showProgress();

    void setClinics(List<ShiftSlot> clinics);

    @OneExecution
    void showChangeSpecialityDialog(SelectSpecialityParams speciality);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showFullscreenError(ErrorInfo info, Function0<Unit> retry);

    void setSelectedSpeciality(String tag, SpecialtyDetailsData data);
}
