/*
 * Contract between the entry screen's presenter and its view, in the Moxy MVP style. Each method
 * is a UI command, and its annotation tells the view state how to queue that command for views
 * that attach later. Calls that set the main area's visibility share the tag contentVisibility,
 * and calls that set search visibility share searchVisibility, both under ReplaceSameTagStrategy.
 * One-off actions such as dialogs, permission requests, scrolling and hiding the keyboard run
 * once, and the other calls keep only their latest call.
 */
package jaldenia.entry.view;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.Unit;

import navigation.params.SelectSpecialityParams;

import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.ReferralData;
import ru.fenrania.jaldenia.domain.models.SchedulerSearchData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.jaldenia.domain.models.VisitShortData;

public interface EntryView extends MvpView {
    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void hideContent();

    @StateStrategyType(tag = "searchVisibility", value = ReplaceSameTagStrategy.class)
    void hideSearch();

    @StateStrategyType(tag = "searchVisibility", value = ReplaceSameTagStrategy.class)
    void showSearch();

    @StateStrategyType(tag = "searchVisibility", value = ReplaceSameTagStrategy.class)
    void showSearchData(SchedulerSearchData schedulerData);

    @OneExecution
    void requestFineLocationPermission();

    /**
     * This has its own tag rather than contentVisibility, so it is not grouped with hideContent or
     * showEmptyState, and only the newest showContent call is kept for replay.
     */
    @AddToEndSingle
    void showContent(List<ReferralData> referrals, List<VisitShortData> visits, List<SpecialtyPreviewData> specialties);

    @OneExecution
    void showPermissionRequestDialog();

    /**
     * onOkClick is stored with the command, so a view that attaches later receives the same
     * callback.
     */
    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showLocationPrompt(ErrorInfo info, Function0<Unit> onOkClick);

    @OneExecution
    void showHelpDialog(String content);

    @OneExecution
    void scrollToTop();

    @AddToEndSingle
    void toggleSearchVisibility(boolean needShowArrowUp);

    @AddToEndSingle
    void showOverlayProgress();

    @OneExecution
    void hideKeyboard();

    @OneExecution
    void showSelectSpecialitiesDialog(SelectSpecialityParams params);

    @AddToEndSingle
    void swapSpecialties(List<SpecialtyPreviewData> specialties);

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showEmptyState();

    /**
     * The doctor to book with when the screen opens. The screen has no block of its own for it
     * (the presenter keeps it as the selected doctor), so by default a view shows nothing more.
     */
    default void setPersonalDoctor(PersonalDoctorData doctor) {
    }
}
