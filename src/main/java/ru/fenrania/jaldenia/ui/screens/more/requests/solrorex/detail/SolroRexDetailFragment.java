/*
 * Runs the extract-request form screen. Moxy injects a SolroRexDetailPresenter through the
 * generated binder, and onViewReady then wires the inputs, buttons and agreement link to presenter
 * calls or action objects. The presenter pushes states into showContent, which recomputes field
 * values, visibilities and the save button's enabled flag from that state alone. Choice and
 * patient dialogs are created lazily, reusing an instance the child fragment manager already holds
 * under the same tag, and their selections come back as presenter updates. Views are looked up
 * through findCachedView, whose cache is emptied when the view hierarchy is destroyed.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.search.BaseFragment;
import app.search.Checkable;

import androidx.core.os.BundleKt;

import choicedialog.ChooseListDialog;

import kotlin.collections.EmptyList;

import app.dialog.BaseMvpBottomSheetDialog;
import app.dialog.DismissListener;

import app.ui.extensions.AppExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.measurement.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import documents.sign.ExtractCheckListener;

import app.mapper.DataMapper;

import app.garnezo.SolroRexDetailState;
import app.garnezo.ValueHolder;

import solrorex.coroutines.FocusRequestRunnable;
import solrorex.coroutines.SolroRexDetailView;
import solrorex.coroutines.OpenEndDatePickerAction;
import solrorex.coroutines.OpenFilialsAction;
import solrorex.coroutines.OpenReceiveTypeAction;
import solrorex.coroutines.OpenStartDatePickerAction;
import solrorex.coroutines.RemoveSelectedPatientAction;
import solrorex.coroutines.SetEndDateUpdate;
import solrorex.coroutines.DeleteClickAction;
import solrorex.coroutines.SetStartDateUpdate;
import solrorex.coroutines.SubmitFormAction;
import solrorex.coroutines.UserAgreementSpan;

import moxy.presenter.InjectPresenter;

import patients.PatientsDialogParams;
import app.patientform.PatientsDialogFragment;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput;
import ru.fenrania.jaldenia.ui.common.views.SelectButton2;
import ru.fenrania.jaldenia.ui.common.views.UserSelectButton;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;

import kotlin.Pair;
import app.util.result.SynchronizedLazy;
import kotlin.Unit;

import app.requestsuccess.SuccessDialog;

import ui.taxdeduction.ReceiveType;
import ui.taxdeduction.UiTaxDeductionUser;

import kotlin.text.StringsKt;

import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import kotlin.collections.SetsKt;

/**
 * Form screen for one medical-card extract request; it renders SolroRexDetailState from the
 * presenter and forwards edits and clicks back to it.
 */
public final class SolroRexDetailFragment extends BaseFragment implements SolroRexDetailView, Checkable {
    public static final Companion Companion = new Companion();

    public final int layoutId = R.layout.fragment_solrorex_detail;

