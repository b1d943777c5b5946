/*
 * Shows a two-page form, a patient page and a customer page picked by the state's form type, and
 * passes the user's edits and button presses to an OpmuPresenter. onViewReady sets up each field
 * once with hints, length limits and one handler object per field. showContent then writes every
 * OpmuState snapshot back into the fields, slides to the right page, scrolls once to fields with
 * errors and turns on the next buttons only when the required fields are filled. Views are looked
 * up through a map cache that is emptied when the view is destroyed. The nested binder builds the
 * presenter from the redirectToHistory argument, and a lazily found or created choice dialog lets
 * the user pick the document type.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.search.BaseFragment;
import app.search.Checkable;
import choicedialog.ChooseListDialog;
import app.mapper.DataMapper;
import app.editors.EditorDoneListener;
import app.editors.OpmuCommentChangedHandler;
import app.editors.OpmuEditorDoneListener;
import app.editors.OpmuInputFilterHandler;
import app.editors.OpmuNameChangedHandler;
import app.editors.OpmuRefreshAction;
import app.editors.OpmuPickEndDateAction;
import app.editors.OpmuRefreshIdTypes;
import app.editors.OpmuReloadAction;
import app.editors.OpmuResetAction;
import app.editors.OpmuSearchTextAction;
import app.editors.OpmuSearchTextActionD;
import app.editors.OpmuSearchTextActionE;
import app.editors.OpmuSearchTextActionF;
import app.editors.OpmuSearchTextActionI;
import app.editors.OpmuSearchTextActionJ;
import app.editors.OpmuSearchTextActionN;
import app.editors.OpmuSearchTextActionO;
import app.editors.OpmuSearchTextActionP;
import app.editors.OpmuTextInputHandler;
import app.editors.OpmuView;
import app.ui.extensions.AppExtensions;
import kotlin.jvm.functions.Function1;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import listeners.TaggedCheckedChangeListener;
import app.measurement.AppHelpers;
import app.raldavex.model.OpmuState;
import app.raldavex.model.UiOpmuCustomer;
import app.raldavex.model.UiOpmuPatient;
import pdfview.ContextUtils;
import app.util.result.SynchronizedLazy;
import kotlin.Unit;
import app.tasks.ActionKind;
import tasks.TaggedInsetsListener;
import app.tasks.TaggedRunnable;
import kotlin.text.StringsKt;
import app.ui.ContextExtensionsKt;
import app.ui.MainToolbarHelper;
import app.ui.ViewUtils;
import kotlin.collections.SetsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.internal.RequiredHint;

import java.time.LocalDate;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import moxy.MvpPresenter;
import moxy.presenter.InjectPresenter;
import moxy.presenter.PresenterField;

import ru.fenrania.jaldenia.domain.models.Gender;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

/**
 * Implements the view contract that the presenter calls. Checkable's canLoadMore is answered by
 * passing the request to the presenter's back handling.
 */
public final class OpmuFragment extends BaseFragment implements OpmuView, Checkable {
    public static final Companion Companion = new Companion();
    /**
     * Lower bound for the date picker. The upper bound is today's date, read each time
     * showDatePickerDialog runs.
     */
    public static final LocalDate minBirthDate = LocalDate.of(1900, 1, 1);

    public boolean isPendingRedirect;

    /**
     * Moxy sets this field through PresenterFieldBinder.bind. Before that, getPresenter throws
     * instead of returning null.
     */
    @InjectPresenter
    public OpmuPresenter presenter;

    /**
     * Keys are boxed view ids and values are the views found under the fragment's root.
     * findCachedView fills it, and onDestroyView and clearPendingRequests empty it, so views from
     * a torn-down hierarchy are not handed out again.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final int layoutId = R.layout.fragment_opmu;

    /**
     * Set while the next appearance of a field error should scroll the page to that field.
     * showContent clears it after one scroll and sets it again once both errors are gone, so each
     * error episode scrolls only once.
     */
    public boolean scrollPending = true;

    /**
     * Read from the fragment arguments on first access and then cached. requireArguments throws if
     * the fragment has no arguments, and the binder reads this value to build the presenter.
     */
    public final SynchronizedLazy redirectToHistory = (SynchronizedLazy) DataMapper.lazyInit(() -> {
        return requireArguments().getBoolean("redirectToHistory");
    });

    /**
     * The colour lookup waits until first use because getContext is only non-null once the
     * fragment is attached. checkNotNull throws if the resource resolves to null.
     */
    public final SynchronizedLazy secondaryTextColor = (SynchronizedLazy) DataMapper.lazyInit(() -> {
        Integer color = ContextExtensionsKt.getColorOrNull(getContext(), R.color.secondary_text);
        Intrinsics.checkNotNull(color);
        return color;
    });

    /**
     * Used for the customer fields when the patient is not the customer, in contrast to the
     * secondary colour used for mirrored, read-only values.
     */
    public final SynchronizedLazy defaultTextColor = (SynchronizedLazy) DataMapper.lazyInit(() -> {
        Integer color = ContextExtensionsKt.getColorOrNull(getContext(), R.color.default_text);
        Intrinsics.checkNotNull(color);
        return color;
    });

    public final SynchronizedLazy ceruleanColor = (SynchronizedLazy) DataMapper.lazyInit(() -> {
        Integer color = ContextExtensionsKt.getColorOrNull(getContext(), R.color.cerulean);
        Intrinsics.checkNotNull(color);
        return color;
    });

    /**
     * Holds the int colour returned by getColor for the cerulean resource. getCeruleanColor reads
     * this field to tint required-field hints, and because it uses requireContext it throws when
     * detached rather than returning null.
     */
    public final SynchronizedLazy ceruleanColorStateList = (SynchronizedLazy) DataMapper.lazyInit(() -> {
        return ContextExtensionsKt.getColor(requireContext(), R.color.cerulean);
    });

    /**
     * Display height in pixels, computed once from the resources' display metrics on first access.
     */
    public final SynchronizedLazy screenHeight = (SynchronizedLazy) DataMapper.lazyInit(() -> {
        return getResources().getDisplayMetrics().heightPixels;
    });

    /**
     * 96 dp converted to pixels once. For example, on a density of 2 this gives 192.
     */
    public final SynchronizedLazy bottomOffset = (SynchronizedLazy) DataMapper.lazyInit(() -> {
        return (int) AppExtensions.dpToPx(96);
    });

