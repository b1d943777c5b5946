/*
 * Drives the form screen by keeping everything in one OpmuState that each change replaces and then
 * pushes to the view. Edits go through updateForm for the patient part or updateCase for the
 * customer part, which apply a transform and pass the result to updateState wrapped in
 * ApplyFormUpdate or ApplyCaseUpdate. On first attach a coroutine loads the content; the three
 * date pickers open the view's dialog with a callback that writes the chosen day back the same
 * way. validateAndSubmit checks SNILS and email and moves formType to 2 in one branch, or launches
 * the save coroutine in another.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.mapper.DataMapper;

import app.ext.CoroutinesExtKt;

import kotlin.jvm.functions.Function1;

import app.interactors.ProfileInteractor;

import kotlin.jvm.internal.Lambda;

import app.measurement.AppHelpers;

import app.config.ConfigService;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import java.util.List;

import validation.EmailValidator;
import validation.SnilsValidator;

import app.tasks.ActionKind;

import ru.fenrania.jaldenia.domain.models.OpmuData;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import app.editors.OpmuContentLoader;
import app.editors.OpmuHideFullscreenProgress;
import app.editors.OpmuSaveCoroutine;
import app.editors.OpmuView;

import app.raldavex.model.OpmuState;
import app.raldavex.model.UiOpmuCustomer;
import app.raldavex.model.UiOpmuPatient;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class OpmuPresenter extends BasePresenter<OpmuView> {

    public static final int DEFAULT_INDEX = 0;

    public final boolean isEditMode;
    /**
     * ProfileInteractor resolved through Koin by ProvideF0Dependency; read only via
     * getF0Repository.
     */
    public final Lazy f0RepositoryLazy;
    public final Lazy interactorLazy;
    public final Lazy contextLazy;
    /**
     * Holds the SnilsValidator made by SnilsValidatorFactory; read only in validateAndSubmit.
     */
    public final Lazy snilsValidator;
    public final Lazy emailValidator;
    /**
     * Replaced with a new copy on every change, never changed in place; the view sees it only when
     * showContent is called.
     */
    public OpmuState state;
    /**
     * Starts as the empty list; filteredTypes begins as the very same list object.
     */
    public List<RefValue> types;
    public List<RefValue> filteredTypes;
    /**
     * Invoked by OpmuTypePickerListener with the chosen RefValue; while null, a picked type is
     * ignored.
     */
    public Lambda typeSelectedCallback;
    public OpmuData data;

    /**
     * Each call reads the lazy holder, so the Koin lookup happens on first use rather than in the
     * constructor.
     */
    public static final ProfileInteractor getF0Repository(OpmuPresenter presenter) {
        return (ProfileInteractor) presenter.f0RepositoryLazy.getValue();
    }

    /** The profile interactor, as the content loader asks for it. */
    public final ProfileInteractor resolveAccountRepository() {
        return getF0Repository(this);
    }

    /**
     * Store first, then show: the view always receives the state just stored. Most changes meant
     * to be visible go through here.
     */
    public final void updateState(Function1<? super OpmuState, OpmuState> transform) {
        this.state = transform.invoke(this.state);
        this.getViewState().showContent(this.state);
    }

    // The customer is not edited separately while the patient is the customer
    public final void updateCase(Function1<? super UiOpmuCustomer, UiOpmuCustomer> transform) {
        OpmuState current = this.state;
        if (!current.patientIsCustomer) {
            UiOpmuCustomer customer = current.customer;
            // A no-op while no customer is loaded, so the transform is never called with null.
            if (customer != null) {
                UiOpmuCustomer updatedCase = transform.invoke(customer);
                this.updateState(new ApplyCaseUpdate(updatedCase));
            }
        }
    }

    public final void updateForm(Function1<? super UiOpmuPatient, UiOpmuPatient> transform) {
        UiOpmuPatient patient = this.state.patient;
        // A no-op while no patient is loaded, so the transform is never called with null.
        if (patient != null) {
            UiOpmuPatient updatedForm = transform.invoke(patient);
            this.updateState(new ApplyFormUpdate(updatedForm));
        }
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Loads the screen content in a UI coroutine; failures go to the shared handler from
        // ErrorHandling.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.exceptionHandler(this, null), new OpmuContentLoader(this, null));
    }

    // Returns to the first form step, or leaves the screen when already there
    public final void onBackClicked() {
        // Any formType other than 1, including the starting one, is reset to 1 and the screen
        // stays open.
        if (this.state.formType != 1) {
            this.updateState(SetStatusOneUpdater.INSTANCE);
            return;
        }
        this.getRouter().exit();
    }

    public final void pickBirthDate() {
        UiOpmuCustomer customer = this.state.customer;
        // Throws if no customer is loaded, so this picker must only be reachable after content has
        // loaded.
        Intrinsics.checkNotNull(customer);
        String birthday = customer.birthday;
        // A stored birthday preselects that day in the dialog; without one, null is passed.
        LocalDate date = birthday != null ? AppHelpers.parseLocalDate(birthday) : null;
        final class BirthDatePickedCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                LocalDate picked = (LocalDate) p1;
                // Counts whole years only: a day picked 17 years and 364 days ago gives 17 and is
                // rejected with a dialog, leaving the customer unchanged; 18 or more is accepted.
                if (ChronoUnit.YEARS.between(picked, LocalDate.now()) < 18L) {
                    OpmuPresenter.this.getMessenger().showErrorDialog(ru.fenrania.fdocmob.R.string.opmu_customer_age_invalid, null, null,
                            android.R.string.ok, () -> Unit.INSTANCE);
                } else {
                    // The chosen day is stored as midnight in the device time zone.
                    ZonedDateTime time = ZonedDateTime.of(picked, LocalTime.of(0, 0), ZoneId.systemDefault());
                    OpmuPresenter.this.updateCase(new BirthdayUpdater(time));
                }
                return Unit.INSTANCE;
            }

            public BirthDatePickedCallback() {
                super(1);
            }
        }
        this.getViewState().showDatePickerDialog(date, new BirthDatePickedCallback());
    }

    public final void pickStartDate() {
        UiOpmuCustomer customer = this.state.customer;
        Intrinsics.checkNotNull(customer);
        String docDate = customer.docDate;
        // Preselects the customer's docDate if present; unlike the birthday, any picked day is
        // accepted.
        LocalDate date = docDate != null ? AppHelpers.parseLocalDate(docDate) : null;
        final class StartDatePickedCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                ZonedDateTime time = ZonedDateTime.of((LocalDate) p1, LocalTime.of(0, 0), ZoneId.systemDefault());
                OpmuPresenter.this.updateCase(new DocDateUpdater(time));
                return Unit.INSTANCE;
            }

            public StartDatePickedCallback() {
                super(1);
            }
        }
        this.getViewState().showDatePickerDialog(date, new StartDatePickedCallback());
    }

    public final void validateAndSubmit(FragmentManager fragmentManager) {
        // ActionKind.ordinal chooses the branch from formType: ordinal 0 validates the patient,
        // ordinal 1 saves, and any other value does nothing.
        switch (ActionKind.ordinal(this.state.formType)) {
            case 0:
                UiOpmuPatient patient = this.state.patient;
                // Throws if no patient is loaded.
                Intrinsics.checkNotNull(patient);
                String snils = patient.snilsPatient;
                // A missing SNILS or email is treated as an empty string.
                if (snils == null) {
                    snils = "";
                }
                String email = patient.email;
                if (email == null) {
                    email = "";
                }

                // Both checks always run, so both errors can show together.
                boolean formIsValidated = true;
                // An empty SNILS skips its check entirely, while an empty email still goes through
                // EmailValidator.
                if (snils.length() > 0) {
                    SnilsValidator snilsCheck = (SnilsValidator) this.snilsValidator.getValue();
                    if (!snilsCheck.isValid(snils)) {
                        // The error is written straight into state without updateState, so the
                        // view refreshes once below instead of once per error.
                        this.state = OpmuState.copy$default(this.state, 0, null, null, null,
                                ((Context) this.contextLazy.getValue()).getString(ru.fenrania.fdocmob.R.string.opmu_field_snils_error),
                                null, false, false, false, 1007);
                        formIsValidated = false;
                    }
                }

                EmailValidator emailCheck = (EmailValidator) this.emailValidator.getValue();
                if (!emailCheck.isValid(email)) {
                    this.state = OpmuState.copy$default(this.state, 0, null, null, null, null,
                            ((Context) this.contextLazy.getValue()).getString(ru.fenrania.fdocmob.R.string.form_email_error),
                            false, false, false, 991);
                    formIsValidated = false;
                }

                // On failure the state with its messages is shown and the method returns before
                // formType changes.
                if (!formIsValidated) {
                    this.getViewState().showContent(this.state);
                }

                if (!formIsValidated) {
                    return;
                }

                // Both checks passed: formType moves to 2 and the view is refreshed.
                this.updateState(SetStatusTwoUpdater.INSTANCE);
                break;
            case 1:
                // The save runs in a UI coroutine; OpmuHideFullscreenProgress is given to the
                // exception handler along with the presenter.
                CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.exceptionHandler(this, new OpmuHideFullscreenProgress(this)),
                        new OpmuSaveCoroutine(this, fragmentManager, null));
                break;
            default:
                break;
        }
    }

    public final void pickEndDate() {
        UiOpmuPatient patient = this.state.patient;
        // Reads the patient, not the customer, and throws if none is loaded.
        Intrinsics.checkNotNull(patient);
        String docDate = patient.docDate;
        LocalDate date = docDate != null ? AppHelpers.parseLocalDate(docDate) : null;
        final class EndDatePickedCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                // Stored as midnight in the device time zone and written through FormDateUpdater.
                ZonedDateTime time = ZonedDateTime.of((LocalDate) p1, LocalTime.of(0, 0), ZoneId.systemDefault());
                OpmuPresenter.this.updateForm(new FormDateUpdater(time));
                return Unit.INSTANCE;
            }

            public EndDatePickedCallback() {
                super(1);
            }
        }
        this.getViewState().showDatePickerDialog(date, new EndDatePickedCallback());
    }

    public OpmuPresenter(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // The Koin lookups are only wrapped here; none is run while the presenter is being built.
        this.f0RepositoryLazy = DataMapper.lazy(new ProvideF0Dependency(this));
        this.interactorLazy = DataMapper.lazy(new ProvideF2Dependency(this));
        this.contextLazy = DataMapper.lazy(new ProvideContextDependency(this));
        // The number is passed to the state's own constructor and sets which fields start from
        // defaults.
        this.state = new OpmuState(959);
        this.types = EmptyList.INSTANCE;
        this.filteredTypes = this.types;
        this.snilsValidator = (Lazy) DataMapper.lazyInit(SnilsValidatorFactory.INSTANCE);
        this.emailValidator = (Lazy) DataMapper.lazyInit(EmailValidatorFactory.INSTANCE);
    }
}
