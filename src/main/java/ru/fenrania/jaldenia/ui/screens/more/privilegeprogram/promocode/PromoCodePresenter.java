/*
 * Presenter for the promo code screen. It holds the service data it was built with and the form
 * values the fragment writes on each edit. It binds the service to the view on first attach and
 * recomputes whether activation may proceed. Validators and the interactor are created lazily on
 * first use.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import java.util.Calendar;

import moxy.InjectViewState;

import app.privilege3.PrivilegeRelativesView;

import validation.Validator;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramRelativesServiceData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import kotlin.Lazy;

@InjectViewState
public final class PromoCodePresenter extends BasePresenter<PrivilegeRelativesView> {

    public final PrivilegeProgramRelativesServiceData relativesService;
    public final Lazy repository;

    /**
     * The name and phone start as empty strings rather than null, so validation can run before any
     * edit.
     */
    public String fullName;
    public String phoneNumber;
    public Calendar selectedBirthday;

    public final Lazy phoneValidator = (Lazy)
            kotlin.LazyKt.lazy(PromoCodePresenter$PhoneValidatorProvider.INSTANCE);
    public final Lazy nameValidator = (Lazy)
            kotlin.LazyKt.lazy(PromoCodePresenter$NameValidatorProvider.INSTANCE);


    public PromoCodePresenter(PrivilegeProgramRelativesServiceData relativesService) {
        this.relativesService = relativesService;
        // A synchronized lazy resolves the interactor at most once, even if it is read from
        // several threads.
        this.repository = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new PromoCodePresenter$PromoCodeRepositoryProvider(this));
        this.fullName = "";
        this.phoneNumber = "";
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().bindData(relativesService);
    }

    /**
     * The result is true only when all three checks pass. For example, a valid name and phone with
     * no birthday yet gives false. Because && stops at the first failure, the phone validator is
     * not even created while the name is invalid.
     */
    public final void updateActivateState() {
        boolean isReadyToSend =
                ((Validator) this.nameValidator.getValue()).isValid(this.fullName)
                        && ((Validator) this.phoneValidator.getValue()).isValid(this.phoneNumber)
                        && this.selectedBirthday != null;
        getViewState().toggleActivateButtonEnabled(isReadyToSend);
    }


}