    /**
     * First looks in the child fragment manager for a dialog under the docTypeDialog tag, for
     * example one that was restored. It creates a new dialog only when none is found or the found
     * fragment is not a ChooseListDialog. In either case the RefValue label mapper and an
     * OpmuTypePickerListener bound to this fragment are set on the dialog before it is returned.
     */
    public final SynchronizedLazy docTypeDialog = (SynchronizedLazy) DataMapper.lazyInit(() -> {
        Fragment findFragmentByTag = getChildFragmentManager().findFragmentByTag("docTypeDialog");
        ChooseListDialog dialog = findFragmentByTag instanceof ChooseListDialog ? (ChooseListDialog) findFragmentByTag : null;
        if (dialog == null) {
            dialog = new ChooseListDialog();
        }

        OpmuFragment owner = this;
        dialog.setItemLabel(RefValueNameMapper.INSTANCE);
        dialog.listener = new OpmuTypePickerListener(owner);
        return dialog;
    });

    @Override
    public final void showIdTypeDialog(List<RefValue> types, RefValue value) {
        Intrinsics.checkNotNullParameter(types, "types");

        ChooseListDialog dialog = (ChooseListDialog) docTypeDialog.getValue();
        String title = getString(R.string.form_id_type);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.form_id_type)");

        Set initialSelection = value != null ? SetsKt.setOf(value) : null;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        ChooseListDialog.showSingleChoice(dialog, title, types, initialSelection, childFragmentManager, "docTypeDialog");
    }

    @Override
    public final void onViewReady() {
        MainToolbar toolbar = (MainToolbar) findCachedView(R.id.opmu_toolbar);

        // The presenter is read once here and captured by the navigation lambda, so the back arrow
        // calls onBackClicked on this instance.
        OpmuPresenter presenter = getPresenter();
        toolbar.setNavigationAction(() -> {
            presenter.onBackClicked();
            return Unit.INSTANCE;
        });

        // Inflates the toolbar menu before MainToolbarHelper adds the call item to it.
        toolbar.inflateMenu(R.menu.menu_call);
        MainToolbarHelper.addCallMenuItem(toolbar);
        // The three patient name fields get a raw input type set on their inner TextInputEditText
        // and the secondary text colour. No text listener is attached to them here.
        MainEditText opmu_patient_last_name_view = (MainEditText) findCachedView(R.id.opmu_patient_last_name);
        ((TextInputEditText) opmu_patient_last_name_view.findCachedView(R.id.edit_text)).setRawInputType(8288);
        opmu_patient_last_name_view.setTextColor(getSecondaryTextColor());
        MainEditText opmu_patient_first_name_view = (MainEditText) findCachedView(R.id.opmu_patient_first_name);
        ((TextInputEditText) opmu_patient_first_name_view.findCachedView(R.id.edit_text)).setRawInputType(8288);
        opmu_patient_first_name_view.setTextColor(getSecondaryTextColor());
        MainEditText opmu_patient_middle_name_view = (MainEditText) findCachedView(R.id.opmu_patient_middle_name);
        ((TextInputEditText) opmu_patient_middle_name_view.findCachedView(R.id.edit_text)).setRawInputType(8288);
        opmu_patient_middle_name_view.setTextColor(getSecondaryTextColor());
        ((MainEditText) findCachedView(R.id.opmu_patient_birthdate)).setTextColor(getSecondaryTextColor());
        MainEditText opmu_patient_id_type_view = (MainEditText) findCachedView(R.id.opmu_patient_id_type);
        String cs = getString(R.string.form_id_type);
        Intrinsics.checkNotNullExpressionValue(cs, "getString(R.string.form_id_type)");
        // RequiredHint.format combines the label with the cerulean colour to mark a required
        // field. Every field below that calls it follows the same pattern, while the customer
        // patronymic gets a plain string hint.
        opmu_patient_id_type_view.setHint(RequiredHint.format(cs, getCeruleanColor()));
        // The document type field is picked from a list rather than typed. A tap goes to
        // OpmuRefreshIdTypes, which holds this fragment.
        opmu_patient_id_type_view.setOnClickListener(new OpmuRefreshIdTypes(this));
        MainEditText opmu_patient_id_ser_view = (MainEditText) findCachedView(R.id.opmu_patient_id_ser);
        cs = getString(R.string.opmu_field_id_ser);
        Intrinsics.checkNotNullExpressionValue(cs, "getString(R.string.opmu_field_id_ser)");
        opmu_patient_id_ser_view.setHint(RequiredHint.format(cs, getCeruleanColor()));
        // Series field: one line, at most 10 characters, emoji input off. The number field below
        // uses the same settings with a limit of 20.
        opmu_patient_id_ser_view.setInputType(1);
        opmu_patient_id_ser_view.setImeOptions(5);
        opmu_patient_id_ser_view.setMaxLength(10);
        opmu_patient_id_ser_view.setMaxLines(1);
        opmu_patient_id_ser_view.setEmojiEnabled(false);
        // Each editable field gets its own handler object bound to this fragment, so edits are
        // reported field by field rather than through one shared listener.
        opmu_patient_id_ser_view.setOnTextChangedListener(new OpmuInputFilterHandler(this));
        MainEditText opmu_patient_id_num_view = (MainEditText) findCachedView(R.id.opmu_patient_id_num);
        String cs2 = getString(R.string.opmu_field_id_num);
        Intrinsics.checkNotNullExpressionValue(cs2, "getString(R.string.opmu_field_id_num)");
        opmu_patient_id_num_view.setHint(RequiredHint.format(cs2, getCeruleanColor()));
        opmu_patient_id_num_view.setInputType(1);
        opmu_patient_id_num_view.setImeOptions(5);
        opmu_patient_id_num_view.setMaxLength(20);
        opmu_patient_id_num_view.setMaxLines(1);
        opmu_patient_id_num_view.setEmojiEnabled(false);
        // The number field also gets an OpmuEditorDoneListener on its inner edit text. The
        // customer number field uses the same class with 1 as the last argument instead of 0.
        opmu_patient_id_num_view.setOnTextChangedListener(new OpmuNameChangedHandler(this));
        ((TextInputEditText) opmu_patient_id_num_view.findCachedView(R.id.edit_text)).setOnEditorActionListener(
            new OpmuEditorDoneListener(opmu_patient_id_num_view, this, 0));
        MainEditText opmu_patient_id_date_view = (MainEditText) findCachedView(R.id.opmu_patient_id_date);
        cs2 = getString(R.string.opmu_field_id_date);
        Intrinsics.checkNotNullExpressionValue(cs2, "getString(R.string.opmu_field_id_date)");
        opmu_patient_id_date_view.setHint(RequiredHint.format(cs2, getCeruleanColor()));
        // The document date field takes a click listener instead of a text listener. The tap goes
        // to OpmuPickEndDateAction.
        opmu_patient_id_date_view.setOnClickListener(new OpmuPickEndDateAction(this));
        MainEditText opmu_patient_id_issued_by_view = (MainEditText) findCachedView(R.id.opmu_patient_id_issued_by);
        cs2 = getString(R.string.opmu_field_id_issuer);
        Intrinsics.checkNotNullExpressionValue(cs2, "getString(R.string.opmu_field_id_issuer)");
        opmu_patient_id_issued_by_view.setHint(RequiredHint.format(cs2, getCeruleanColor()));
        // The issuer field allows up to 255 characters on one line, like the work and address
        // fields further down.
        opmu_patient_id_issued_by_view.setInputType(16385);
        opmu_patient_id_issued_by_view.setImeOptions(5);
        opmu_patient_id_issued_by_view.setMaxLength(255);
        opmu_patient_id_issued_by_view.setMaxLines(1);
        opmu_patient_id_issued_by_view.setEmojiEnabled(false);
        opmu_patient_id_issued_by_view.setOnTextChangedListener(new OpmuCommentChangedHandler(this));
        MainEditText opmu_patient_snils_view = (MainEditText) findCachedView(R.id.opmu_patient_snils);
        // Emoji input is turned off before the input mask is applied.
        opmu_patient_snils_view.setEmojiEnabled(false);

        String mask = getString(R.string.snils_mask);
        Intrinsics.checkNotNullExpressionValue(mask, "getString(R.string.snils_mask)");
        opmu_patient_snils_view.setInputMask(mask);

        // The SNILS field reports its masked value through a dedicated listener type, unlike the
        // plain text listeners on the other fields.
        opmu_patient_snils_view.setOnTextChangedMaskedValueListener(new OpmuSearchTextActionN(this));
        MainEditText opmu_patient_work_view = (MainEditText) findCachedView(R.id.opmu_patient_work);
        opmu_patient_work_view.setMaxLength(255);
        opmu_patient_work_view.setEmojiEnabled(false);
        // Workplace is optional: it has a length limit and a listener but no required-hint
        // styling, and the completeness check in showContent ignores it.
        opmu_patient_work_view.setOnTextChangedListener(new OpmuSearchTextActionO(this));
        MainEditText opmu_patient_address_view = (MainEditText) findCachedView(R.id.opmu_patient_address);
        String cs3 = getString(R.string.opmu_field_address);
        Intrinsics.checkNotNullExpressionValue(cs3, "getString(R.string.opmu_field_address)");
        opmu_patient_address_view.setHint(RequiredHint.format(cs3, getCeruleanColor()));
        opmu_patient_address_view.setMaxLength(255);
        opmu_patient_address_view.setEmojiEnabled(false);
        // Address is required both in its hint and in the patient completeness check in
        // showContent.
        opmu_patient_address_view.setOnTextChangedListener(new OpmuSearchTextActionP(this));
        MainEditText opmu_patient_phone_view = (MainEditText) findCachedView(R.id.opmu_patient_phone);
        String phone_mask = getString(R.string.russian_phone_mask);
        Intrinsics.checkNotNullExpressionValue(phone_mask, "getString(R.string.russian_phone_mask)");
        // The phone field uses the phone mask from resources and the same secondary colour as the
        // name fields.
        opmu_patient_phone_view.setInputMask(phone_mask);
        opmu_patient_phone_view.setTextColor(getSecondaryTextColor());
        MainEditText opmu_patient_email_view = (MainEditText) findCachedView(R.id.opmu_patient_email);
        String cs4 = getString(R.string.opmu_field_email);
        Intrinsics.checkNotNullExpressionValue(cs4, "getString(R.string.opmu_field_email)");
        opmu_patient_email_view.setHint(RequiredHint.format(cs4, getCeruleanColor()));
        opmu_patient_email_view.setInputType(0x21);
        // 0x21 is the standard Android text class with the email-address variation.
        opmu_patient_email_view.setOnTextChangedListener(new OpmuTextInputHandler(this));
        ((SwitchCompat) findCachedView(R.id.opmu_customer_patient_is_customer_switch))
            .setOnCheckedChangeListener(new TaggedCheckedChangeListener(this, 4));

        // Customer page. Above, the patient-is-customer switch reports changes through a
        // TaggedCheckedChangeListener with tag 4. The customer name fields below are limited to 50
        // characters, one line each, and each has its own handler class.
        MainEditText customer_lastname_view = (MainEditText) findCachedView(R.id.opmu_customer_last_name);
        String cs5 = getString(R.string.form_lastname);
        Intrinsics.checkNotNullExpressionValue(cs5, "getString(R.string.form_lastname)");
        customer_lastname_view.setHint(RequiredHint.format(cs5, getCeruleanColor()));
        customer_lastname_view.setInputType(0x4001);
        customer_lastname_view.setImeOptions(5);
        customer_lastname_view.setMaxLength(50);
        customer_lastname_view.setMaxLines(1);
        customer_lastname_view.setEmojiEnabled(false);
        customer_lastname_view.setOnTextChangedListener(new OpmuSearchTextActionD(this));

        MainEditText customer_firstname_view = (MainEditText) findCachedView(R.id.opmu_customer_first_name);
        String cs6 = getString(R.string.form_firstname);
        Intrinsics.checkNotNullExpressionValue(cs6, "getString(R.string.form_firstname)");
        customer_firstname_view.setHint(RequiredHint.format(cs6, getCeruleanColor()));
        customer_firstname_view.setInputType(0x4001);
        customer_firstname_view.setImeOptions(5);
        customer_firstname_view.setMaxLength(50);
        customer_firstname_view.setMaxLines(1);
        customer_firstname_view.setEmojiEnabled(false);
        customer_firstname_view.setOnTextChangedListener(new OpmuSearchTextActionE(this));

        MainEditText customer_patronymic_view = (MainEditText) findCachedView(R.id.opmu_customer_middle_name);
        // The patronymic is the only customer text field without the required-hint styling, and
        // the customer completeness check in showContent does not read middleName.
        String cm1 = getString(R.string.form_patronymic);
        customer_patronymic_view.setHint(cm1);
        customer_patronymic_view.setInputType(0x4001);
        customer_patronymic_view.setImeOptions(5);
        customer_patronymic_view.setMaxLength(50);
        customer_patronymic_view.setMaxLines(1);
        customer_patronymic_view.setEmojiEnabled(false);
        // The patronymic is the last customer name field, and its inner edit text gets an
        // EditorDoneListener rather than the Opmu variant used on the number fields.
        customer_patronymic_view.setOnTextChangedListener(new OpmuSearchTextActionF(this));
        ((TextInputEditText) customer_patronymic_view.findCachedView(R.id.edit_text)).setOnEditorActionListener(
            new EditorDoneListener(customer_patronymic_view, this, 0));

        MainEditText customer_birthdate_view = (MainEditText) findCachedView(R.id.opmu_customer_birthdate);
        String cs7 = getString(R.string.form_birthdate);
        Intrinsics.checkNotNullExpressionValue(cs7, "getString(R.string.form_birthdate)");
        customer_birthdate_view.setHint(RequiredHint.format(cs7, getCeruleanColor()));
        // The customer birthdate, document type and document date fields each take a click
        // listener with their own action object instead of a text listener.
        customer_birthdate_view.setOnClickListener(new OpmuReloadAction(this));

        MainEditText customer_id_type_view = (MainEditText) findCachedView(R.id.opmu_customer_id_type);
        String cs8 = getString(R.string.form_id_type);
        Intrinsics.checkNotNullExpressionValue(cs8, "getString(R.string.form_id_type)");
        customer_id_type_view.setHint(RequiredHint.format(cs8, getCeruleanColor()));
        customer_id_type_view.setOnClickListener(new OpmuRefreshAction(this));

        MainEditText customer_id_ser_view = (MainEditText) findCachedView(R.id.opmu_customer_id_ser);
        String cs9 = getString(R.string.opmu_field_id_ser);
        Intrinsics.checkNotNullExpressionValue(cs9, "getString(R.string.opmu_field_id_ser)");
        customer_id_ser_view.setHint(RequiredHint.format(cs9, getCeruleanColor()));
        customer_id_ser_view.setInputType(1);
        customer_id_ser_view.setImeOptions(5);
        customer_id_ser_view.setMaxLength(10);
        customer_id_ser_view.setMaxLines(1);
        customer_id_ser_view.setEmojiEnabled(false);
        // The customer series field has the same limits as the patient one, 10 characters on one
        // line, but reports through OpmuSearchTextActionI.
        customer_id_ser_view.setOnTextChangedListener(new OpmuSearchTextActionI(this));

        MainEditText customer_id_num_view = (MainEditText) findCachedView(R.id.opmu_customer_id_num);
        String cs10 = getString(R.string.opmu_field_id_num);
        Intrinsics.checkNotNullExpressionValue(cs10, "getString(R.string.opmu_field_id_num)");
        customer_id_num_view.setHint(RequiredHint.format(cs10, getCeruleanColor()));
        customer_id_num_view.setInputType(1);
        customer_id_num_view.setImeOptions(5);
        customer_id_num_view.setMaxLength(20);
        customer_id_num_view.setMaxLines(1);
        customer_id_num_view.setEmojiEnabled(false);
        // The customer number field allows 20 characters, and below it gets the
        // OpmuEditorDoneListener with 1 as the last argument.
        customer_id_num_view.setOnTextChangedListener(new OpmuSearchTextActionJ(this));
        ((TextInputEditText) customer_id_num_view.findCachedView(R.id.edit_text))
            .setOnEditorActionListener(new OpmuEditorDoneListener(customer_id_num_view, this, 1));

        MainEditText customer_id_date_view = (MainEditText) findCachedView(R.id.opmu_customer_id_date);
        String cs11 = getString(R.string.opmu_field_id_date);
        Intrinsics.checkNotNullExpressionValue(cs11, "getString(R.string.opmu_field_id_date)");
        customer_id_date_view.setHint(RequiredHint.format(cs11, getCeruleanColor()));
        customer_id_date_view.setOnClickListener(new OpmuResetAction(this));

        MainEditText customer_id_issued_by_view = (MainEditText) findCachedView(R.id.opmu_customer_id_issued_by);
        String cs12 = getString(R.string.opmu_field_id_issuer);
        Intrinsics.checkNotNullExpressionValue(cs12, "getString(R.string.opmu_field_id_issuer)");
        customer_id_issued_by_view.setHint(RequiredHint.format(cs12, getCeruleanColor()));
        customer_id_issued_by_view.setInputType(16385);
        customer_id_issued_by_view.setImeOptions(5);
        customer_id_issued_by_view.setMaxLength(255);
        customer_id_issued_by_view.setMaxLines(1);
        customer_id_issued_by_view.setEmojiEnabled(false);
        // The customer issuer field has the same 255-character, one-line settings as the patient
        // issuer.
        customer_id_issued_by_view.setOnTextChangedListener(new OpmuSearchTextAction(this));

        // All three next buttons run the same call: validateAndSubmit with the fragment manager
        // this fragment belongs to. Which of them can be pressed is decided by setEnabled in
        // showContent.
        AppCompatButton opmu_next_button = (AppCompatButton) findCachedView(R.id.opmu_next_button);
        Intrinsics.checkNotNullExpressionValue(opmu_next_button, "opmu_next_button");
        ViewUtils.setOnPress(opmu_next_button,
            () -> {
                getPresenter().validateAndSubmit(getFragmentManager());
                return Unit.INSTANCE;
            });

        AppCompatButton opmu_patient_next_button = (AppCompatButton) findCachedView(R.id.opmu_patient_next_button);
        Intrinsics.checkNotNullExpressionValue(opmu_patient_next_button, "opmu_patient_next_button");
        ViewUtils.setOnPress(opmu_patient_next_button,
            () -> {
                getPresenter().validateAndSubmit(getFragmentManager());
                return Unit.INSTANCE;
            });

        AppCompatButton opmu_customer_next_button = (AppCompatButton) findCachedView(R.id.opmu_customer_next_button);
        Intrinsics.checkNotNullExpressionValue(opmu_customer_next_button, "opmu_customer_next_button");
        ViewUtils.setOnPress(opmu_customer_next_button,
            () -> {
                getPresenter().validateAndSubmit(getFragmentManager());
                return Unit.INSTANCE;
            });

        // Window insets are observed on the root of the whole view hierarchy, not only on this
        // fragment's view. If the view or its root is null, no listener is installed.
        View view = getView();
        if (view != null) {
            View rootView = view.getRootView();
            if (rootView != null) {
                TaggedInsetsListener insetsListener = new TaggedInsetsListener(this, 27);
                ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
            }
        }
    }

    @Override
    public final void showContent(OpmuState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        MainToolbar toolbar = (MainToolbar) findCachedView(R.id.opmu_toolbar);
        // The subtitle string resource comes from ContextUtils.getFormTypeTitleRes for the state's
        // form type.
        String title = getString(ContextUtils.getFormTypeTitleRes(state.formType));
        toolbar.setSubtitle(title);

        // Returns before the page switch and field updates, so until content is loaded only the
        // subtitle changes.
        if (!state.isContentLoaded) {
            return;
        }

        View content = null;
        boolean valid;
        boolean btnEnabled = true;

        int contentContainerId = 0;
        // Ordinal 0 selects the patient page; every other form type shows the customer page. The
        // same rule picks the branch in the second switch below.
        switch (ActionKind.ordinalOf(state.formType)) {
            case 0: {
                contentContainerId = R.id.opmu_patient_content_container;
                break;
            }
            default: {
                contentContainerId = R.id.opmu_customer_content_container;
                break;
            }
        }
        // Acts only when the target page differs from the visible one. Leaving the patient page
        // sets the right slide animation and leaving the customer page sets the left one. If
        // neither page was visible, the switch happens with whatever animation the animator
        // already has.
        if (contentContainerId != ((BetterViewAnimator) findCachedView(R.id.opmu_content_view_animator)).getVisibleChildId()) {
            if (((BetterViewAnimator) findCachedView(R.id.opmu_content_view_animator)).getVisibleChildId() == R.id.opmu_patient_content_container) {
                BetterViewAnimator opmu_content_view_animator = (BetterViewAnimator) findCachedView(R.id.opmu_content_view_animator);
                Intrinsics.checkNotNullExpressionValue(opmu_content_view_animator, "opmu_content_view_animator");
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                AppHelpers.setRightSlideAnimation(opmu_content_view_animator, requireContext);
            } else {
                if (((BetterViewAnimator) findCachedView(R.id.opmu_content_view_animator)).getVisibleChildId() == R.id.opmu_customer_content_container) {
                    BetterViewAnimator opmu_content_view_animator2 = (BetterViewAnimator) findCachedView(R.id.opmu_content_view_animator);
                    Intrinsics.checkNotNullExpressionValue(opmu_content_view_animator2, "opmu_content_view_animator");
                    Context requireContext2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    AppHelpers.setLeftSlideAnimation(opmu_content_view_animator2, requireContext2);
                }
            }
            ((BetterViewAnimator) findCachedView(R.id.opmu_content_view_animator)).setVisibleChildId(contentContainerId);
        }

        switch (ActionKind.ordinalOf(state.formType)) {
            case 0: {
                // The patient branch needs state.patient to be non-null once content is loaded;
                // checkNotNull throws otherwise.
                UiOpmuPatient patientData = state.patient;
                Intrinsics.checkNotNull(patientData);
                Integer secondaryColor = ContextExtensionsKt.getColorOrNull(this.getContext(), R.color.secondary_text);
                Intrinsics.checkNotNull(secondaryColor);
                Integer alertColor = ContextExtensionsKt.getColorOrNull(this.getContext(), R.color.alert_text);
                Intrinsics.checkNotNull(alertColor);

                MainEditText lastNameField = (MainEditText) findCachedView(R.id.opmu_patient_last_name);
                Intrinsics.checkNotNullExpressionValue(lastNameField, "updatePatientContent$lambda$33");
                String lastNameText = patientData.lastName;
                if (lastNameText == null) {
                    lastNameText = "";
                }
                AppHelpers.setTextIfChanged(lastNameField, lastNameText);

                MainEditText firstNameField = (MainEditText) findCachedView(R.id.opmu_patient_first_name);
                Intrinsics.checkNotNullExpressionValue(firstNameField, "updatePatientContent$lambda$34");
                String firstNameText = patientData.firstName;
                if (firstNameText == null) {
                    firstNameText = "";
                }
                AppHelpers.setTextIfChanged(firstNameField, firstNameText);

                MainEditText middleNameField = (MainEditText) findCachedView(R.id.opmu_patient_middle_name);
                Intrinsics.checkNotNullExpressionValue(middleNameField, "updatePatientContent$lambda$35");
                String middleNameText = patientData.middleName;
                if (middleNameText == null) {
                    middleNameText = "";
                }
                AppHelpers.setTextIfChanged(middleNameField, middleNameText);

                MainEditText birthdateField = (MainEditText) findCachedView(R.id.opmu_patient_birthdate);
                Intrinsics.checkNotNullExpressionValue(birthdateField, "updatePatientContent$lambda$36");
                // Dates arrive as strings. They are parsed with AppHelpers.parseLocalDate and
                // formatted with formatLongYearDate, and a null string leaves the field empty.
                String birthdayStr = patientData.birthday;
                String formattedDate = "";
                if (birthdayStr != null) {
                    LocalDate parsedDate = AppHelpers.parseLocalDate(birthdayStr);
                    formattedDate = AppHelpers.formatLongYearDate(parsedDate);
                }
                AppHelpers.setTextIfChanged(birthdateField, formattedDate);

                MainEditText idTypeField = (MainEditText) findCachedView(R.id.opmu_patient_id_type);
                Intrinsics.checkNotNullExpressionValue(idTypeField, "updatePatientContent$lambda$37");
                // The field shows the type's name. A null type and a type with a null name both
                // give an empty field.
                RefValue docType = patientData.docType;
                String docTypeName = "";
                if (docType != null) {
                    String name = docType.getName();
                    if (name != null) {
                        docTypeName = name;
                    }
                }
                AppHelpers.setTextIfChanged(idTypeField, docTypeName);

                MainEditText idSerField = (MainEditText) findCachedView(R.id.opmu_patient_id_ser);
                Intrinsics.checkNotNullExpressionValue(idSerField, "updatePatientContent$lambda$38");
                String docSer = patientData.docSer;
                if (docSer == null) {
                    docSer = "";
                }
                AppHelpers.setTextIfChanged(idSerField, docSer);

                MainEditText idNumField = (MainEditText) findCachedView(R.id.opmu_patient_id_num);
                Intrinsics.checkNotNullExpressionValue(idNumField, "updatePatientContent$lambda$39");
                String docNo = patientData.docNo;
                if (docNo == null) {
                    docNo = "";
                }
                AppHelpers.setTextIfChanged(idNumField, docNo);

                MainEditText idDateField = (MainEditText) findCachedView(R.id.opmu_patient_id_date);
                Intrinsics.checkNotNullExpressionValue(idDateField, "updatePatientContent$lambda$40");
                String docDate = patientData.docDate;
                formattedDate = "";
                if (docDate != null) {
                    LocalDate docDate2 = AppHelpers.parseLocalDate(docDate);
                    formattedDate = AppHelpers.formatLongYearDate(docDate2);
                }
                AppHelpers.setTextIfChanged(idDateField, formattedDate);

                MainEditText idIssuedByField = (MainEditText) findCachedView(R.id.opmu_patient_id_issued_by);
                Intrinsics.checkNotNullExpressionValue(idIssuedByField, "updatePatientContent$lambda$41");
                String docIssuedBy = patientData.docIssuedBy;
                if (docIssuedBy == null) {
                    docIssuedBy = "";
                }
                AppHelpers.setTextIfChanged(idIssuedByField, docIssuedBy);

                MainEditText snilsField = (MainEditText) findCachedView(R.id.opmu_patient_snils);
                Intrinsics.checkNotNullExpressionValue(snilsField, "updatePatientContent$lambda$42");
                String snilsPatient = patientData.snilsPatient;
                if (snilsPatient == null) {
                    snilsPatient = "";
                }
                AppHelpers.setTextIfChanged(snilsField, snilsPatient);
                // The error state depends only on whether the state carries a SNILS error object,
                // not on what the object contains. The same rule applies to the email field below.
                snilsField.setErrorState(state.patientSnilsError != null ? true : false);

                MainEditText workField = (MainEditText) findCachedView(R.id.opmu_patient_work);
                Intrinsics.checkNotNullExpressionValue(workField, "updatePatientContent$lambda$43");
                String work = patientData.work;
                if (work == null) {
                    work = "";
                }
                AppHelpers.setTextIfChanged(workField, work);

                MainEditText addressField = (MainEditText) findCachedView(R.id.opmu_patient_address);
                Intrinsics.checkNotNullExpressionValue(addressField, "updatePatientContent$lambda$44");
                String address = patientData.address;
                if (address == null) {
                    address = "";
                }
                AppHelpers.setTextIfChanged(addressField, address);

                MainEditText phoneField = (MainEditText) findCachedView(R.id.opmu_patient_phone);
                Intrinsics.checkNotNullExpressionValue(phoneField, "updatePatientContent$lambda$45");
                String phone = patientData.phone;
                if (phone == null) {
                    phone = "";
                }
                AppHelpers.setTextIfChanged(phoneField, phone);

                MainEditText emailField = (MainEditText) findCachedView(R.id.opmu_patient_email);
                Intrinsics.checkNotNullExpressionValue(emailField, "updatePatientContent$lambda$46");
                String email = patientData.email;
                if (email == null) {
                    email = "";
                }
                AppHelpers.setTextIfChanged(emailField, email);
                emailField.setErrorState(state.patientEmailError != null ? true : false);

                RadioGroup sexGroup = (RadioGroup) findCachedView(R.id.opmu_patient_sex_group);
                Gender genderValue = patientData.gender;
                // Only Gender.WOMAN checks the female button. Any other value, including null,
                // checks the male button.
                sexGroup.check(genderValue == Gender.WOMAN ? R.id.opmu_patient_sex_female : R.id.opmu_patient_sex_male);

                // Here valid is true when at least one of the two errors is present. It is reset
                // and reused for completeness further down.
                if (state.patientSnilsError != null || state.patientEmailError != null) {
                    valid = true;
                } else {
                    valid = false;
                }
                // With no errors, the flag is set again. With an error and the flag set, the code
                // scrolls to the SNILS field if it has an error, otherwise to the email field, and
                // then clears the flag. With an error and the flag already clear, nothing happens,
                // so the next snapshot with the same error does not scroll again.
                if (!valid) {
                    scrollPending = true;
                } else if (scrollPending) {
                    // Scroll to the first field with an error, once per error appearance
                    if (state.patientSnilsError != null) {
                        content = (MainEditText) findCachedView(R.id.opmu_patient_snils);
                    }
                    if (content == null && state.patientEmailError != null) {
                        content = (MainEditText) findCachedView(R.id.opmu_patient_email);
                    }

                    View target = content;
                    if (target != null) {
                        ScrollView scroll = (ScrollView) findCachedView(R.id.opmu_patient_content_scroll_view);
                        // Leaves 32 dp of space above the target. For example, a field whose getY
                        // is 800 px on a density-2 screen gives 800 - 64 = 736 as the scroll
                        // position.
                        int scrollTo = (int) target.getY() - (int) AppExtensions.dpToPx(32);
                        scroll.smoothScrollTo(0, scrollTo);

                        // The focus work is posted to the target's message queue, so it runs on a
                        // later main-thread turn rather than during this state update.
                        Runnable focusTask = new TaggedRunnable(target, 25);
                        target.post(focusTask);
                    }

                    scrollPending = false;
                }

                // The patient page counts as complete only when docType and docDate are non-null
                // and docSer, docNo, docIssuedBy, address and email are non-null and non-blank.
                // Names, birthday, SNILS, work and phone are not checked. For example, every field
                // filled but email set to spaces gives false.
                UiOpmuPatient uiOpmuPatient = state.patient;
                Intrinsics.checkNotNull(uiOpmuPatient);
                boolean blank;
                valid = false;

                if (uiOpmuPatient.docType != null) {
                    String checkDocSer = uiOpmuPatient.docSer;
                    if (checkDocSer != null && !StringsKt.isBlank(checkDocSer)) {
                        blank = false;
                    } else blank = true;

                    if (!blank) {
                        String checkDocNo = uiOpmuPatient.docNo;
                        if (checkDocNo != null && !StringsKt.isBlank(checkDocNo)) {
                            blank = false;
                        } else blank = true;

                        if (!blank && uiOpmuPatient.docDate != null) {
                            String issuedBy = uiOpmuPatient.docIssuedBy;
                            if (issuedBy != null && !StringsKt.isBlank(issuedBy)) {
                                blank = false;
                            } else blank = true;

                            if (!blank) {
                                String checkAddress = uiOpmuPatient.address;
                                if (checkAddress != null && !StringsKt.isBlank(checkAddress)) {
                                    blank = false;
                                } else blank = true;

                                if (!blank) {
                                    String checkEmail = uiOpmuPatient.email;
                                    if (checkEmail != null && !StringsKt.isBlank(checkEmail)) {
                                        blank = false;
                                    } else blank = true;
                                    valid = !blank;
                                } else valid = false;
                            } else valid = false;
                        } else valid = false;
                    } else valid = false;
                } else valid = false;

                // The same flag enables both the shared next button and the patient page's own
                // button. The customer next button is left as it is in this branch.
                btnEnabled = valid;

                ((AppCompatButton) findCachedView(R.id.opmu_next_button)).setEnabled(btnEnabled);
                ((AppCompatButton) findCachedView(R.id.opmu_patient_next_button)).setEnabled(btnEnabled);

                return;
            }
            default: {
                // The customer branch needs both patient and customer to be non-null; each
                // checkNotNull throws otherwise.
                UiOpmuPatient patientData = state.patient;
                Intrinsics.checkNotNull(patientData);
                UiOpmuCustomer customerData = state.customer;
                Intrinsics.checkNotNull(customerData);
                // When the patient is the customer, each customer field shows the patient's value,
                // is locked, and is drawn in the secondary colour. Otherwise it shows the
                // customer's own value in the default colour and stays editable.
                boolean patientIsCustomer = state.patientIsCustomer;

                int textColor = 0;
                if (patientIsCustomer) {
                    textColor = getSecondaryTextColor();
                } else {
                    textColor = ((Number) defaultTextColor.getValue()).intValue();
                }

                SwitchCompat customerSwitch = (SwitchCompat) findCachedView(R.id.opmu_customer_patient_is_customer_switch);
                // The switch is changed only when it disagrees with the state. Its enabled flag is
                // copied straight from patientIsCustomerSwitchEnabled.
                if (customerSwitch.isChecked() != patientIsCustomer) {
                    customerSwitch.setChecked(patientIsCustomer);
                }
                customerSwitch.setEnabled(state.patientIsCustomerSwitchEnabled);

                MainEditText customerLastNameField = (MainEditText) findCachedView(R.id.opmu_customer_last_name);
                String lastName = patientIsCustomer ? patientData.lastName : customerData.lastName;
                Intrinsics.checkNotNullExpressionValue(customerLastNameField, "updateCustomerContent$lambda$48");
                AppHelpers.setTextIfChanged(customerLastNameField, lastName != null ? lastName : "");
                customerLastNameField.setReadOnly(patientIsCustomer);
                customerLastNameField.setTextColor(textColor);

                MainEditText customerFirstNameField = (MainEditText) findCachedView(R.id.opmu_customer_first_name);
                String firstName = patientIsCustomer ? patientData.firstName : customerData.firstName;
                Intrinsics.checkNotNullExpressionValue(customerFirstNameField, "updateCustomerContent$lambda$49");
                AppHelpers.setTextIfChanged(customerFirstNameField, firstName != null ? firstName : "");
                customerFirstNameField.setReadOnly(patientIsCustomer);
                customerFirstNameField.setTextColor(textColor);

                MainEditText customerMiddleNameField = (MainEditText) findCachedView(R.id.opmu_customer_middle_name);
                String middleName = patientIsCustomer ? patientData.middleName : customerData.middleName;
                Intrinsics.checkNotNullExpressionValue(customerMiddleNameField, "updateCustomerContent$lambda$50");
                AppHelpers.setTextIfChanged(customerMiddleNameField, middleName != null ? middleName : "");
                customerMiddleNameField.setReadOnly(patientIsCustomer);
                customerMiddleNameField.setTextColor(textColor);

                MainEditText customerBirthdateField = (MainEditText) findCachedView(R.id.opmu_customer_birthdate);
                String birthdayStr = patientIsCustomer ? patientData.birthday : customerData.birthday;
                Intrinsics.checkNotNullExpressionValue(customerBirthdateField, "updateCustomerContent$lambda$51");

                String formattedBirthdate = "";
                if (birthdayStr != null) {
                    LocalDate birthDate = AppHelpers.parseLocalDate(birthdayStr);
                    formattedBirthdate = AppHelpers.formatLongYearDate(birthDate);
                }
                AppHelpers.setTextIfChanged(customerBirthdateField, formattedBirthdate);
                // Date and type fields react to taps, so they are locked with setClickEnabled,
                // while the text fields use setReadOnly.
                customerBirthdateField.setClickEnabled(!patientIsCustomer);
                customerBirthdateField.setTextColor(textColor);

                MainEditText customerIdTypeField = (MainEditText) findCachedView(R.id.opmu_customer_id_type);
                RefValue docType = patientIsCustomer ? patientData.docType : customerData.docType;
                Intrinsics.checkNotNullExpressionValue(customerIdTypeField, "updateCustomerContent$lambda$52");
                String docTypeName = "";
                if (docType != null) {
                    String name = docType.getName();
                    if (name != null) {
                        docTypeName = name;
                    }
                }
                AppHelpers.setTextIfChanged(customerIdTypeField, docTypeName);
                customerIdTypeField.setClickEnabled(!patientIsCustomer);
                customerIdTypeField.setTextColor(textColor);

                MainEditText customerIdSerField = (MainEditText) findCachedView(R.id.opmu_customer_id_ser);
                String docSer = patientIsCustomer ? patientData.docSer : customerData.docSer;
                Intrinsics.checkNotNullExpressionValue(customerIdSerField, "updateCustomerContent$lambda$53");
                AppHelpers.setTextIfChanged(customerIdSerField, docSer != null ? docSer : "");
                customerIdSerField.setReadOnly(patientIsCustomer);
                customerIdSerField.setTextColor(textColor);

                MainEditText customerIdNumField = (MainEditText) findCachedView(R.id.opmu_customer_id_num);
                String docNo = patientIsCustomer ? patientData.docNo : customerData.docNo;
                Intrinsics.checkNotNullExpressionValue(customerIdNumField, "updateCustomerContent$lambda$54");
                AppHelpers.setTextIfChanged(customerIdNumField, docNo != null ? docNo : "");
                customerIdNumField.setReadOnly(patientIsCustomer);
                customerIdNumField.setTextColor(textColor);

                MainEditText customerIdDateField = (MainEditText) findCachedView(R.id.opmu_customer_id_date);
                String docDate = patientIsCustomer ? patientData.docDate : customerData.docDate;
                Intrinsics.checkNotNullExpressionValue(customerIdDateField, "updateCustomerContent$lambda$55");

                String formattedDocDate = "";
                if (docDate != null) {
                    LocalDate docDateParsed = AppHelpers.parseLocalDate(docDate);
                    formattedDocDate = AppHelpers.formatLongYearDate(docDateParsed);
                }
                AppHelpers.setTextIfChanged(customerIdDateField, formattedDocDate);
                customerIdDateField.setClickEnabled(!patientIsCustomer);
                customerIdDateField.setTextColor(textColor);

                MainEditText customerIdIssuedByField = (MainEditText) findCachedView(R.id.opmu_customer_id_issued_by);
                String issuedBy = patientIsCustomer ? patientData.docIssuedBy : customerData.docIssuedBy;
                Intrinsics.checkNotNullExpressionValue(customerIdIssuedByField, "updateCustomerContent$lambda$56");
                AppHelpers.setTextIfChanged(customerIdIssuedByField, issuedBy != null ? issuedBy : "");
                customerIdIssuedByField.setReadOnly(patientIsCustomer);
                customerIdIssuedByField.setTextColor(textColor);

                // Customer data is checked only when the patient is not the customer. With the
                // switch on, btnEnabled stays true whatever the mirrored patient data holds.
                // Required: first and last name, birthday, docType, series, number, docDate and
                // issuer, with the strings non-blank. For example, everything filled except a null
                // docNo keeps both buttons disabled.
                if (!state.patientIsCustomer) {
                    UiOpmuCustomer customer = state.customer;
                    Intrinsics.checkNotNull(customer);
                    boolean validCustomer = false;
                    String customerFirstName = customer.firstName;
                    if (customerFirstName != null && !StringsKt.isBlank(customerFirstName)) {
                        String customerLastName = customer.lastName;
                        if (customerLastName != null && !StringsKt.isBlank(customerLastName)) {
                            String customerBirthday = customer.birthday;
                            if (customerBirthday != null && !StringsKt.isBlank(customerBirthday)) {
                                if (customer.docType != null) {
                                    String customerDocSer = customer.docSer;
                                    if (customerDocSer != null && !StringsKt.isBlank(customerDocSer)) {
                                        String customerDocNo = customer.docNo;
                                        if (customerDocNo != null && !StringsKt.isBlank(customerDocNo)) {
                                            if (customer.docDate != null) {
                                                String customerIssuedBy = customer.docIssuedBy;
                                                if (customerIssuedBy != null && !StringsKt.isBlank(customerIssuedBy)) {
                                                    validCustomer = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!validCustomer) {
                        btnEnabled = false;
                    }
                }

                ((AppCompatButton) findCachedView(R.id.opmu_next_button)).setEnabled(btnEnabled);

                // The customer page's own button and the shared next button follow the same flag.
                // The patient page button is not touched in this branch.
                int buttonId = R.id.opmu_customer_next_button;
                AppCompatButton button = (AppCompatButton) findCachedView(buttonId);
                button.setEnabled(btnEnabled);

                return;
            }
        }
    }

    @Override
    public final void clearPendingRequests() {
        viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final boolean canLoadMore() {
        getPresenter().onBackClicked();
        return true;
    }

    /**
     * Checks the cache first, then the current root view, and caches only non-null results. It
     * returns null when the fragment has no view or the id is not found, and a miss is looked up
     * again on every call. Callers cast the result directly to the expected widget type.
     */
    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache;
        Object view = map.get(id);
        if (view == null) {
            int kId = id;
            int vId = id;
            view = null;
            View root = getView();
            if (root != null) {
                View foundView = root.findViewById(kId);
                if (foundView != null) {
                    map.put(vId, foundView);
                    view = foundView;
                }
            }
        }
        return (View) view;
    }

    /**
     * Throws UninitializedPropertyAccessException through Intrinsics when called before the binder
     * has assigned the presenter. The throw null after it is never reached.
     */
    public final OpmuPresenter getPresenter() {
        OpmuPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Unboxes the lazily resolved colour. The first call needs an attached context, or
     * checkNotNull throws.
     */
    public final int getSecondaryTextColor() {
        return ((Number) secondaryTextColor.getValue()).intValue();
    }

    /**
     * Reads the int colour from the ceruleanColorStateList lazy field.
     */
    public final int getCeruleanColor() {
        return ((Number) ceruleanColorStateList.getValue()).intValue();
    }

    @Override
    public final void showDatePickerDialog(LocalDate date, Function1<? super LocalDate, Unit> onDate) {
        Intrinsics.checkNotNullParameter(onDate, "onDate");
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");

        ContextExtensionsKt.showDatePicker(fragmentManager, date, minBirthDate, LocalDate.now(), (Function1<LocalDate, Unit>) selected -> {
            Intrinsics.checkNotNullParameter(selected, "date");
            onDate.invoke(selected);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onDestroyView() {
        // The cache is cleared after the superclass call, so views from the destroyed hierarchy
        // are not returned once a new view is created.
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Touching the lazy dialog re-attaches its item label and listener to a restored instance
        ChooseListDialog dialog = (ChooseListDialog) docTypeDialog.getValue();
    }

    @Override
    public final void setFullscreenProgress(boolean visible) {
        View view = (ProgressOverlay) findCachedView(R.id.opmu_progress_overlay);
        Intrinsics.checkNotNullExpressionValue(view, "opmu_progress_overlay");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Moxy binding for the presenter field. The constructor registers the field name presenter
     * with no tag and the OpmuPresenter class, providePresenter builds the instance, and bind
     * stores it in the fragment.
     */
    public static final class PresenterFieldBinder extends PresenterField {
        @Override
        public final MvpPresenter providePresenter(Object object) {
            OpmuFragment fragment = (OpmuFragment) object;
            Objects.requireNonNull(fragment);
            // Reading redirectToHistory here triggers the arguments lookup, so the fragment must
            // have arguments when Moxy asks for its presenter.
            boolean redirect = ((Boolean) fragment.redirectToHistory.getValue()).booleanValue();
            return new OpmuPresenter(redirect);
        }

        PresenterFieldBinder() {
            super("presenter", (String) null, OpmuPresenter.class);
        }

        /**
         * Casts the target to OpmuFragment and assigns the presenter Moxy supplies. After that,
         * getPresenter no longer throws.
         */
        @Override
        public final void bind(Object object, MvpPresenter presenter) {
            ((OpmuFragment) object).presenter = (OpmuPresenter) presenter;
        }
    }

    public static final class Companion {
    }
}