    /**
     * Read once, on first access, from the argument stored under "solroRexDetailParams". No
     * arguments, a missing key or a value of another type all give null rather than an exception.
     */
    public final SynchronizedLazy params = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
        @Override
        public final Object invoke() {
            Serializable serializable;
            Bundle arguments = SolroRexDetailFragment.this.getArguments();
            if (arguments != null) {
                serializable = arguments.getSerializable("solroRexDetailParams");
            } else {
                serializable = null;
            }
            return serializable instanceof ValueHolder ? (ValueHolder) serializable : null;
        }
    });

    /**
     * Written by the generated binder's bind and null until Moxy injects it, which is why most
     * code here goes through requirePresenter.
     */
    @InjectPresenter
    public SolroRexDetailPresenter presenter;

    /**
     * This label and the link text below are joined in onViewReady with a space between them, and
     * only the link part carries the clickable span.
     */
    public final SynchronizedLazy agreeLabel = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
        @Override
        public final Object invoke() {
            return SolroRexDetailFragment.this.getString(R.string.tax_deduction_detail_personal_data_agree_label);
        }
    });

    public final SynchronizedLazy agreeLink = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
        @Override
        public final Object invoke() {
            return SolroRexDetailFragment.this.getString(R.string.tax_deduction_detail_personal_data_agree_link);
        }
    });

    public final SynchronizedLazy accentColor = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
        @Override
        public final Object invoke() {
            Integer value = ContextExtensionsKt.getColorOrNull(SolroRexDetailFragment.this.getContext(), R.color.cerulean);
            Intrinsics.checkNotNull(value);
            return value;
        }
    });

    /**
     * Starts true. showContent sets it to false after scrolling to an e-mail error, and sets it
     * back to true on any state without an error.
     */
    public boolean shouldScrollToEmail = true;

    // Reuses the dialog restored by the fragment manager, if any
    public final SynchronizedLazy receiveTypeDialog = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
        @Override
        public final Object invoke() {
            Fragment fragment = SolroRexDetailFragment.this.getChildFragmentManager().findFragmentByTag("solroRexReceiveTypeDialog");
            ChooseListDialog dialog;
            if (fragment instanceof ChooseListDialog) {
                dialog = (ChooseListDialog) fragment;
            } else {
                dialog = null;
            }
            // A fragment found under the tag but of another type is ignored, and a fresh dialog is
            // created.
            if (dialog == null) {
                dialog = new ChooseListDialog<>();
            }
            // The label mapper and listener are set on a reused dialog as well as on a new one, so
            // a restored instance reports its selection to this fragment instance.
            dialog.setItemLabel(new SolnoVikTypeLabelMapper(dialog));
            dialog.listener = new DocTypeSelectionListener(SolroRexDetailFragment.this);
            return dialog;
        }
    });

    /**
     * Uses the same lookup-or-create steps as receiveTypeDialog, under the tag
     * "solroRexClinicDialog". Items are labelled by RefValueNameMapper and selections go to
     * ClinicSelectionListener.
     */
    public final SynchronizedLazy clinicDialog = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
        @Override
        public final Object invoke() {
            Fragment fragment = SolroRexDetailFragment.this.getChildFragmentManager().findFragmentByTag("solroRexClinicDialog");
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
            dialog.listener = new ClinicSelectionListener(SolroRexDetailFragment.this);
            return dialog;
        }
    });

    /**
     * Lookup-or-create under the tag "solroRexPatientDialog". Only a newly created dialog is built
     * with the title. A found one is used as it is, with only its listener replaced by one for
     * this fragment.
     */
    public final SynchronizedLazy patientDialog = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
        @Override
        public final Object invoke() {
            Fragment fragment = SolroRexDetailFragment.this.getChildFragmentManager().findFragmentByTag("solroRexPatientDialog");
            BaseMvpBottomSheetDialog dialog;
            if (fragment instanceof PatientsDialogFragment) {
                dialog = (PatientsDialogFragment) fragment;
            } else {
                dialog = null;
            }
            if (dialog == null) {
                PatientsDialogFragment.Companion companion = PatientsDialogFragment.Companion;
                String title = SolroRexDetailFragment.this.getString(R.string.solrorex_detail_patient_dialog_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.medca\u2026ail_patient_dialog_title)");
                dialog = companion.newInstance(new PatientsDialogParams(title));
            }
            dialog.listener = new DetailActionListener(SolroRexDetailFragment.this);
            return dialog;
        }
    });

    /**
     * Maps view ids to views found by findCachedView. It is cleared in onDestroyView and
     * clearPendingRequests, so a recreated hierarchy is searched afresh.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public SolroRexDetailFragment() {
        super();
    }

    // The listeners and actions reach the presenter by this name.
    public final SolroRexDetailPresenter getPresenter() {
        // Unlike requirePresenter, this returns null before injection instead of throwing.
        return this.presenter;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The values are unused, but reading them forces each lazy initializer to run right after
        // state restore. Any dialog that the fragment manager brought back then gets its label
        // mapper and listener, even if no show method is called again.
        ChooseListDialog receiveTypeDialog2 = (ChooseListDialog) this.receiveTypeDialog.getValue();
        ChooseListDialog clinicDialog2 = (ChooseListDialog) this.clinicDialog.getValue();
        PatientsDialogFragment patientDialog2 = (PatientsDialogFragment) this.patientDialog.getValue();
    }

    @Override
    public final void onViewReady() {
        ((MainToolbar) findCachedView(R.id.solrorex_detail_toolbar)).setNavigationAction(new BackClickHandler(requirePresenter()));
        // Like the toolbar action, each input's change handler captures the presenter at this
        // point. onViewReady therefore needs Moxy to have injected it already, or requirePresenter
        // throws. Each change the input reports then becomes one updateState call carrying the
        // field's text.
        OutlinedInput provideToEdit = (OutlinedInput) findCachedView(R.id.solrorex_detail_provide_to);
        String string = getString(R.string.form_provide_to_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_provide_to_hint)");
        provideToEdit.setHint(string);
        provideToEdit.setInputType(16385);
        provideToEdit.setOnChange(new ProvideToEditHandler(requirePresenter()));
        OutlinedInput emailEdit = (OutlinedInput) findCachedView(R.id.solrorex_detail_email);
        emailEdit.setInputType(33);
        String string2 = getString(R.string.form_email_hint);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.form_email_hint)");
        emailEdit.setHint(string2);
        emailEdit.setOnChange(new EmailEditHandler(requirePresenter()));
        OutlinedInput commentEdit = (OutlinedInput) findCachedView(R.id.solrorex_detail_comment);
        commentEdit.setMinLines(3);
        commentEdit.setInputType(147457);
        String string3 = getString(R.string.form_comment_hint);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.form_comment_hint)");
        commentEdit.setHint(string3);
        commentEdit.setOnChange(new CommentEditHandler(requirePresenter()));
        // Builds "label link" text in which the UserAgreementSpan covers only the link. The start
        // is the length after the label and the space, and the end is the length after the link is
        // appended. For example, a 10-character label and a 6-character link give a span from 11
        // to 17.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append((CharSequence) this.agreeLabel.getValue());
        stringBuilder.append((CharSequence) " ");
        Object userAgreementSpan = new UserAgreementSpan(this);
        int length = stringBuilder.length();
        stringBuilder.append((CharSequence) this.agreeLink.getValue());
        stringBuilder.setSpan(userAgreementSpan, length, stringBuilder.length(), 17);
        SpannedString policyText = new SpannedString(stringBuilder);
        TextView textView = (TextView) findCachedView(R.id.solrorex_detail_policy_agree_text);
        textView.setText(policyText, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod lets the TextView route taps to the clickable spans in its text.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        UserSelectButton solrorexDetailUserCard = (UserSelectButton) findCachedView(R.id.solrorex_detail_user_card);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailUserCard, "solrorex_detail_user_card");
        // The remaining controls get action objects built around this fragment rather than handler
        // objects built around the presenter.
        ViewUtils.setOnClickAction(solrorexDetailUserCard, new RemoveSelectedPatientAction(this));
        SelectButton2 solrorexDetailDateStart = (SelectButton2) findCachedView(R.id.solrorex_detail_date_start);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailDateStart, "solrorex_detail_date_start");
        ViewUtils.setOnClickAction(solrorexDetailDateStart, new OpenStartDatePickerAction(this));
        SelectButton2 solrorexDetailDateEnd = (SelectButton2) findCachedView(R.id.solrorex_detail_date_end);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailDateEnd, "solrorex_detail_date_end");
        ViewUtils.setOnClickAction(solrorexDetailDateEnd, new OpenEndDatePickerAction(this));
        SelectButton2 solrorexDetailReceiveType = (SelectButton2) findCachedView(R.id.solrorex_detail_receive_type);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailReceiveType, "solrorex_detail_receive_type");
        ViewUtils.setOnClickAction(solrorexDetailReceiveType, new OpenReceiveTypeAction(this));
        SelectButton2 solrorexDetailClinic = (SelectButton2) findCachedView(R.id.solrorex_detail_clinic);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailClinic, "solrorex_detail_clinic");
        ViewUtils.setOnClickAction(solrorexDetailClinic, new OpenFilialsAction(this));
        AppCompatButton solrorexDetailSaveButton = (AppCompatButton) findCachedView(R.id.solrorex_detail_save_button);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailSaveButton, "solrorex_detail_save_button");
        ViewUtils.setOnClickAction(solrorexDetailSaveButton, new SubmitFormAction(this));
        ((CheckBox) findCachedView(R.id.solrorex_detail_policy_agree_checkbox)).setOnCheckedChangeListener(new ExtractCheckListener(this, 1));
        AppCompatButton solrorexDetailDeleteButton = (AppCompatButton) findCachedView(R.id.solrorex_detail_delete_button);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailDeleteButton, "solrorex_detail_delete_button");
        ViewUtils.setOnClickAction(solrorexDetailDeleteButton, new DeleteClickAction(this));
    }

    @Override
    public final void clearPendingRequests() {
        // Drops every cached view reference, so later findCachedView calls search the current view
        // again.
        this.viewCache.clear();
    }

    @Override
    public final boolean canLoadMore() {
        // Navigates back through the presenter's router and always returns true. It needs the
        // presenter to be injected.
        requirePresenter().getRouter().goBack();
        return true;
    }

    public static final class Companion {

    }

    /**
     * The lower bound given to both date pickers. The upper bound is the current date at the
     * moment each picker opens.
     */
    public static final LocalDate MIN_DATE = LocalDate.of(2000, 1, 1);

    @Override
    public final void onDestroyView() {
        // Clearing the cache here stops views of the destroyed hierarchy from being returned after
        // the view is recreated.
        super.onDestroyView();
        this.viewCache.clear();
    }

    public final View findCachedView(int id) {
        // A cached view is returned as is. Otherwise the root view is searched, and only a
        // non-null result is cached, so an id that isn't found is searched again on the next call.
        // With no root view and nothing cached, the method returns null.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View it = this.getView();
            if (it != null) {
                view = it.findViewById(id);
                if (view != null) {
                    this.viewCache.put(id, view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    public final SolroRexDetailPresenter requirePresenter() {
        // throwUninitializedPropertyAccessException always throws, naming "presenter", so the
        // throw null after it is never reached.
        SolroRexDetailPresenter solroRexDetailPresenter = this.presenter;
        if (solroRexDetailPresenter != null) {
            return solroRexDetailPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void showContent(SolroRexDetailState state) {
        // Both colours must resolve from the current context, or checkNotNull throws. The alert
        // colour is used only for the e-mail field while it has an error.
        Intrinsics.checkNotNullParameter(state, "state");
        Integer valueOf = ContextExtensionsKt.getColorOrNull(getContext(), R.color.default_text);
        Intrinsics.checkNotNull(valueOf);
        int defaultTextColor = valueOf.intValue();
        Integer valueOf2 = ContextExtensionsKt.getColorOrNull(getContext(), R.color.alert_text);
        Intrinsics.checkNotNull(valueOf2);
        int alertTextColor = valueOf2.intValue();
        ((MainToolbar) findCachedView(R.id.solrorex_detail_toolbar)).setSubtitle(state.subtitle);
        UiTaxDeductionUser patient = state.patient;
        UserSelectButton solrorexDetailUserCard = (UserSelectButton) findCachedView(R.id.solrorex_detail_user_card);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailUserCard, "solrorex_detail_user_card");
        String str = null;
        Long valueOf3 = patient != null ? patient.pid : null;
        String valueOf4 = patient != null ? patient.avatar : null;
        String str2 = null;
        String obj;
        // With no patient, the card gets null id, avatar and id text and an empty name. Otherwise
        // the name is the first and last name joined by a space: first name "A" and last name "B"
        // give "A B".
        if (patient == null) {
            obj = "";
        } else {
            obj = patient.firstName + " " + patient.lastName;
        }

        Long pid;
        if (patient != null) {
            pid = patient.pid;
        } else {
            pid = null;
        }

        String pidText = null;
        if (pid != null) {
            pidText = pid.toString();
        }

        // The last flag is true only when both isEditable and hasOtherPatients are set.
        UserSelectButton.bind(solrorexDetailUserCard, valueOf3, valueOf4, obj, pidText, state.isEditable && state.hasOtherPatients);
        SelectButton2 solrorexDetailDateStart = (SelectButton2) findCachedView(R.id.solrorex_detail_date_start);
        String string = getString(R.string.form_date_start);
        LocalDate dateStart = state.dateStart;

        // With no start date, the value text stays null. Otherwise the date is formatted with
        // formatDigitDate.
        if (dateStart != null) {
            str2 = AppHelpers.formatDigitDate(dateStart);
        }

        String string2 = getString(R.string.form_date_start_hint);
        boolean isEditable = state.isEditable;
        Intrinsics.checkNotNullExpressionValue(solrorexDetailDateStart, "solrorex_detail_date_start");
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_date_start)");
        SelectButton2.applyState(solrorexDetailDateStart, string, str2, string2, null, R.drawable.ic_calendar, false, null, 0, isEditable, isEditable, null, null, 0, false, 62388);
        SelectButton2 solrorexDetailDateEnd = (SelectButton2) findCachedView(R.id.solrorex_detail_date_end);
        String string3 = getString(R.string.form_date_end);
        LocalDate dateEnd = state.dateEnd;

        if (dateEnd != null) {
            str = AppHelpers.formatDigitDate(dateEnd);
        }

        // For a read-only form the end-date hint is null. Of the date buttons, only this one
        // receives the state's dateEndError.
        String string4 = state.isEditable ? getString(R.string.form_date_end_hint) : null;
        boolean isEditable2 = state.isEditable;
        String dateEndError = state.dateEndError;

        Intrinsics.checkNotNullExpressionValue(solrorexDetailDateEnd, "solrorex_detail_date_end");
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.form_date_end)");
        SelectButton2.applyState(solrorexDetailDateEnd, string3, str, string4, null, R.drawable.ic_calendar, false, null, 0, false, isEditable2, dateEndError, null, 0, false, 59316);

        boolean z = false;
        View view = (SelectButton2) findCachedView(R.id.solrorex_detail_date_end);
        Intrinsics.checkNotNullExpressionValue(view, "solrorex_detail_date_end");

        // The end-date row is made visible while the form is editable. In read-only mode it is
        // visible only if an end date was set.
        if (state.isEditable || state.dateEnd != null) {
            z = true;
        }

        view.setVisibility(z ? View.VISIBLE : 8);
        OutlinedInput solrorexDetailProvideTo = (OutlinedInput) findCachedView(R.id.solrorex_detail_provide_to);
        String string5 = getString(R.string.form_provide_to);
        String provideTo = state.provideTo;
        String string6 = getString(R.string.form_provide_to_hint);
        boolean isEditable3 = state.isEditable;
        Intrinsics.checkNotNullExpressionValue(solrorexDetailProvideTo, "solrorex_detail_provide_to");
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.form_provide_to)");
        OutlinedInput.bind(solrorexDetailProvideTo, string5, provideTo, false, isEditable3, null, null, string6, 52);
        View view2 = (OutlinedInput) findCachedView(R.id.solrorex_detail_provide_to);
        Intrinsics.checkNotNullExpressionValue(view2, "solrorex_detail_provide_to");
        // Provide-to is made visible while editing, or when its text has non-whitespace
        // characters. A read-only request with a blank value does not get the VISIBLE flag.
        view2.setVisibility(state.isEditable || !StringsKt.isBlank(state.provideTo) ? View.VISIBLE : 8);
        SelectButton2 solrorexDetailReceiveType = (SelectButton2) findCachedView(R.id.solrorex_detail_receive_type);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailReceiveType, "solrorex_detail_receive_type");
        String string7 = getString(R.string.form_receive_type);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.form_receive_type)");

        ReceiveType receiveType = state.receiveType;
        // The selected type's labelRes is resolved to text. With no type selected, the value is
        // null.
        String string8 = receiveType != null ? getString(receiveType.labelRes) : null;
        String string9 = getString(R.string.form_receive_type_hint);
        boolean isEditable4 = state.isEditable;
        SelectButton2.applyState(solrorexDetailReceiveType, string7, string8, string9, null, null, false, null, 0, isEditable4, isEditable4, null, null, 0, false, 62452);
        OutlinedInput solrorexDetailEmail = (OutlinedInput) findCachedView(R.id.solrorex_detail_email);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailEmail, "solrorex_detail_email");
        String string10 = getString(R.string.form_email);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.form_email)");
        // The e-mail text colour switches to the alert colour whenever emailError is non-null, and
        // the error text is passed along with it.
        OutlinedInput.bind(solrorexDetailEmail, string10, state.email, state.isEditable, state.isEditable, state.emailError, state.emailError != null ? alertTextColor : defaultTextColor, null, 64);
        OutlinedInput solrorexDetailEmail2 = (OutlinedInput) findCachedView(R.id.solrorex_detail_email);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailEmail2, "solrorex_detail_email");
        // The e-mail field is visible only for ReceiveType.Email and the clinic field only for
        // ReceiveType.Filial. With no receive type selected, neither is visible.
        solrorexDetailEmail2.setVisibility(state.receiveType == ReceiveType.Email ? View.VISIBLE : 8);
        SelectButton2 solrorexDetailClinic = (SelectButton2) findCachedView(R.id.solrorex_detail_clinic);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailClinic, "solrorex_detail_clinic");
        String string11 = getString(R.string.form_filial);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.form_filial)");

        RefValue clinic = state.clinic;
        String name = clinic != null ? clinic.getName() : null;
        String string12 = getString(R.string.form_filial_hint);
        boolean isEditable5 = state.isEditable;
        // Where the other buttons pass isEditable alone, this one passes isEditable &&
        // clinicsLoaded.
        SelectButton2.applyState(solrorexDetailClinic, string11, name, string12, null, null, false, null, 0, isEditable5, isEditable5 && state.clinicsLoaded, null, null, 0, false, 62452);
        SelectButton2 solrorexDetailClinic2 = (SelectButton2) findCachedView(R.id.solrorex_detail_clinic);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailClinic2, "solrorex_detail_clinic");
        solrorexDetailClinic2.setVisibility(state.receiveType == ReceiveType.Filial ? View.VISIBLE : 8);
        OutlinedInput solrorexDetailComment = (OutlinedInput) findCachedView(R.id.solrorex_detail_comment);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailComment, "solrorex_detail_comment");
        String string13 = getString(R.string.form_comment);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(R.string.form_comment)");
        OutlinedInput.bind(solrorexDetailComment, string13, state.comment, false, state.isEditable, null, null, null, 116);
        View view3 = (OutlinedInput) findCachedView(R.id.solrorex_detail_comment);
        Intrinsics.checkNotNullExpressionValue(view3, "solrorex_detail_comment");
        // Uses the same rule as provide-to: visible while editing, or when the comment holds
        // non-whitespace text.
        view3.setVisibility(state.isEditable || !StringsKt.isBlank(state.comment) ? View.VISIBLE : 8);
        AppCompatButton solrorexDetailSaveButton = (AppCompatButton) findCachedView(R.id.solrorex_detail_save_button);
        boolean enabled = false;

        ReceiveType receiveType2 = state.receiveType;
        // Save is enabled only when a start date and a receive type are set, a Filial type has a
        // clinic, an Email type has a non-empty e-mail and the policy box is checked. The end date
        // is not required. Email with "" stays disabled, but Email with " " passes, because only
        // the length is tested. Filial with a clinic and an empty e-mail is enabled, because the
        // e-mail test applies only to Email.
        if (state.dateStart != null &&
                receiveType2 != null &&
                (receiveType2 != ReceiveType.Filial || state.clinic != null) &&
                (receiveType2 != ReceiveType.Email || state.email.length() > 0) &&
                state.policyChecked) {
            enabled = true;
        }

        solrorexDetailSaveButton.setEnabled(enabled);
        AppCompatButton solrorexDetailSaveButton2 = (AppCompatButton) findCachedView(R.id.solrorex_detail_save_button);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailSaveButton2, "solrorex_detail_save_button");
        // Save and the policy block depend on isEditable, while delete depends only on
        // isDeletable, whatever the editability.
        solrorexDetailSaveButton2.setVisibility(state.isEditable ? View.VISIBLE : 8);
        AppCompatButton solrorexDetailDeleteButton = (AppCompatButton) findCachedView(R.id.solrorex_detail_delete_button);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailDeleteButton, "solrorex_detail_delete_button");
        solrorexDetailDeleteButton.setVisibility(state.isDeletable ? View.VISIBLE : 8);
        CheckBox solrorexDetailPolicyAgreeCheckbox = (CheckBox) findCachedView(R.id.solrorex_detail_policy_agree_checkbox);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailPolicyAgreeCheckbox, "solrorex_detail_policy_agree_checkbox");
        AppExtensions.setCheckedSafely(solrorexDetailPolicyAgreeCheckbox, state.policyChecked);
        LinearLayout solrorexDetailPolicyLayout = (LinearLayout) findCachedView(R.id.solrorex_detail_policy_layout);
        Intrinsics.checkNotNullExpressionValue(solrorexDetailPolicyLayout, "solrorex_detail_policy_layout");
        solrorexDetailPolicyLayout.setVisibility(state.isEditable ? View.VISIBLE : 8);
        ((BetterViewAnimator) findCachedView(R.id.solrorex_detail_content_view_animator)).setVisibleChildId(findCachedView(R.id.solrorex_detail_content_container).getId());

        String emailError = state.emailError;

        // Scroll to the e-mail field only once per appearance of an e-mail error
        if (emailError == null) {
            // With no error the flag is reset, so the next error that appears scrolls again.
            shouldScrollToEmail = true;
            return;
        }

        if (shouldScrollToEmail) {
            OutlinedInput solrorexDetailEmail3 = emailError != null ? (OutlinedInput) findCachedView(R.id.solrorex_detail_email) : null;

            if (solrorexDetailEmail3 != null) {
                ((ScrollView) findCachedView(R.id.solrorex_detail_content_scroll_view)).smoothScrollTo(0, (int) solrorexDetailEmail3.getY() - (int) AppExtensions.dpToPx(32));
                // The focus request is posted to the field, so it runs on the UI thread after
                // showContent has returned.
                solrorexDetailEmail3.post(new FocusRequestRunnable(solrorexDetailEmail3, 0));
            }

            // Cleared even when the lookup gave null, so a state that repeats the same error does
            // not scroll again.
            shouldScrollToEmail = false;
        }
    }

    @Override
    public final void showDateStartPickerDialog(LocalDate currentDate) {
        // Dates before MIN_DATE and after today can't be picked. A picked date goes to the
        // presenter as a SetStartDateUpdate.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        ContextExtensionsKt.showDatePicker(childFragmentManager, currentDate, MIN_DATE, LocalDate.now(), new Function1() {
            @Override
            public final Object invoke(Object date) {
                LocalDate date2 = (LocalDate) date;
                Intrinsics.checkNotNullParameter(date2, "date");
                SolroRexDetailFragment.this.requirePresenter().updateState(new SetStartDateUpdate(date2));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void showDateEndPickerDialog(LocalDate currentDate) {
        // Uses the same bounds as the start picker. Nothing here compares the picked date with the
        // start date before it is sent as a SetEndDateUpdate.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        ContextExtensionsKt.showDatePicker(childFragmentManager, currentDate, MIN_DATE, LocalDate.now(), new Function1() {
            @Override
            public final Object invoke(Object date) {
                LocalDate date2 = (LocalDate) date;
                Intrinsics.checkNotNullParameter(date2, "date");
                SolroRexDetailFragment.this.requirePresenter().updateState(new SetEndDateUpdate(date2));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void showReceiveTypeDialog(List<? extends ReceiveType> types, ReceiveType selected) {
        Intrinsics.checkNotNullParameter(types, "types");
        ChooseListDialog receiveTypeDialog2 = (ChooseListDialog) this.receiveTypeDialog.getValue();
        String string = getString(R.string.form_receive_type);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_receive_type)");

        // With no current selection, a null set is passed rather than an empty one.
        Set set = selected != null ? SetsKt.setOf(selected) : null;

        // Although the variable is named parentFragmentManager, it holds the child manager, the
        // same one receiveTypeDialog searches. A dialog shown under this tag can therefore be
        // found and reused after recreation.
        FragmentManager parentFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "childFragmentManager");
        ChooseListDialog.showSingleChoice(receiveTypeDialog2, string, types, set, parentFragmentManager, "solroRexReceiveTypeDialog");
    }

    @Override
    public final void showFilialsDialog(List<RefValue> clinics, RefValue selected) {
        Intrinsics.checkNotNullParameter(clinics, "clinics");
        ChooseListDialog clinicDialog2 = (ChooseListDialog) this.clinicDialog.getValue();
        String string = getString(R.string.form_filial);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_filial)");

        // A null selection gives a null set here too.
        Set ids = selected != null ? SetsKt.setOf(selected) : null;

        FragmentManager parentFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "childFragmentManager");
        ChooseListDialog.showSingleChoice(clinicDialog2, string, clinics, ids, parentFragmentManager, "solroRexClinicDialog");
    }

    @Override
    public final void showSelectPatientDialog(List<UiTaxDeductionUser> patients) {
        Intrinsics.checkNotNullParameter(patients, "patients");
        PatientsDialogFragment patientDialog2 = (PatientsDialogFragment) this.patientDialog.getValue();

        FragmentManager parentFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "childFragmentManager");
        // The tag matches the one patientDialog looks up. An empty list is passed as the second
        // argument.
        patientDialog2.showPatientsDialog(patients, EmptyList.INSTANCE, parentFragmentManager, "solroRexPatientDialog");
    }

    @Override
    public final void showSuccess(final String message) {
        // Title and message travel in the dialog's argument bundle, and "message2" is set to null
        // explicitly.
        Intrinsics.checkNotNullParameter(message, "message");
        String title = getString(R.string.requests_new_success_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.requests_new_success_title)");

        SuccessDialog successDialog = new SuccessDialog();
        String strV1 = message;
        Pair[] objArr = new Pair[3];
        objArr[0] = new Pair<>("title", title);
        objArr[1] = new Pair<>("message", strV1);
        objArr[2] = new Pair<>("message2", (Object) null);
        successDialog.setArguments(BundleKt.bundleOf(objArr));
        successDialog.listener = new DismissListener() {
            @Override
            public final void onDismiss() {
                // Dismissing the success dialog hands control to the presenter's confirmDelete.
                SolroRexDetailFragment.this.requirePresenter().confirmDelete();
            }
        };
        successDialog.show(getChildFragmentManager(), "solroRexSuccessDialog");
    }

    @Override
    public final void showConfirmDeleteDialog() {
        Context context = getContext();
        // Without a context no alert is shown, so nothing reaches the presenter.
        if (context != null) {
            ContextExtensionsKt.showAlertDialog(context, R.string.tax_deduction_detail_delete_alert_title, null, R.string.tax_deduction_detail_delete_alert_message, null, R.string.tax_deduction_detail_delete_alert_ok_button, new Function0() {
                @Override
                public final Object invoke() {
                    // The OK callback is the only action passed to the alert, and it calls
                    // onDelete(true) on the presenter.
                    SolroRexDetailFragment.this.requirePresenter().onDelete(true);
                    return Unit.INSTANCE;
                }
            }, null, null, false, 458);
        }
    }
}
