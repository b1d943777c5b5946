/*
 * Drives the profile edit screen by keeping the current form state, routing the changes made here
 * through updateState, and pushing each result to the view. On first attach it shows a full-screen
 * progress and starts LoadDataCoroutine on the UI coroutine scope with a screen error handler. The
 * two date pickers open a dialog seeded from the stored date string. They then feed the chosen day
 * back as a midnight timestamp through SetBirthDateAction or SetIssueDateAction. The interactor
 * and the validator are created lazily on first access.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import app.ext.CoroutinesExtKt;


import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.measurement.AppHelpers;

import app.interactors.ProfileInteractor;

import java.util.List;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import app.profileedit.HideProgressAction;
import app.profileedit.LoadDataCoroutine;
import app.profileedit.ProfileEditView;

import profileform.ProfileEditFormState;

import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import validation.CyrillicValidator;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditPresenter extends BasePresenter<ProfileEditView> {
    /**
     * Identifier passed in by the caller; it may be null and is never reassigned after
     * construction.
     */
    public final Integer personId;
    /**
     * Lazily resolves the ProfileInteractor through Koin on first getValue; SYNCHRONIZED mode
     * makes concurrent first accesses share a single resolution.
     */
    public final Lazy service$delegate;
    public final Lazy store$delegate;
    /**
     * Null until the first updateState call; pickBirthDate and pickIssueDate both require it to be
     * set.
     */
    public ProfileEditFormState formState;
    /**
     * Starts as the shared empty list until something assigns real reference values.
     */
    public List<RefValue> refValues;
    public Integer selectedId;
    public static final int DEFAULT_INT = 0;

    public ProfileEditPresenter(Integer num) {
        this.personId = num;
        this.service$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ProfileEditPresenter$InteractorInjector(this));
        this.store$delegate = (Lazy) kotlin.LazyKt.lazy(ProfileEditPresenter$ValidatorInitializer.INSTANCE);
        List<RefValue> list;
        list = EmptyList.INSTANCE;
        this.refValues = list;
    }

    /**
     * Forces the lazy validator; the first call builds it and later calls return the same
     * instance.
     */
    public static final CyrillicValidator getFieldValidator(ProfileEditPresenter presenter) {
        return (CyrillicValidator) presenter.store$delegate.getValue();
    }

    public static final ProfileInteractor getService(ProfileEditPresenter presenter) {
        return (ProfileInteractor) presenter.service$delegate.getValue();
    }

    /**
     * checkNotNull throws if formState has not been set yet, so this must run only after the first
     * updateState.
     */
    public final void pickBirthDate() {
        ProfileEditFormState profileEditFormState = this.formState;
        Intrinsics.checkNotNull(profileEditFormState);
        LocalDate localDateParseLocalDate = AppHelpers.parseLocalDate(profileEditFormState.birthDate);
        // Receives the date picked in the dialog and stores it as the birth date
        final class BirthDatePicked extends Lambda implements Function1 {
            public BirthDatePicked() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The picked day becomes midnight in the device's default zone before it is
                // formatted, e.g. 2001-03-15 turns into 2001-03-15T00:00 at the local offset.
                ZonedDateTime zonedDateTimeOf = ZonedDateTime.of((LocalDate) obj, LocalTime.of(0, 0), ZoneId.systemDefault());
                ProfileEditPresenter profileEditPresenter = ProfileEditPresenter.this;
                SetBirthDateAction action = new SetBirthDateAction(zonedDateTimeOf);
                int i = ProfileEditPresenter.DEFAULT_INT;
                // Going through updateState both stores the new state and redraws the screen.
                profileEditPresenter.updateState(action);
                return Unit.INSTANCE;
            }
        }
        getViewState().showDatePickerDialog(localDateParseLocalDate, new BirthDatePicked());
    }

    public final void pickIssueDate() {
        ProfileEditFormState profileEditFormState = this.formState;
        Intrinsics.checkNotNull(profileEditFormState);
        // Same flow as pickBirthDate, but the dialog is seeded from docDate and the result is
        // saved with SetIssueDateAction.
        LocalDate localDateParseLocalDate = AppHelpers.parseLocalDate(profileEditFormState.docDate);
        // Receives the date picked in the dialog and stores it as the issue date
        final class IssueDatePicked extends Lambda implements Function1 {
            public IssueDatePicked() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ZonedDateTime zonedDateTimeOf = ZonedDateTime.of((LocalDate) obj, LocalTime.of(0, 0), ZoneId.systemDefault());
                ProfileEditPresenter profileEditPresenter = ProfileEditPresenter.this;
                SetIssueDateAction action = new SetIssueDateAction(zonedDateTimeOf);
                int i = ProfileEditPresenter.DEFAULT_INT;
                profileEditPresenter.updateState(action);
                return Unit.INSTANCE;
            }
        }
        getViewState().showDatePickerDialog(localDateParseLocalDate, new IssueDatePicked());
    }

    @Override // moxy.MvpPresenter
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        HideProgressAction hideProgressAction = new HideProgressAction(this);
        // Progress is switched on before the coroutine starts so the screen stays covered while
        // data loads; failures of LoadDataCoroutine go to the screen error handler built with
        // HideProgressAction.
        getViewState().setFullScreenProgress(true);
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.screenErrorHandler(this, hideProgressAction), new LoadDataCoroutine(this, null));
    }

    /**
     * Single path for form changes. The changer gets the current state, or a default state if none
     * exists yet, and its result replaces formState and is sent to showScreenState.
     */
    public final void updateState(Function1<? super ProfileEditFormState, ProfileEditFormState> changer) {
        ProfileEditFormState profileEditFormState = this.formState;
        if (profileEditFormState == null) {
            // The trailing number is the Kotlin default mask, so the constructor applies its own
            // defaults instead of these literal arguments.
            profileEditFormState = new ProfileEditFormState(null, null, null, 0, null, null, null, null, null, null, null, null, null, null, 131071);
        }
        this.formState = changer.invoke(profileEditFormState);
        ProfileEditView viewState = getViewState();
        ProfileEditFormState profileEditFormState2 = this.formState;
        // The changer must not return null; if it does, this throws after formState has already
        // been overwritten, and the view is not updated.
        Intrinsics.checkNotNull(profileEditFormState2);
        viewState.showScreenState(profileEditFormState2);
    }
}
