/*
 * Drives a booking confirmation screen built from AppointmentRegisterParams: on first attach it
 * shows the params and sets the register button, and it routes to the doctor profile or back out.
 * searchQuery and hasSelection are public and set from outside, and updateButtons has to run again
 * after searchQuery changes for the button to follow. The entry interactor and the appointment API
 * are resolved lazily from Koin with this presenter as the component.
 */
package ru.fenrania.jaldenia.ui.screens.entry.melvatia;

import melvatia.MelvaTiaView;

import appointments.AppointmentRegisterParams;
import appointments.UiServiceType;

import app.interactors.EntryInteractor;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import moxy.InjectViewState;

import navigation.ScreenIds;
import navigation.params.DoctorProfileParams;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class MelvaTiaPresenter extends BasePresenter<MelvaTiaView> {
    public static final int INITIAL_VALUE = 0;

    public final Lazy client$delegate;
    public final AppointmentRegisterParams state;
    public String searchQuery;
    public boolean hasSelection;
    public final Lazy model$delegate;

    public MelvaTiaPresenter(final AppointmentRegisterParams state) {
        this.model$delegate = LazyKt.lazy(
            new ru.fenrania.jaldenia.ui.screens.entry.melvatia.ModelResolver(this));
        this.client$delegate = LazyKt.lazy(
            new ru.fenrania.jaldenia.ui.screens.entry.melvatia.ClientResolver(this));
        this.state = state;
        this.searchQuery = "";
    }

    /**
     * A static form of getModel for callers that hold a presenter; both read the same lazy, so
     * both return the same interactor.
     */
    public static final EntryInteractor getModel(MelvaTiaPresenter presenter) {
        return (EntryInteractor) presenter.model$delegate.getValue();
    }

    /** The model as the melvatia coroutines read it. */
    public final EntryInteractor getModel() {
        return (EntryInteractor) this.model$delegate.getValue();
    }

    /** The doctor's card opens the doctor's profile. */
    public final void onDoctorClicked() {
        this.getRouter().navigateTo(ScreenIds.INSTANCE.doctorProfile(new DoctorProfileParams(this.state.doctor.getId())));
    }

    /**
     * The success view's done button: back to the start of the booking (written from
     * ClickDispatcherPending case 19, without its hiding of a bottom navigation the app has not).
     */
    public final void onDoneAction() {
        this.getRouter().backTo(null);
    }

    // The confirm button stays disabled while a service requires a comment and the text is blank
    public final void updateButtons() {
        List<UiServiceType> referrals = this.state.referrals;
        boolean commentRequired;
        // The Collection check makes an empty list count as no required comment; otherwise the
        // loop below stops at the first referral with isCommentRequired set.
        if (referrals instanceof Collection && ((Collection)referrals).isEmpty()) {
            commentRequired = false;
        } else {
            Iterator<UiServiceType> iterator = referrals.iterator();

            while(true) {
                if (iterator.hasNext()) {
                    UiServiceType it = iterator.next();
                    if (!it.isCommentRequired) {
                        continue;
                    }

                    commentRequired = true;
                    break;
                }

                commentRequired = false;
                break;
            }
        }

        // Disabled only when a comment is required and searchQuery is blank; for example, one
        // referral that requires a comment with a searchQuery of three spaces gives enabled false,
        // while no such referral enables it whatever the text.
        boolean enabled = !(commentRequired && StringsKt.isBlank(this.searchQuery));
        MelvaTiaView viewState = this.getViewState();
        if (enabled) {
            viewState.enableRegisterButton();
        } else {
            viewState.disableRegisterButton();
        }
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        this.getViewState().showContent(this.state);
        this.updateButtons();
    }

    public final void onConfirmClicked() {
        // With hasSelection set, the router goes back with backTo(null) as the done button does;
        // otherwise exit leaves just this screen.
        if (this.hasSelection) {
            this.getRouter().backTo(null);
        } else {
            this.getRouter().exit();
        }
    }
}
