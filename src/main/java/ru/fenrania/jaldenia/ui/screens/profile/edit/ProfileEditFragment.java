/*
 * Profile edit screen: onViewReady wires each form view so that user edits are wrapped in state
 * actions and handed to the presenter's updateState, while showScreenState writes a
 * ProfileEditFormState back into the same views and decides whether sending is allowed. The
 * ID-type, date and success dialogs are opened through the ProfileEditView methods, which the
 * click handlers mostly reach through the presenter's view state. Every view is fetched through
 * findViewCached, whose map must be emptied whenever the view hierarchy goes away. The presenter
 * is created and injected by the Moxy binder from the docId argument.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.internal.HintHelper;

import dialog.SuccessDialogFragment;

import app.dialog.DismissListener;
import app.editors.EditorDoneListener;
import app.patientform.TextActionListener;
import app.ext.CoroutinesExtKt;
import app.profileedit.GenderCheckedListener;
import app.profileedit.HideProgressOnStartAction;
import app.profileedit.OnSendCoroutine;
import app.profileedit.ProfileEditView;
import app.profileedit.RefValueSelectedHandler;
import app.profileedit.SetStateStringAction;
import app.profileedit.SetStateStringAt12Action;
import app.profileedit.SetStateStringAt6Action;
import app.profileedit.SetStateStringAt7Action;
import app.profileedit.SetStateStringAt9Action;
import app.profileedit.SetStateValidatedStringAction;
import app.profileedit.SetStateValidatedStringAltAction;
import app.profileedit.SetStateValidatedStringBAction;
import app.measurement.AppHelpers;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import profileform.ProfileEditFormState;

import java.time.LocalDate;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.ui.ContextExtensionsKt;
import app.ui.MainToolbarHelper;
import app.ui.ViewUtils;

import app.search.BaseFragment;

import app.navigation.NavigationCommand;

import app.tasks.Screen;

import choicedialog.ChooseListDialog;

import moxy.presenter.InjectPresenter;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;

public final class ProfileEditFragment extends BaseFragment implements ProfileEditView {

    /**
     * Both static fields refer to the same empty Companion instance.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    /**
     * Lower bound for every picker opened by showDatePickerDialog; the upper bound is today, so
     * dates from 1900-01-01 up to the current date can be chosen.
     */
    public static final LocalDate minBirthDate = LocalDate.of(1900, 1, 1);

    /**
     * Resolved on the first getAccentColor() call; requireContext throws if the fragment is not
     * attached at that moment.
     */
    public final Lazy<Integer> accentColor;
    /**
     * Used for the phone and email text color; getColorOrNull may give null, which requireNonNull
     * turns into a NullPointerException.
     */
    public final Lazy<Integer> secondaryColor;
    /**
     * Read by the binder when it creates ProfileEditPresenter.
     */
    public final Lazy<Integer> docId;
    /**
     * Set once in the constructor and handed out through getLayoutId.
     */
    public final int layoutId;

    /** Кэш по id; очищается в {@link #onDestroyView()}. */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Set by the binder's bind() after providePresenter creates it; this class reads it through
     * requirePresenter().
     */
    @InjectPresenter
    public ProfileEditPresenter presenter;

    public ProfileEditFragment() {
        // Arguments and context are not yet available while the constructor runs, so each value is
        // wrapped in a lazy and computed on first access.
        docId = LazyKt.lazy(() -> {
            final int id = requireArguments().getInt("docId");
            // Bundle.getInt yields 0 for a missing key, so both a missing and a zero "docId"
            // become null; for example 0 gives null and 42 gives 42.
            return id == 0 ? null : id;
        });
        layoutId = R.layout.profile_edit_content;
        accentColor = LazyKt.lazy(() ->
                ContextExtensionsKt.getColor(requireContext(), R.color.cerulean));
        secondaryColor = LazyKt.lazy(() -> {
            final Integer color = ContextExtensionsKt.getColorOrNull(getContext(), R.color.secondary_text);
            Objects.requireNonNull(color);
            return color;
        });
    }

    @Override
    public void clearPendingRequests() {
        // Empties the view map, so the next findViewCached call searches the hierarchy again.
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Looks the id up in viewCache first; on a miss it searches the current root view and stores
     * only non-null results. It returns null when there is no root view or no such child, for
     * example before the view is created or after onDestroyView, and callers cast the result
     * directly.
     */
    public final View findViewCached(final int id) {
        final LinkedHashMap<Integer, View> cache = this.viewCache;
        View cached = cache.get(id);
        if (cached == null) {
            final View root = getView();
            if (root != null) {
                cached = root.findViewById(id);
                // Misses are not stored, so an id absent now is searched for again on the next
                // call.
                if (cached != null) cache.put(id, cached);
            }
        }
        return cached;
    }

    public final ProfileEditPresenter requirePresenter() {
        return presenter;
    }

    /**
     * Unboxes the lazy color; the first call resolves the cerulean color from the context.
     */
    public final int getAccentColor() {
        return accentColor.getValue();
    }

    /**
     * Runs once the layout exists; each text listener maps one field to one state action, and the
     * send button starts the submit coroutine.
     */
    @Override
    public void onViewReady() {
        final MainToolbar toolbar = (MainToolbar) findViewCached(R.id.profile_edit_toolbar);
        // The toolbar gets no navigation action, the menu_call menu and the call item added by
        // MainToolbarHelper.
        toolbar.setNavigationAction(null);
        toolbar.inflateMenu(R.menu.menu_call);
        MainToolbarHelper.addCallMenuItem(toolbar);

        final MainEditText causeField = (MainEditText) findViewCached(R.id.profile_edit_cause);
        // Each field that showScreenState requires before enabling send gets a hint tinted with
        // the accent color; the optional middle-name field below gets a plain hint.
        causeField.setHint(HintHelper.createTintedHint(getString(R.string.form_cause_name), getAccentColor()));
        causeField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // The cause is capped at 1000 characters on a single line; every change is wrapped in
        // SetStateStringAt12Action and passed to updateState.
        causeField.setMaxLength(1000);
        causeField.setMaxLines(1);
        causeField.setOnTextChangedListener(text ->  {
            requirePresenter().updateState(new SetStateStringAt12Action(text));
            return Unit.INSTANCE;
        });

        final MainEditText lastNameField = (MainEditText) findViewCached(R.id.profile_edit_last_name);
        lastNameField.setHint(HintHelper.createTintedHint(getString(R.string.form_lastname), getAccentColor()));
        lastNameField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        lastNameField.setMaxLength(50);
        lastNameField.setMaxLines(1);
        // Word capitalization with the person-name variation; first and middle names use the same
        // input type.
        lastNameField.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS
                | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        lastNameField.setOnTextChangedListener(text -> {
            final ProfileEditPresenter presenter = requirePresenter();
            // The validating actions take the presenter as well as the text, and last, first and
            // middle names each use their own action class.
            presenter.updateState(new SetStateValidatedStringAltAction(text, presenter));
            return Unit.INSTANCE;
        });

        final MainEditText firstNameField = (MainEditText) findViewCached(R.id.profile_edit_first_name);
        firstNameField.setHint(HintHelper.createTintedHint(getString(R.string.form_firstname), getAccentColor()));
        firstNameField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        firstNameField.setMaxLength(50);
        firstNameField.setMaxLines(1);
        firstNameField.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS
                | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        firstNameField.setOnTextChangedListener(text -> {
            final ProfileEditPresenter presenter = requirePresenter();
            presenter.updateState(new SetStateValidatedStringAction(text, presenter));
            return Unit.INSTANCE;
        });

        final MainEditText middleNameField = (MainEditText) findViewCached(R.id.profile_edit_middle_name);
        middleNameField.setHint(getString(R.string.form_patronymic));
        middleNameField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        middleNameField.setMaxLength(50);
        middleNameField.setMaxLines(1);
        middleNameField.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS
                | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        middleNameField.setOnTextChangedListener(text -> {
            final ProfileEditPresenter presenter = requirePresenter();
            presenter.updateState(new SetStateValidatedStringBAction(text, presenter));
            return Unit.INSTANCE;
        });
        ((TextInputEditText) middleNameField.findViewById(R.id.edit_text))
                .setOnEditorActionListener(new EditorDoneListener(middleNameField, this, 1));

        final MainEditText birthdateField = (MainEditText) findViewCached(R.id.profile_edit_birthdate);
        birthdateField.setHint(HintHelper.createTintedHint(getString(R.string.form_birthdate), getAccentColor()));
        // The birth-date field has no text listener; a click asks the presenter to pick the date.
        birthdateField.setOnClickListener(() -> {
            requirePresenter().pickBirthDate();
            return Unit.INSTANCE;
        });

        final RadioGroup genderGroup = (RadioGroup) findViewCached(R.id.profile_edit_gender_group);
        // Check changes in the gender group go to GenderCheckedListener, which is given this
        // fragment.
        genderGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));

        final MainEditText idTypeField = (MainEditText) findViewCached(R.id.profile_edit_id_type);
        idTypeField.setHint(HintHelper.createTintedHint(getString(R.string.form_id_type), getAccentColor()));
        idTypeField.setOnClickListener(() -> {
            final ProfileEditPresenter presenter = requirePresenter();
            // formState must already be set; requireNonNull throws if the click arrives before the
            // presenter has a state.
            final ProfileEditFormState state = presenter.formState;
            Objects.requireNonNull(state);
            final RefValue idType = state.docType;
            // The dialog request goes through the presenter's view state, with refValues as the
            // choices and the current docType preselected; the chosen value comes back through
            // RefValueSelectedHandler.
            presenter.getViewState().showIdTypeDialog(presenter.refValues, idType,
                    new RefValueSelectedHandler(presenter));
            return Unit.INSTANCE;
        });

        final MainEditText idSeriesField = (MainEditText) findViewCached(R.id.profile_edit_id_ser);
        idSeriesField.setHint(HintHelper.createTintedHint(getString(R.string.opmu_field_id_ser), getAccentColor()));
        // Plain text class, so series and number accept letters as well as digits.
        idSeriesField.setInputType(InputType.TYPE_CLASS_TEXT);
        idSeriesField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Length limits differ per field: series 10, number 20, issuer and address 255, names 50.
        idSeriesField.setMaxLength(10);
        idSeriesField.setMaxLines(1);
        idSeriesField.setOnTextChangedListener(text -> {
            requirePresenter().updateState(new SetStateStringAt6Action(text));
            return Unit.INSTANCE;
        });

        final MainEditText idNumberField = (MainEditText) findViewCached(R.id.profile_edit_id_num);
        idNumberField.setHint(HintHelper.createTintedHint(getString(R.string.opmu_field_id_num), getAccentColor()));
        idNumberField.setInputType(InputType.TYPE_CLASS_TEXT);
        idNumberField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        idNumberField.setMaxLength(20);
        idNumberField.setMaxLines(1);
        idNumberField.setOnTextChangedListener(text -> {
            requirePresenter().updateState(new SetStateStringAt7Action(text));
            return Unit.INSTANCE;
        });
        ((TextInputEditText) idNumberField.findViewById(R.id.edit_text))
                .setOnEditorActionListener(new TextActionListener(idNumberField, this, 1));

        final MainEditText idDateField = (MainEditText) findViewCached(R.id.profile_edit_id_date);
        idDateField.setHint(HintHelper.createTintedHint(getString(R.string.opmu_field_id_date), getAccentColor()));
        // As with the birth date, the issue date is chosen through the presenter instead of a text
        // listener.
        idDateField.setOnClickListener(() -> {
            requirePresenter().pickIssueDate();
            return Unit.INSTANCE;
        });

        final MainEditText idIssuerField = (MainEditText) findViewCached(R.id.profile_edit_id_issued_by);
        idIssuerField.setHint(HintHelper.createTintedHint(getString(R.string.opmu_field_id_issuer), getAccentColor()));
        // Sentence capitalization for the issuer and, below, the address.
        idIssuerField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        idIssuerField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        idIssuerField.setMaxLength(255);
        idIssuerField.setMaxLines(1);
        idIssuerField.setOnTextChangedListener(text -> {
            requirePresenter().updateState(new SetStateStringAt9Action(text));
            return Unit.INSTANCE;
        });

        final MainEditText addressField = (MainEditText) findViewCached(R.id.profile_edit_address);
        addressField.setHint(HintHelper.createTintedHint(getString(R.string.opmu_field_address), getAccentColor()));
        addressField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        addressField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        addressField.setMaxLength(255);
        addressField.setMaxLines(1);
        addressField.setOnTextChangedListener(text -> {
            // Address text is wrapped in SetStateStringAction, and showScreenState fills this
            // field from data.region.
            requirePresenter().updateState(new SetStateStringAction(text));
            return Unit.INSTANCE;
        });

        final MainEditText phoneField = (MainEditText) findViewCached(R.id.profile_edit_phone);
        // Phone and email get the secondary text color and no change listener, so their edits are
        // not passed to the presenter from here.
        phoneField.setTextColor(secondaryColor.getValue());
        // Phone input follows the mask taken from the russian_phone_mask string.
        phoneField.setInputMask(getString(R.string.russian_phone_mask));

        final MainEditText emailField = (MainEditText) findViewCached(R.id.profile_edit_email);
        emailField.setTextColor(secondaryColor.getValue());

        final AppCompatButton sendButton = (AppCompatButton) findViewCached(R.id.profile_edit_send_button);
        ViewUtils.setOnClick(sendButton, () -> {
            final ProfileEditPresenter presenter = requirePresenter();
            // The full-screen progress is shown before the launch, so the overlay is up while
            // OnSendCoroutine runs; the error handler is built with a HideProgressOnStartAction
            // for the same presenter.
            presenter.getViewState().setFullScreenProgress(true);
            CoroutinesExtKt.launch(presenter,
                    ErrorHandling.createErrorHandler(presenter, new HideProgressOnStartAction(presenter)),
                    new OnSendCoroutine(presenter, null));
            return Unit.INSTANCE;
        });
    }

    /**
     * Writes the state into the views in field order and then recomputes whether the send button
     * is enabled.
     */
    @Override
    public void showScreenState(@NonNull final ProfileEditFormState data) {
        final MainEditText causeField = (MainEditText) findViewCached(R.id.profile_edit_cause);
        // A null reason or middle name is shown as an empty string; the other text fields are
        // passed to setTextIfChanged as they are.
        AppHelpers.setTextIfChanged(causeField, data.reason == null ? "" : data.reason);

        final MainEditText lastNameField = (MainEditText) findViewCached(R.id.profile_edit_last_name);
        AppHelpers.setTextIfChanged(lastNameField, data.lastName);

        final MainEditText firstNameField = (MainEditText) findViewCached(R.id.profile_edit_first_name);
        AppHelpers.setTextIfChanged(firstNameField, data.firstName);

        final MainEditText middleNameField = (MainEditText) findViewCached(R.id.profile_edit_middle_name);
        // Each name field's error state is then set to the inverse of its valid flag, so a false
        // lastNameValid marks the last-name field.
        AppHelpers.setTextIfChanged(middleNameField, data.middleName == null ? "" : data.middleName);

        ((MainEditText) findViewCached(R.id.profile_edit_last_name)).setErrorState(!data.lastNameValid);
        ((MainEditText) findViewCached(R.id.profile_edit_first_name)).setErrorState(!data.firstNameValid);
        ((MainEditText) findViewCached(R.id.profile_edit_middle_name)).setErrorState(!data.middleNameValid);

        final MainEditText birthdate = (MainEditText) findViewCached(R.id.profile_edit_birthdate);
        // The stored date string is reformatted for display by BirthdateFormatter through
        // mapNullable; the issue date below uses IdDateFormatter the same way.
        AppHelpers.setTextIfChanged(birthdate, HintHelper.mapNullable(data.birthDate, BirthdateFormatter.INSTANCE));

        final RadioGroup genderGroup = (RadioGroup) findViewCached(R.id.profile_edit_gender_group);
        // Only sex == 1 checks the male button; any other value, such as 0 or 2, checks female.
        genderGroup.check(data.sex == 1 ? R.id.profile_edit_sex_male : R.id.profile_edit_sex_female);

        final MainEditText idType = (MainEditText) findViewCached(R.id.profile_edit_id_type);
        // Shows the docType name, or an empty string when there is no type or the type has no
        // name.
        AppHelpers.setTextIfChanged(idType,
                data.docType == null || data.docType.getName() == null ? "" : data.docType.getName());

        final MainEditText idSres = (MainEditText) findViewCached(R.id.profile_edit_id_ser);
        AppHelpers.setTextIfChanged(idSres, data.docSeries);

        final MainEditText idNumber = (MainEditText) findViewCached(R.id.profile_edit_id_num);
        AppHelpers.setTextIfChanged(idNumber, data.docNumber);

        final MainEditText idDateField = (MainEditText) findViewCached(R.id.profile_edit_id_date);
        AppHelpers.setTextIfChanged(idDateField, HintHelper.mapNullable(data.docDate, IdDateFormatter.INSTANCE));

        final MainEditText idIssuerField = (MainEditText) findViewCached(R.id.profile_edit_id_issued_by);
        AppHelpers.setTextIfChanged(idIssuerField, data.docIssuedBy);

        final MainEditText addressField = (MainEditText) findViewCached(R.id.profile_edit_address);
        AppHelpers.setTextIfChanged(addressField, data.region);

        final MainEditText phoneField = (MainEditText) findViewCached(R.id.profile_edit_phone);
        AppHelpers.setTextIfChanged(phoneField, data.phone);

        final MainEditText emailField = (MainEditText) findViewCached(R.id.profile_edit_email);
        AppHelpers.setTextIfChanged(emailField, data.email);

        final AppCompatButton sendButton = (AppCompatButton) findViewCached(R.id.profile_edit_send_button);
        // Sending needs a non-blank last name, first name, birth date, document series, number,
        // date, issuer, region and reason, plus a docType; middle name, phone and email may be
        // empty. isBlank counts whitespace-only text as empty, so a last name of three spaces
        // keeps the button disabled.
        final boolean required = !StringsKt.isBlank(data.lastName)
                && !StringsKt.isBlank(data.firstName)
                && !StringsKt.isBlank(data.birthDate)
                && data.docType != null
                && !StringsKt.isBlank(data.docSeries)
                && !StringsKt.isBlank(data.docNumber)
                && !StringsKt.isBlank(data.docDate)
                && !StringsKt.isBlank(data.docIssuedBy)
                && !StringsKt.isBlank(data.region)
                && (data.reason != null && !StringsKt.isBlank(data.reason));
        // Even with every required field filled, a false valid flag on any of the three names
        // disables sending.
        final boolean fieldsValid = data.lastNameValid
                && data.firstNameValid
                && data.middleNameValid;
        // Both conditions are recomputed on each call, so the button follows every state change.
        sendButton.setEnabled(required && fieldsValid);
    }

    @Override
    public void showIdTypeDialog(@NonNull final List<RefValue> types, @Nullable final RefValue selectedType,
                                 @NonNull final Function1<? super RefValue, Unit> onType) {
        // Each item is labelled by its name through RefValueNameMapper, and a pick is forwarded to
        // onType through RefValueSelectListener.
        final ChooseListDialog<RefValue> chooser = new ChooseListDialog<>();
        chooser.setItemLabel(RefValueNameMapper.INSTANCE);
        chooser.listener = new RefValueSelectListener(onType);
        // The current type, if there is one, becomes a one-element preselected set; with no type,
        // null is passed instead.
        final Set<RefValue> selected = selectedType != null ? SetsKt.setOf(selectedType) : null;
        // The chooser is attached to the child fragment manager under the tag
        // profileDocTypeDialog.
        chooser.showChoices(getString(R.string.form_id_type), types, selected,
                getChildFragmentManager(), "profileDocTypeDialog", true);
    }

    @Override
    public void showDatePickerDialog(@Nullable LocalDate selectedDate,
                                     @NonNull Function1<? super LocalDate, Unit> onDate) {
        // The picker starts at selectedDate and is limited to minBirthDate through
        // LocalDate.now(), which is read at call time; the picked date reaches onDate through
        // DateCallback.
        ContextExtensionsKt.showDatePicker(getChildFragmentManager(), selectedDate, minBirthDate, LocalDate.now(),
                new DateCallback(onDate));
    }

    @Override
    public void setFullScreenProgress(boolean inProgress) {
        final ProgressOverlay progress = (ProgressOverlay) findViewCached(R.id.profile_edit_fullscreen_progress);
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        progress.setVisibility(inProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSuccessDialog() {
        final String message = getString(R.string.profile_edit_success_message);
        final String title = getString(R.string.profile_edit_success_title);
        final String detail = getString(R.string.profile_edit_success_header);
        // newInstance takes the texts in title, message, detail order, which differs from the
        // order they are read above.
        final SuccessDialogFragment successDialog = SuccessDialogFragment.Companion.newInstance(title, message, detail,
                R.drawable.ic_profile_edit_success, 0f, 112);
        successDialog.listener = new DismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the success dialog moves on to the DocumentsSign screen through the
                // presenter's router.
                requirePresenter().getRouter().navigate(
                        new NavigationCommand("DocumentsSign", Screen.documentsSign, true));
            }
        };
        // Shown on the child fragment manager under the tag profileSendSuccessDialog.
        successDialog.show(getChildFragmentManager(), "profileSendSuccessDialog");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so the map is emptied after
        // super.onDestroyView(); otherwise a recreated view would be served the old views.
        viewCache.clear();
    }

    public static final class Companion {}
}
