/*
 * Screen for filling in, viewing or deleting a tax deduction request: payer, INN, years, receive
 * type, email or clinic, phone, comment, patients and the agreement checkbox. onViewReady wires
 * each input to presenter state updates and each button to an action object. The presenter then
 * pushes a whole TaxDeductionDetailState into showContent, which rebinds every value, visibility
 * and enabled flag from it. Selection dialogs are built lazily: each is looked up by tag in the
 * child fragment manager and created only if absent, and its listener is set to this fragment.
 * Views are looked up through an id cache that lives from view creation until onDestroyView.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.BackPressHandler;
import app.search.BaseFragment;

import androidx.core.os.BundleKt;

import choicedialog.ChooseListDialog;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Pair;
import app.util.result.SynchronizedLazy;
import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import app.dialog.BaseMvpBottomSheetDialog;
import app.dialog.DismissListener;

import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import kotlin.jvm.functions.Function0;

import itemlist.ItemListAdapter;

import java.time.Year;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.util.result.LazyKt;

import documents.sign.ExtractCheckListener;


import mask.MaskedTextWatcher;

import ui.taxdeduction.PatientItemDelegate;
import ui.taxdeduction.PatientItemInflater;
import ui.taxdeduction.PatientItemPredicate;
import ui.taxdeduction.ReceiveType;
import ui.taxdeduction.IntHolder;
import ui.taxdeduction.TaxDeductionDetailState;
import ui.taxdeduction.UiTaxDeductionUser;

import moxy.presenter.InjectPresenter;

import app.patientform.PatientsDialogFragment;
import patients.PatientsDialogParams;

import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput;
import ru.fenrania.jaldenia.ui.common.views.SelectButton2;
import ru.fenrania.jaldenia.ui.common.views.UserSelectButton;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

import kotlin.collections.SetsKt;

import kotlin.text.StringsKt;

import app.requestsuccess.SuccessDialog;

import solrorex.coroutines.FocusRequestRunnable;

import app.taxdeduction.AddPatientAction;
import app.taxdeduction.ChangePayerAction;
import taxdeduction.DeleteAction;
import app.taxdeduction.FilialsAction;
import app.taxdeduction.ReceiveTypeAction;
import app.taxdeduction.SubmitFormAction;
import app.taxdeduction.TaxDeductionDetailView;
import app.taxdeduction.TaxFormLinkSpan;
import app.taxdeduction.SetPhoneUpdate;
import app.taxdeduction.UseAgreementLinkSpan;
import app.taxdeduction.YearPickerAction;

import brinerex.BrineRexDialog;

import app.ui.extensions.AppExtensions;

import app.text.SpaceDeleteWatcher;

public final class TaxDeductionDetailFragment extends BaseFragment implements TaxDeductionDetailView, BackPressHandler {
    public static final Companion Companion = new Companion();

    /**
     * Filled through the presenters binder's bind call; read it through getPresenter, which fails
     * fast while it is still unset.
     */
    @InjectPresenter
    public TaxDeductionDetailPresenter presenter;
    /**
     * Fixed in the constructor and returned from getLayoutId.
     */
    public final int layoutId;
    /**
     * Runs on first getValue, so it needs the arguments to be set by then. It yields null when
     * there are no arguments, no "taxDeductionDetailParams" entry, or an entry that is not an
     * IntHolder.
     */
    public final SynchronizedLazy paramsLazy = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        Serializable serializable;
        if (arguments != null) {
            serializable = arguments.getSerializable("taxDeductionDetailParams");
        } else {
            serializable = null;
        }
        return serializable instanceof IntHolder ? (IntHolder) serializable : null;
    });
    /**
     * These strings are resolved on first use rather than at construction, because getString needs
     * the fragment to be attached to a context.
     */
    public final SynchronizedLazy personalDataAgreeLabelLazy = LazyKt.lazy(() -> getString(R.string.tax_deduction_detail_personal_data_agree_label));
    public final SynchronizedLazy personalDataAgreeLinkLazy = LazyKt.lazy(() -> getString(R.string.tax_deduction_detail_personal_data_agree_link));
    public final SynchronizedLazy memoLinkLazy = LazyKt.lazy(() -> getString(R.string.tax_deduction_detail_memo_link));
    public final SynchronizedLazy linkColor = LazyKt.lazy(() -> ContextExtensionsKt.getColorOrNull(getContext(), R.color.cerulean));
    // Set while no field errors are shown, so that the next error scrolls to its field once
    public boolean scrollPending = true;
    /**
     * Builds the patients adapter with one delegate for item_patients_list rows, and
     * PatientItemPredicate picks which items use it. The open and delete callbacks capture the
     * presenter at first use, so this must not be read before Moxy has bound the presenter.
     * onViewReady is its first reader.
     */
    public final SynchronizedLazy patientsAdapterLazy = LazyKt.lazy(() -> {
        AdapterDelegate[] delegates = new AdapterDelegate[1];
        PatientDeleteReference deleteCallback = new PatientDeleteReference(getPresenter());
        PatientClickReference openCallback = new PatientClickReference(getPresenter());
        PatientItemDelegate itemDelegate = new PatientItemDelegate(openCallback, deleteCallback);
        delegates[0] = new DslLayoutContainerListAdapterDelegate<>(R.layout.item_patients_list, PatientItemPredicate.INSTANCE, itemDelegate, PatientItemInflater.INSTANCE);
        return new ItemListAdapter(delegates);
    });
    /**
     * Reuses a dialog that the child fragment manager already holds under "yearsSelectionDialog",
     * for example one restored after recreation, and creates one only if none exists. The listener
     * is set in both cases so that a restored dialog reports back to this fragment. The tag must
     * match the one used in showYearPickerDialog.
     */
    public final SynchronizedLazy yearsDialogLazy = LazyKt.lazy(() -> {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("yearsSelectionDialog");
        BaseMvpBottomSheetDialog dialog;
        if (fragment instanceof BrineRexDialog) {
            dialog = (BrineRexDialog) fragment;
        } else {
            dialog = null;
        }
        if (dialog == null) {
            dialog = new BrineRexDialog<>(null, 1, null);
        }
        dialog.listener = new YearsSelectListener(this);
        return dialog;
    });
    /**
     * Same reuse-or-create pattern under "deductionReceiveTypeDialog". TypeLabelMapper turns each
     * ReceiveType into the text shown in the list.
     */
    public final SynchronizedLazy receiveTypeDialogLazy = LazyKt.lazy(() -> {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("deductionReceiveTypeDialog");
        ChooseListDialog dialog;
        if (fragment instanceof ChooseListDialog) {
            dialog = (ChooseListDialog) fragment;
        } else {
            dialog = null;
        }
        if (dialog == null) {
            dialog = new ChooseListDialog<>();
        }
        dialog.setItemLabel(new TypeLabelMapper(dialog));
        dialog.listener = new TypeSelectListener(this);
        return dialog;
    });
    /**
     * Same reuse-or-create pattern under "deductionClinicDialog". Items are RefValue entries
     * labelled by RefValueNameMapper, and a selection goes to ClinicSelectListener.
     */
    public final SynchronizedLazy clinicDialogLazy = LazyKt.lazy(() -> {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("deductionClinicDialog");
        ChooseListDialog dialog;
        if (fragment instanceof ChooseListDialog) {
            dialog = (ChooseListDialog) fragment;
        } else {
            dialog = null;
        }
        if (dialog == null) {
            dialog = new ChooseListDialog<>();
        }
        dialog.setItemLabel(RefValueNameMapper.INSTANCE);
        dialog.listener = new ClinicSelectListener(this);
        return dialog;
    });
    /**
     * Same reuse-or-create pattern under "changePayerDialog". A new dialog is titled with the
     * payer section string, and a pick goes to SubmitListener.
     */
    public final SynchronizedLazy payerDialogLazy = LazyKt.lazy(() -> {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("changePayerDialog");
        BaseMvpBottomSheetDialog dialog;
        if (fragment instanceof PatientsDialogFragment) {
            dialog = (PatientsDialogFragment) fragment;
        } else {
            dialog = null;
        }
        if (dialog == null) {
            PatientsDialogFragment.Companion companion = PatientsDialogFragment.Companion;
            String title = getString(R.string.tax_deduction_detail_section_payer);
            dialog = companion.newInstance(new PatientsDialogParams(title));
        }
        dialog.listener = new SubmitListener(this);
        return dialog;
    });
    /**
     * Same reuse-or-create pattern under "addPatientDialog". A new dialog is titled with the
     * patients section string, and a pick goes to PatientAddListener.
     */
    public final SynchronizedLazy patientDialogLazy = LazyKt.lazy(() -> {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("addPatientDialog");
        BaseMvpBottomSheetDialog dialog;
        if (fragment instanceof PatientsDialogFragment) {
            dialog = (PatientsDialogFragment) fragment;
        } else {
            dialog = null;
        }
        if (dialog == null) {
            PatientsDialogFragment.Companion companion = PatientsDialogFragment.Companion;
            String title = getString(R.string.tax_deduction_detail_section_patients);
            dialog = companion.newInstance(new PatientsDialogParams(title, 6));
        }
        dialog.listener = new PatientAddListener(this);
        return dialog;
    });
    /**
     * Maps a view id to the view found in the current hierarchy. It is emptied in onDestroyView so
     * that views from a destroyed hierarchy are never handed out again.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public TaxDeductionDetailFragment() {
        super();

        this.layoutId = R.layout.fragment_tax_deduction_detail;
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Sends the router back and always returns true, so the press counts as handled here and goes
     * no further.
     */
    @Override
    public final boolean onBackPressed() {
        getPresenter().getRouter().back();
        return true;
    }

    /**
     * A cache hit returns at once. On a miss the root view is searched and only a found view is
     * stored, so misses are retried on later calls. The result is null before the view exists or
     * when the id is not in the layout. For example, the first lookup of the inn id searches the
     * tree; the second is a map hit.
     */
    public final View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View cachedView = cache.get(id);
        if (cachedView == null) {
            final View rootView = getView();
            if (rootView != null && (cachedView = rootView.findViewById(id)) != null) {
                cache.put(id, cachedView);
            } else {
                cachedView = null;
            }
        }
        return cachedView;
    }

    /**
     * Throws IllegalStateException while Moxy has not yet assigned the presenter, rather than
     * returning null.
     */
    public final TaxDeductionDetailPresenter getPresenter() {
        final var ref = this.presenter;
        if (ref == null) {
            throw new IllegalStateException("lateinit property presenter has not been initialized");
        }
        return ref;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so that no cached view outlives the hierarchy it came from.
        this.viewCache.clear();
    }

    /**
     * Reading each lazy runs its lookup-or-create step once, which reattaches listeners to dialogs
     * that the child fragment manager restored. Without this, a restored dialog would have no
     * listener until the user opened that dialog again.
     */
    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);

        final var dialog1 = this.yearsDialogLazy.getValue();
        final var dialog2 = this.receiveTypeDialogLazy.getValue();
        final var dialog3 = this.clinicDialogLazy.getValue();
        final var dialog4 = this.payerDialogLazy.getValue();
        final var dialog5 = this.patientDialogLazy.getValue();
    }

    /**
     * Runs once per view creation. Every id used below must exist in the layout, because
     * findCachedView returns null for a missing id and each result is used directly.
     */
    @Override
    public final void onViewReady() {
        // region Toolbar
        ((MainToolbar) findCachedView(R.id.tax_deduction_detail_toolbar)).setNavigationAction(new TaxDeductionDetailFragment$BackClickAction(getPresenter()));
        // endregion

        // region INN
        OutlinedInput innInput = (OutlinedInput) findCachedView(R.id.tax_deduction_detail_inn);
        // Caps the INN at 12 characters. Input type 2 is TYPE_CLASS_NUMBER, which brings up a
        // numeric keyboard.
        innInput.setMaxLength(12);
        innInput.setInputType(2);
        innInput.setHint(getString(R.string.form_inn_hint));
        // Each text change reaches the presenter as a SetInnUpdate through InnEditAction.
        innInput.setOnChange(new TaxDeductionDetailFragment$InnEditAction(getPresenter()));
        // endregion

        // region Email
        OutlinedInput emailInput = (OutlinedInput) findCachedView(R.id.tax_deduction_detail_email);
        // 33 is TYPE_CLASS_TEXT with the TYPE_TEXT_VARIATION_EMAIL_ADDRESS variation.
        emailInput.setInputType(33);
        emailInput.setHint(getString(R.string.form_email_hint));
        emailInput.setOnChange(new TaxDeductionDetailFragment$EmailEditAction(getPresenter()));
        // endregion

        // region Phone
        OutlinedInput phoneInput = (OutlinedInput) findCachedView(R.id.tax_deduction_detail_phone);
        // The mask comes from resources and drives MaskedTextWatcher's formatting of the inner
        // edit text of the phone input.
        String mask = getString(R.string.russian_phone_mask2);

        AppCompatEditText phoneText = (AppCompatEditText) phoneInput.findCachedView(R.id.outlined_input_value);
        // Only the extracted value is sent on; the formatted text stays in the field. Each change
        // becomes a SetPhoneUpdate.
        MaskedTextWatcher.MaskValueListener listener = new MaskedTextWatcher.MaskValueListener() {
            @Override
            public final void onValueChanged(final String extractedValue, final String formattedValue) {
                getPresenter().updateState(new SetPhoneUpdate(extractedValue));
            }
        };
        // The same watcher is registered as the text watcher and as the focus listener of the
        // inner edit text. SpaceDeleteWatcher is added after it on that same edit text.
        MaskedTextWatcher maskWatcher = new MaskedTextWatcher(mask, phoneText, listener);

        ((AppCompatEditText) phoneInput.findCachedView(R.id.outlined_input_value)).addTextChangedListener(maskWatcher);
        ((AppCompatEditText) phoneInput.findCachedView(R.id.outlined_input_value)).addTextChangedListener(new SpaceDeleteWatcher((AppCompatEditText) phoneInput.findCachedView(R.id.outlined_input_value)));
        ((AppCompatEditText) phoneInput.findCachedView(R.id.outlined_input_value)).setOnFocusChangeListener(maskWatcher);

        // The "+7 " prefix is shown by the input and is not part of the typed value. Input type 3
        // is TYPE_CLASS_PHONE, and the hint shows the digit layout the mask expects.
        phoneInput.setPrefix("+7 ");
        phoneInput.setInputType(3);
        phoneInput.setHint("(000) 000-00-00");
        // endregion

        // region Comment
        OutlinedInput commentInput = (OutlinedInput) findCachedView(R.id.tax_deduction_detail_comment);
        commentInput.setMinLines(3);
        // 147457 is 1 + 16384 + 131072: TYPE_CLASS_TEXT combined with the sentence-capitalisation
        // flag and the multi-line flag, which suits a three-line comment box.
        commentInput.setInputType(147457);
        commentInput.setHint(getString(R.string.form_comment_hint));
        commentInput.setOnChange(new TaxDeductionDetailFragment$CommentEditAction(getPresenter()));
        // endregion

        // region Patients list
        ((RecyclerView) findCachedView(R.id.tax_deduction_detail_patients_list)).setAdapter((ItemListAdapter) this.patientsAdapterLazy.getValue());
        ((RecyclerView) findCachedView(R.id.tax_deduction_detail_patients_list)).setItemAnimator((RecyclerView.ItemAnimator) null);
        // endregion

        // region Policy agreement label
        SpannableStringBuilder termsString = new SpannableStringBuilder();
        // Builds "label link". The span starts after the label and its space, so only the link
        // words are clickable; with a 10-character label the span runs from index 11 to the end.
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        termsString.append((String) this.personalDataAgreeLabelLazy.getValue());
        termsString.append(" ");
        UseAgreementLinkSpan agreementSpan = new UseAgreementLinkSpan(this);
        int termsStringStart = termsString.length();
        termsString.append((String) this.personalDataAgreeLinkLazy.getValue());
        termsString.setSpan(agreementSpan, termsStringStart, termsString.length(), 17);
        SpannedString agreementText = new SpannedString(termsString);
        TextView agreementLabel = (TextView) findCachedView(R.id.tax_deduction_detail_policy_agree_text);
        agreementLabel.setText(agreementText, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what routes taps on the text to the click span inside it; without
        // it the span would not react.
        agreementLabel.setMovementMethod(LinkMovementMethod.getInstance());
        // endregion

        // region Memo label
        SpannableStringBuilder memoString = new SpannableStringBuilder();
        TaxFormLinkSpan memoSpan = new TaxFormLinkSpan(this);
        // The builder is still empty here, so the start is 0 and the span covers the whole memo
        // link text.
        int memoStringStart = memoString.length();
        memoString.append((String) this.memoLinkLazy.getValue());
        memoString.setSpan(memoSpan, memoStringStart, memoString.length(), 17);
        SpannedString memoText = new SpannedString(memoString);
        TextView memoLabel = (TextView) findCachedView(R.id.tax_deduction_detail_memo_text);
        memoLabel.setText(memoText, TextView.BufferType.SPANNABLE);
        memoLabel.setMovementMethod(LinkMovementMethod.getInstance());
        // endregion

        // region Payer select
        UserSelectButton payerButton = (UserSelectButton) findCachedView(R.id.tax_deduction_detail_user_card);
        // Each selector and button below is wired the same way: ViewUtils.setOnClickAction with an
        // action object that holds this fragment.
        ViewUtils.setOnClickAction(payerButton, new ChangePayerAction(this));
        // endregion

        // region Years select
        SelectButton2 yearsButton = (SelectButton2) findCachedView(R.id.tax_deduction_detail_years);
        ViewUtils.setOnClickAction(yearsButton, new YearPickerAction(this));
        // endregion

        // region Receive type select
        SelectButton2 typeButton = (SelectButton2) findCachedView(R.id.tax_deduction_detail_receive_type);
        ViewUtils.setOnClickAction(typeButton, new ReceiveTypeAction(this));
        // endregion

        // region Clinic select
        SelectButton2 clinicsButton = (SelectButton2) findCachedView(R.id.tax_deduction_detail_clinic);
        ViewUtils.setOnClickAction(clinicsButton, new FilialsAction(this));
        // endregion

        // region Add patient button
        TextView addPatientButton = (TextView) findCachedView(R.id.tax_deduction_detail_add_patient_button);
        ViewUtils.setOnClickAction(addPatientButton, new AddPatientAction(this));
        // endregion

        // region Submit button
        AppCompatButton submitButton = (AppCompatButton) findCachedView(R.id.tax_deduction_detail_save_button);
        ViewUtils.setOnClickAction(submitButton, new SubmitFormAction(this));
        // endregion

        // region Policy agreement CheckBox
        final var agreeCheckBox = (CheckBox) findCachedView(R.id.welcome_policy_agree_checkbox);
        final var checkListener = new ExtractCheckListener(this, 3);
        // Check changes go through ExtractCheckListener, which holds this fragment.
        agreeCheckBox.setOnCheckedChangeListener(checkListener);
        // endregion

        // region Delete button
        AppCompatButton deleteButton = (AppCompatButton) findCachedView(R.id.tax_deduction_detail_delete_button);
        // Shown only when state.deletable is true; see showContent.
        ViewUtils.setOnClickAction(deleteButton, new DeleteAction(this));
        // endregion
    }

    //     ---     MvpView     ---
    @Override
    public final void showConfirmDeleteDialog() {
        // Does nothing when the fragment has no context. Confirming calls onDeleteConfirmed(true)
        // on the presenter.
        final var ctx = getContext();
        if (ctx != null) {
            ContextExtensionsKt.showAlertDialog(ctx, R.string.tax_deduction_detail_delete_alert_title, null, R.string.tax_deduction_detail_delete_alert_message, null, Integer.valueOf(R.string.tax_deduction_detail_delete_alert_ok_button), (Function0) () -> {
                getPresenter().onDeleteConfirmed(true);
                return Unit.INSTANCE;
            }, null, null, false, 458);
        }
    }

    /**
     * Called with the full state on every change, so every field is rebound here. Visibility
     * values are 0 for VISIBLE and 8 for GONE.
     */
    @Override
    public final void showContent(final TaxDeductionDetailState state) {
        int validColor = ContextExtensionsKt.getColorOrNull(getContext(), R.color.default_text);
        int errorColor = ContextExtensionsKt.getColorOrNull(getContext(), R.color.alert_text);

        ((MainToolbar) findCachedView(R.id.tax_deduction_detail_toolbar)).setSubtitle(state.subtitle);

        UiTaxDeductionUser payer = state.payer;
        UserSelectButton payerButton = (UserSelectButton) findCachedView(R.id.tax_deduction_detail_user_card);
        // With no payer, the button gets null for the id and photo and an empty name. Otherwise
        // the name is the last name, a space, then the first name.
        Long payerId = payer != null ? payer.pid : null;
        String payerPhoto = payer != null ? payer.avatar : null;
        String payerName = payer != null ? payer.lastName + " " + payer.firstName : "";
        String payerIdText = payer != null && payer.pid != null ? payer.pid.toString() : null;
        UserSelectButton.bind(payerButton, payerId, payerPhoto, payerName, payerIdText, state.editable);

        OutlinedInput innInput = (OutlinedInput) findCachedView(R.id.tax_deduction_detail_inn);
        // The INN label turns to the alert colour while an INN error is set. The field is hidden
        // only when the form is read-only and the INN is blank.
        OutlinedInput.bind(innInput, getString(R.string.form_inn), state.inn, state.editable, state.editable, state.innError, state.innError != null ? errorColor : validColor, null, 64);
        findCachedView(R.id.tax_deduction_detail_inn).setVisibility((!state.editable && StringsKt.isBlank(state.inn)) ? 8 : 0);

        SelectButton2 yearsButton = (SelectButton2) findCachedView(R.id.tax_deduction_detail_years);
        // Years are joined with ", ", with no prefix, suffix or limit; for example, the years 2021
        // and 2022 show as "2021, 2022". The calendar icon and END gravity mirror the other
        // selectors.
        SelectButton2.applyState(yearsButton, getString(R.string.form_years), CollectionsKt.joinToString(state.years, ", ", "", "", -1, "...", null), getString(R.string.form_years_hint), null, Integer.valueOf(R.drawable.ic_calendar), false, null, Gravity.END, state.editable, state.editable, null, null, 0, false);

        SelectButton2 typeButton = (SelectButton2) findCachedView(R.id.tax_deduction_detail_receive_type);
        ReceiveType selectedType = state.receiveType;
        // The button shows the label resource of the chosen type, or only its hint when no type is
        // chosen.
        String typeText = selectedType != null ? getString(selectedType.labelRes) : null;
        SelectButton2.applyState(typeButton, getString(R.string.form_receive_type), typeText, getString(R.string.form_receive_type_hint), null, null, false, null, Gravity.END, state.editable, state.editable, null, null, 0, false);

        OutlinedInput emailInput = (OutlinedInput) findCachedView(R.id.tax_deduction_detail_email);
        OutlinedInput.bind(emailInput, getString(R.string.form_email), state.email, state.editable, state.editable, state.emailError, state.emailError != null ? errorColor : validColor, null, 64);
        // The email field appears only when the receive type is Email.
        findCachedView(R.id.tax_deduction_detail_email).setVisibility(state.receiveType == ReceiveType.Email ? 0 : 8);

        SelectButton2 clinicButton = (SelectButton2) findCachedView(R.id.tax_deduction_detail_clinic);
        RefValue clinic = state.clinic;
        String clinicName = clinic != null ? clinic.getName() : null;
        // Clinic picking is enabled only once the form is editable and the clinics have loaded.
        // The button appears only for the Filial receive type.
        SelectButton2.applyState(clinicButton, getString(R.string.form_filial), clinicName, getString(R.string.form_filial_hint), null, null, false, null, Gravity.END, state.editable, state.editable && state.clinicsLoaded, null, null, 0, false);
        findCachedView(R.id.tax_deduction_detail_clinic).setVisibility(state.receiveType == ReceiveType.Filial ? 0 : 8);

        // region Phone
        final var value = ((OutlinedInput) findCachedView(R.id.tax_deduction_detail_phone)).getValue();
        // The phone input is rebound only when the field's current value, passed through the
        // helper, differs from state.phone, or when the shown error differs. This keeps an
        // unchanged phone from being written back into the field on every state.
        if (!Objects.equals(value != null ? com.google.gson.internal.h_2.g(value) : null, state.phone)
                || !Objects.equals(((OutlinedInput) findCachedView(R.id.tax_deduction_detail_phone)).getError(), state.phoneError)) {
            OutlinedInput input = (OutlinedInput) findCachedView(R.id.tax_deduction_detail_phone);
            OutlinedInput.bind(input, getString(R.string.form_phone), state.phone, state.editable, state.editable, state.phoneError, state.phoneError != null ? errorColor : validColor, null, 64);
        }
        // endregion

        OutlinedInput commentInput = (OutlinedInput) findCachedView(R.id.tax_deduction_detail_comment);
        // Comment errors are never shown. Like the INN, the comment is hidden only when the form
        // is read-only and the comment is blank.
        OutlinedInput.bind(commentInput, getString(R.string.form_comment), state.comment, false, state.editable, null, null, null, 116);
        findCachedView(R.id.tax_deduction_detail_comment).setVisibility((!state.editable && StringsKt.isBlank(state.comment)) ? 8 : 0);

        ((ItemListAdapter) this.patientsAdapterLazy.getValue()).setItems((List) state.patients);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.tax_deduction_detail_patients_list);
        // The list and the empty label swap places: for example, an empty patients list hides the
        // list and shows the empty label.
        recyclerView.setVisibility(!state.patients.isEmpty() ? 0 : 8);
        TextView textView = (TextView) findCachedView(R.id.tax_deduction_detail_patients_list_empty);
        textView.setVisibility(state.patients.isEmpty() ? 0 : 8);
        TextView textView2 = (TextView) findCachedView(R.id.tax_deduction_detail_add_patient_button);
        // Adding patients is possible only in an editable form. The add button stays enabled up to
        // 10 patients, so an eleventh can still be added, and it is disabled from 11 on.
        textView2.setVisibility(state.editable ? 0 : 8);
        ((TextView) findCachedView(R.id.tax_deduction_detail_add_patient_button)).setEnabled(state.patients.size() <= 10);

        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.tax_deduction_detail_save_button);
        ReceiveType receiveType;
        boolean canSave;
        // Saving needs a non-blank INN, at least one year, a receive type, a clinic for Filial, a
        // non-empty email for Email, a non-empty phone, at least one patient and a checked
        // agreement. For example, Filial with no clinic gives false.
        if (!StringsKt.isBlank(state.inn) && !state.years.isEmpty() && (receiveType = state.receiveType) != null
                && (receiveType != ReceiveType.Filial || state.clinic != null)
                && (receiveType != ReceiveType.Email || state.email.length() > 0)
                && state.phone.length() > 0
                && !state.patients.isEmpty() && state.policyChecked) {
            canSave = true;
        } else {
            canSave = false;
        }
        appCompatButton.setEnabled(canSave);
        ((AppCompatButton) findCachedView(R.id.tax_deduction_detail_save_button)).setVisibility(state.editable ? 0 : 8);
        ((AppCompatButton) findCachedView(R.id.tax_deduction_detail_delete_button)).setVisibility(state.deletable ? 0 : 8);
        CheckBox checkBox = (CheckBox) findCachedView(R.id.welcome_policy_agree_checkbox);
        AppExtensions.setCheckedSafely(checkBox, state.policyChecked);
        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.tax_deduction_detail_policy_layout);
        // The agreement row shows only in an editable form. The content container then replaces
        // any full-screen error in the animator.
        linearLayout.setVisibility(state.editable ? 0 : 8);
        ((BetterViewAnimator) findCachedView(R.id.tax_deduction_detail_content_view_animator)).setVisibleChildId(findCachedView(R.id.tax_deduction_detail_content_container).getId());

        // scrollPending is reset once all three errors are clear. When errors appear while it is
        // set, the view scrolls once to the first error field, in the order INN, email, phone, and
        // then clears the flag. Later states with the same errors therefore do not scroll again.
        final var innError = state.innError;
        if (innError == null && state.emailError == null && state.phoneError == null) {
            this.scrollPending = true;
        } else if (this.scrollPending) {
            // Scroll to the first field with an error
            View errorView;
            // Falls back from INN to email to phone; the first error that is set picks the view.
            if (innError == null || (errorView = findCachedView(R.id.tax_deduction_detail_inn)) == null) {
                if (state.emailError != null) {
                    errorView = findCachedView(R.id.tax_deduction_detail_email);
                } else {
                    errorView = null;
                }
                if (errorView == null) {
                    if (state.phoneError != null) {
                        errorView = findCachedView(R.id.tax_deduction_detail_phone);
                    } else {
                        errorView = null;
                    }
                }
            }

            // Scrolls so the field sits 32dp below the top of the scroll view. Focus is requested
            // in a posted runnable so that it runs after the pending layout; the cast needs each
            // of the three error views to be an OutlinedInput.
            if (errorView != null) {
                ((ScrollView) findCachedView(R.id.tax_deduction_detail_content_scroll_view)).smoothScrollTo(0, (int) errorView.getY() - (int) AppExtensions.dpToPx(32));
                errorView.post(new FocusRequestRunnable((OutlinedInput) errorView, 17));
            }

            this.scrollPending = false;
        }
    }

    @Override
    public final void showChangePayerDialog(List<UiTaxDeductionUser> patients) {
        PatientsDialogFragment dialog = (PatientsDialogFragment) this.payerDialogLazy.getValue();
        EmptyList idTypes = EmptyList.INSTANCE;
        FragmentManager fragmentManager = getChildFragmentManager();
        dialog.showPatientsDialog(patients, idTypes, fragmentManager, "changePayerDialog");
    }

    @Override
    public final void showYearPickerDialog(List<Year> availableYears, Set<Year> selectedYears) {
        final var dialog = (BrineRexDialog) this.yearsDialogLazy.getValue();
        Map map = kotlin.collections.MapsKt.mapOf(new Pair<>("", availableYears));
        final var fragmentManager = getChildFragmentManager();
        BrineRexDialog.showDialog(dialog, map, selectedYears, fragmentManager, "yearsSelectionDialog", getString(R.string.form_years_hint), false, 32, null);
    }

    @Override
    public final void showReceiveTypeDialog(final List<? extends ReceiveType> types, final ReceiveType receiveType) {
        ChooseListDialog dialog = (ChooseListDialog) this.receiveTypeDialogLazy.getValue();
        String string = getString(R.string.form_receive_type);
        Set selectedItems = receiveType != null ? SetsKt.setOf(receiveType) : null;
        FragmentManager fragmentManager = getChildFragmentManager();
        ChooseListDialog.showSingleChoice(dialog, string, types, selectedItems, fragmentManager, "deductionReceiveTypeDialog");
    }

    @Override
    public final void showFilialsDialog(List<RefValue> clinics, RefValue selected) {
        final var dialog = (ChooseListDialog) this.clinicDialogLazy.getValue();
        final var label = getString(R.string.form_filial);
        Set selectedItems = selected != null ? SetsKt.setOf(selected) : null;
        var fragmentManager = getChildFragmentManager();
        ChooseListDialog.showSingleChoice(dialog, label, clinics, selectedItems, fragmentManager, "deductionClinicDialog");
    }

    @Override
    public final void showAddPatientDialog(List<UiTaxDeductionUser> patients, List<RefValue> idTypes) {
        final var dialog = (PatientsDialogFragment) this.patientDialogLazy.getValue();
        final var fragmentManager = getChildFragmentManager();
        dialog.showPatientsDialog(patients, idTypes, fragmentManager, "addPatientDialog");
    }

    @Override
    public final void showErrorFullscreen(ErrorInfo info, Function0<Unit> retryCallback) {
        ErrorFullScreenView view = (ErrorFullScreenView) findCachedView(R.id.tax_deduction_detail_error_fullscreen);
        view.showErrorInfo(info, retryCallback);
        ((BetterViewAnimator) findCachedView(R.id.tax_deduction_detail_content_view_animator)).setVisibleChildId(view.getId());
    }

    @Override
    public final void showSuccess(String message) {
        String title = getString(R.string.requests_new_success_title);
        SuccessDialog dialog = new SuccessDialog();
        final Bundle bundle = BundleKt.bundleOf(new Pair<>("title", title), new Pair<>("message", message), new Pair<>("message2", null));
        dialog.setArguments(bundle);
        dialog.listener = new DismissListener() {
            @Override
            public final void onDismiss() {
                getPresenter().onSuccessDismissed();
            }
        };
        dialog.show(getChildFragmentManager(), "deductionSuccessDialog");
    }

    public static final class Companion {
    }
}
