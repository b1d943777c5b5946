/*
 * Runs a bottom-sheet flow in which the user picks a patient from a list, or enters a new patient,
 * and may then give a relation, a supporting file and identity data before the patient is reported
 * to listener. Three slides share one MutableStateFlow, selectedPatient. Every input goes through
 * updateSelectedPatient, which swaps in an updated copy, and the collector started in onCreate
 * then re-renders all slides and the action button. showPatientsDialog has to store the patient
 * and ID-type lists before the dialog is shown, because initViews loads the adapter from them.
 * onSaveState and onRestoreState carry the lists, the selection and the visible slide across
 * recreation as indexed bundle entries.
 */
package app.patientform

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigService
import android.app.DatePickerDialog as DateDialog
import app.ui.datepicker.DatePickerBuilder as DateDialogBuilder
import app.ext.capitalize
import app.ext.compressImage
import app.ui.hideKeyboard
import app.ext.launchSafe
import app.ext.parseLocalDate
import app.ext.setTextIfDifferent
import app.ext.toDisplayString
import app.interactors.SystemInteractor
import app.registration.ui.RegistrationDialogDismissListener as DatePickerDismissListener
import app.listeners.FocusChangeHandler
import app.mvp.MvpBottomSheetFragment
import request.PatientRelation as RelationType
import app.ui.getColorCompat
import app.ui.getColorOrNull
import app.ui.getDisplayName as getFileName
import app.ui.getFileSize
import app.ui.setOnSafeClickListener
import app.ui.showDatePicker
import choicedialog.ChooseListDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.internal.h_2
import itemlist.ItemListAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import photochooser.AttachmentModels
import ru.fenrania.jaldenia.domain.models.RefValue
import ru.fenrania.jaldenia.ui.common.views.MainEditText
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput
import ru.fenrania.jaldenia.ui.common.views.SelectButton2
import ru.fenrania.jaldenia.ui.common.views.UserSelectButton
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator
import ru.fenrania.fdocmob.R
import ui.taxdeduction.UiTaxDeductionUser
import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import patients.PatientsDialogParams
import request.title
import ui.taxdeduction.birthDate
import ui.taxdeduction.copy
import ui.taxdeduction.emk
import ui.taxdeduction.filePath
import ui.taxdeduction.idNumber
import ui.taxdeduction.idSeries
import ui.taxdeduction.isSelected
import ui.taxdeduction.mainDocType
import ui.taxdeduction.photoUrl
import ui.taxdeduction.relationFileUrl

/**
 * The visible child of the view animator decides which slide is current. The action button is
 * wired to ShowContentAction in initViews, and back navigation goes through onBackPressed.
 */
class PatientsDialogFragment : AddPatientFragment() {

    /**
     * Used only to show the oversized-file snackbar and the file-copy error from the file result
     * listener.
     */
    private val notifier: ConfigService by inject()
    /**
     * Used only to write a debug log when copying a picked file fails.
     */
    private val repository: SystemInteractor by inject()

    override val layoutId = R.layout.add_patient_dialog
    override val themeId = R.style.RoundedBottomSheetDialogTheme_Adjust
    override val cancelable = true
    override val cancelOnTouchOutside = true

    override fun getBackPressAction(): () -> Unit = ::onBackPressed

    /**
     * Holds the full list as handed to showPatientsDialog or restored from state. Selection never
     * changes it: updatePatients gives the adapter copies with isSelected set.
     */
    private var patients: List<UiTaxDeductionUser> = listOf()

    /**
     * Single source of truth for the patient being chosen or edited; null means none. Edits
     * replace the value with updated copies, and onDismiss resets it to null.
     */
    val selectedPatient = MutableStateFlow<UiTaxDeductionUser?>(null)

    /**
     * Read from the arguments set by newInstance; the cast throws if the fragment was created
     * without them.
     */
    private val params: PatientsDialogParams by lazy { requireArguments().getSerializable(ARG_PARAMS) as PatientsDialogParams }

    /**
     * Options for the identity document type dialog on the relation slide; stays empty unless
     * showPatientsDialog or a restore fills it.
     */
    private var idTypes: List<RefValue> = listOf()
    private val accentColor: Int by lazy { requireContext().getColorCompat(R.color.cerulean) }

    /**
     * A single row type; clicks on a row are routed through PatientSelectRef bound to this
     * fragment.
     */
    private val patientsAdapter: ItemListAdapter by lazy {
        ItemListAdapter(
            *arrayOf(
                ItemListAdapter.Item(
                    R.layout.choose_user_list_radio_item,
                    PatientFilter.instance,
                    PatientItemDelegateFactory { PatientSelectRef(this).invoke(it) },
                    ItemViewInflater.instance,
                ),
            ),
        )
    }

    /**
     * Built lazily, and ahead of use by the delayed coroutine in onCreate. The allowed range ends
     * at the moment the picker is first built, not at the moment it is shown.
     */
    val birthdayPicker: DateDialog by lazy {
        val builder = DateDialogBuilder(8)
        builder.setContext(requireContext())
        builder.showYears()
        builder.showMonths()
        builder.setMinDate(Instant.parse("1900-01-01T00:00:00.00Z").toEpochMilli())
        builder.setMaxDate(Instant.now().toEpochMilli())
        builder.showDays()
        val dialog = builder.build()
        // The dismiss listener is given both the dialog and this fragment.
        dialog.setOnDismissListener(DatePickerDismissListener(dialog, this))
        dialog
    }

    /**
     * Lists relation values; PatientPickerCallback receives the choice.
     */
    private val relationDialog: ChooseListDialog<RelationType> by lazy {
        ChooseListDialog<RelationType>().apply {
            setItemLabel(PatientNameExtractor.instance)
            listener = PatientPickerCallback(this@PatientsDialogFragment)
        }
    }
    /**
     * Opens the system document picker. The result arrives through the fragment result listener
     * registered in initViews under "takeOrChooseFile".
     */
    private val fileChooser: AttachmentModels by lazy {
        AttachmentModels.Companion().newInstance(
            R.string.form_relation_file,
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                // A wildcard type lets every file through on its own, so the allowed types are
                // narrowed by EXTRA_MIME_TYPES below.
                type = "*/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    "application/pdf;image/*".split(";").toTypedArray(),
                )
            },
        )
    }
    private val docTypeDialog: ChooseListDialog<DocumentType> by lazy {
        ChooseListDialog<DocumentType>().apply {
            setItemLabel(LabelResolver(this))
            listener = DocumentTypePickerCallback(this@PatientsDialogFragment)
        }
    }
    private val idTypeDialog: ChooseListDialog<RefValue> by lazy {
        ChooseListDialog<RefValue>().apply {
            setItemLabel(RefValueNameMapper.instance)
            listener = RefValuePickerCallback(this@PatientsDialogFragment)
        }
    }
    /**
     * Subdirectory of the app cache that holds copies of picked relation files; it is created on
     * first access. RelationSlide.setup later reuses whatever file it finds here.
     */
    private val cacheDir: File by lazy {
        File(requireContext().cacheDir, "relation").apply {
            if (!exists()) mkdir()
        }
    }

    /**
     * Order matters only for lookups: findSlide and getCurrentSlide return the first slide whose
     * type or content id matches.
     */
    private val slides = listOf<Slide>(
        object : Slide {

            override fun setup() {
                requireView().findViewById<RecyclerView>(R.id.add_patient_patients_recycler).adapter = patientsAdapter
                // With no item animator, replacing the whole list on every selection change
                // redraws rows without change animations.
                requireView().findViewById<RecyclerView>(R.id.add_patient_patients_recycler).itemAnimator = null
            }

            // Rebuilds the list only when the adapter's selected row differs from selectedPatient.
            // updatePatients then assigns the same value again, and a StateFlow ignores a value
            // equal to its current one, so this cannot re-trigger the collector endlessly.
            override fun render() {
                val selectedItem = patientsAdapter.items.find { (it as? UiTaxDeductionUser)?.isSelected == true }
                val patient = selectedPatient.value
                if (selectedItem != patient) {
                    updatePatients(patient)
                }
            }

            // The non-null assertion relies on updateActionButton enabling the button on this
            // slide only when a patient is selected.
            override fun next(): Boolean {
                val patient = selectedPatient.value!!
                // A patient without emk goes to the new-patient form. Otherwise the patient is
                // reported and the dialog closes, unless params demand a relation and none is set,
                // in which case the relation slide is next.
                val action = when {
                    patient.emk == null -> SlideType.UserNew
                    else -> {
                        when {
                            !(params.relationRequired && patient.relation.isEmpty()) -> {
                                listener?.onPatientPicked(patient)
                                dismiss()
                                // Returns false because the dialog closes instead of moving to
                                // another slide.
                                return false
                            }
                            else -> SlideType.Relation
                        }
                    }
                }
                showSlide(findSlide(action))
                return true
            }

            override fun contentId() = R.id.add_patient_users_content
            override fun type() = SlideType.Patients
        },
        object : Slide {
            // Each field writes back into selectedPatient through its own Set* updater. The
            // last-name, first-name and birthday hints always go through h_2.s with the accent
            // color; the emk hint does so only when params.emkRequired.
            override fun setup() {
                with(requireView().findViewById<MainEditText>(R.id.add_patient_user_new_emk_input)) {
                    val hint = getString(R.string.form_emk)
                    setHint(if (params.emkRequired) h_2.s(hint, accentColor) else hint)
                    setInputType(InputType.TYPE_CLASS_NUMBER)
                    setImeOptions(EditorInfo.IME_ACTION_NEXT)
                    setMaxLines(1)
                    // The updater runs only while a patient is selected, because
                    // updateSelectedPatient returns early on null.
                    setOnTextChangedListener { text -> updateSelectedPatient(SetPatientEmk(text)) }
                }
                with(requireView().findViewById<MainEditText>(R.id.add_patient_user_new_lastname_input)) {
                    findViewById<TextInputEditText>(R.id.edit_text).capitalize()
                    val hint = getString(R.string.form_lastname)
                    setHint(h_2.s(hint, accentColor))
                    setImeOptions(EditorInfo.IME_ACTION_NEXT)
                    setMaxLines(1)
                    setOnTextChangedListener { text -> updateSelectedPatient(SetPatientLastName(text)) }
                }
                with(requireView().findViewById<MainEditText>(R.id.add_patient_user_new_firstname_input)) {
                    findViewById<TextInputEditText>(R.id.edit_text).capitalize()
                    val hint = getString(R.string.form_firstname)
                    setHint(h_2.s(hint, accentColor))
                    setImeOptions(EditorInfo.IME_ACTION_NEXT)
                    setMaxLines(1)
                    setOnTextChangedListener { text -> updateSelectedPatient(SetPatientFirstName(text)) }
                }
                with(requireView().findViewById<MainEditText>(R.id.add_patient_user_new_patronymic_input)) {
                    findViewById<TextInputEditText>(R.id.edit_text).capitalize()
                    // The IME action on the patronymic field is handled by TextActionListener,
                    // created with this input, the fragment and 0.
                    findViewById<TextInputEditText>(R.id.edit_text).setOnEditorActionListener(
                        TextActionListener(this, this@PatientsDialogFragment, 0),
                    )
                    setImeOptions(EditorInfo.IME_ACTION_NEXT)
                    setMaxLines(1)
                    setOnTextChangedListener { text -> updateSelectedPatient(SetPatientPatronymic(text)) }
                }
                with(requireView().findViewById<MainEditText>(R.id.add_patient_user_new_birthday_input)) {
                    val hint = getString(R.string.form_birthdate)
                    setHint(h_2.s(hint, accentColor))
                    // A tap clears focus on the whole view, then in a posted step makes the inner
                    // edit text focusable and requests focus. Clearing first makes the later
                    // requestFocus a new focus gain, so FocusChangeHandler fires even if the field
                    // was already focused. The isAdded check covers the fragment detaching before
                    // the posted step runs.
                    setOnClickListener {
                        view?.let { rootView ->
                            rootView.clearFocus()
                            rootView.post {
                                if (isAdded) {
                                    requireView().findViewById<MainEditText>(R.id.add_patient_user_new_birthday_input)
                                        .findViewById<TextInputEditText>(R.id.edit_text).isFocusableInTouchMode = true
                                    requireView().findViewById<MainEditText>(R.id.add_patient_user_new_birthday_input)
                                        .findViewById<TextInputEditText>(R.id.edit_text).requestFocus()
                                }
                            }
                        }
                    }
                    // The birthday field reacts to focus through FocusChangeHandler, created with
                    // this fragment and 1.
                    findViewById<TextInputEditText>(R.id.edit_text).onFocusChangeListener =
                        FocusChangeHandler(this@PatientsDialogFragment, 1)
                }
            }

            // Typed fields use setTextIfDifferent, so re-rendering on each keystroke leaves text
            // that already matches untouched. The birthday field, which is not typed into, is
            // always set, and an empty birthDate shows as an empty field.
            override fun render() {
                val patient = selectedPatient.value ?: return
                requireView().findViewById<MainEditText>(R.id.add_patient_user_new_emk_input).setTextIfDifferent(patient.emk?.toString() ?: "")
                requireView().findViewById<MainEditText>(R.id.add_patient_user_new_lastname_input).setTextIfDifferent(patient.lastName)
                requireView().findViewById<MainEditText>(R.id.add_patient_user_new_firstname_input).setTextIfDifferent(patient.firstName)
                requireView().findViewById<MainEditText>(R.id.add_patient_user_new_patronymic_input).setTextIfDifferent(patient.patronymic ?: "")
                requireView().findViewById<MainEditText>(R.id.add_patient_user_new_birthday_input).setText(
                    if (patient.birthDate.isNotEmpty()) patient.birthDate.parseLocalDate().toDisplayString() else "",
                )
            }

            // Reached only when the button is enabled, that is with a patient whose required
            // fields are filled, which is what makes patient!! hold.
            override fun next(): Boolean {
                val patient = selectedPatient.value
                return when {
                    !params.relationRequired -> {
                        listener?.onPatientPicked(patient!!)
                        dismiss()
                        false
                    }
                    else -> {
                        showSlide(findSlide(SlideType.Relation))
                        true
                    }
                }
            }

            override fun contentId() = R.id.add_patient_user_new_content
            override fun type() = SlideType.UserNew
        },
        RelationSlide(),
    )

    /**
     * Fills the list first and shows the list slide, then wires the title, the buttons and every
     * slide's setup, and finally registers the file result listener.
     */
    override fun initViews(rootView: View) {
        patientsAdapter.setItems(patients)
        showSlide(findSlide(SlideType.Patients))
        requireView().findViewById<TextView>(R.id.add_patient_dialog_title).text = params.title
        requireView().findViewById<TextView>(R.id.add_patient_dialog_cancel).setOnSafeClickListener(DismissDialogAction(this))
        requireView().findViewById<AppCompatButton>(R.id.add_patient_dialog_action).setOnSafeClickListener(ShowContentAction(this))
        for (slide in slides) {
            slide.setup()
        }
        // Checks the picked file's size, copies it into cacheDir, compresses non-PDF files, points
        // the patient's filePath at the copy and deletes the previous copy.
        setFragmentResultListener("takeOrChooseFile") { _, b ->
            AttachmentModels.Companion().getChosenFile(b)?.also { attachment ->
                val contentResolver = context?.contentResolver
                if (contentResolver != null) {
                    // A UUID fallback name has no extension, so such a file is treated as non-PDF
                    // below.
                    val fileName = requireContext().getFileName(attachment.uri) ?: UUID.randomUUID().toString()
                    val fileSize = requireContext().getFileSize(attachment.uri) ?: 0L
                    // The limit is 15 * 1024 * 1024 = 15,728,640 bytes. An unknown size counts as
                    // 0 and passes.
                    if (fileSize > 15 * 1024 * 1024) {
                        notifier.showSnackbar(R.string.tax_deduction_error_big_file)
                    } else {
                        // Without a selected patient the picked file is ignored.
                        selectedPatient.value?.also { user ->
                            val oldPath = user.filePath
                            // cacheFileFor keeps only the last path segment of the display name
                            // and confines the result to cacheDir.
                            val file = cacheFileFor(fileName)
                            try {
                                FileOutputStream(file).use { output ->
                                    contentResolver.openInputStream(attachment.uri).use { input ->
                                        input?.copyTo(output)
                                    }
                                }

                                // Comparing in lowercase with Locale.ROOT makes "scan.PDF" count
                                // as a PDF as well.
                                if (file.extension.lowercase(Locale.ROOT) != "pdf") {
                                    file.compressImage()
                                }

                                // The patient is updated before the old copy is deleted, so
                                // filePath always names a file that was just written.
                                updateSelectedPatient { it.copy(filePath = file.absolutePath) }
                                // If the picked file gets the same cached name as the old one,
                                // oldPath points at the file just written, and the delete is
                                // skipped.
                                if (oldPath != null) {
                                    // Errors during the delete are swallowed here, so the outer
                                    // catch does not report a failure after the new file is
                                    // already attached.
                                    try {
                                        if (File(oldPath).canonicalFile != file) File(oldPath).delete()
                                    } catch (ignored: Exception) { }
                                }
                            } catch (ex: Exception) {
                                // Any failure while copying or compressing shows a generic error
                                // and writes the stack trace to the debug log in a coroutine tied
                                // to the fragment lifecycle.
                                notifier.showError(null, R.string.tax_deduction_error_file_io)
                                lifecycleScope.launchSafe { repository.writeDebugLog(ex.stackTraceToString()) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Relation step. It also serves as the AddPatientEditorListener, which opens the issue-date
     * picker. inputError holds the INN validation message shown by render; next sets it and any
     * INN edit clears it.
     */
    inner class RelationSlide : Slide, AddPatientEditorListener {
        var inputError: String? = null
        /**
         * These colors come from the fragment's context and throw if getColorOrNull returns null.
         */
        private val defaultTextColor: Int by lazy { context.getColorOrNull(R.color.default_text)!! }
        private val alertTextColor: Int by lazy { context.getColorOrNull(R.color.alert_text)!! }

        /**
         * Opens on the stored issue date, parsed as an ISO date, or on today if none is stored.
         * The range runs from MIN_DATE to today, and IdDatePickHandler receives the result.
         */
        override fun showIdDatePicker() {
            val idDate = selectedPatient.value?.idDate
            val date = if (!idDate.isNullOrBlank()) LocalDate.parse(idDate) else LocalDate.now()
            childFragmentManager.showDatePicker(date, MIN_DATE, LocalDate.now(), IdDatePickHandler(this@PatientsDialogFragment))
        }

        /**
         * Reattaches the first regular file found in cacheDir, in the order listFiles returns.
         * This has effect only if a patient is already selected when setup runs.
         */
        override fun setup() {
            val cachedFile = cacheDir.listFiles()?.firstOrNull { it.isFile }
            if (cachedFile != null) {
                updateSelectedPatient { it.copy(filePath = cachedFile.absolutePath) }
            }
            requireView().findViewById<SelectButton2>(R.id.add_patient_user_relation).setOnSafeClickListener {
                val patient = selectedPatient.value
                // Current is never offered. The preselection matches the stored relation string
                // against each value's title, and no match gives an empty set.
                val relations = RelationType.values().asList() - RelationType.Current
                val relation = patient?.relation
                val selected = RelationType.values().firstOrNull { it.title == relation }?.let { setOf(it) } ?: emptySet()
                relationDialog.showChoices(
                    getString(R.string.form_relation),
                    relations,
                    selected,
                    childFragmentManager,
                    "RELATION_DIALOG",
                )
            }
            requireView().findViewById<SelectButton2>(R.id.add_patient_user_file).setOnSafeClickListener {
                fileChooser.show(childFragmentManager, null)
            }
            // Preselects the patient's document type, or passes null when none is set.
            requireView().findViewById<SelectButton2>(R.id.add_patient_main_doc_type).setOnSafeClickListener {
                val patient = selectedPatient.value
                docTypeDialog.showChoices(
                    getString(R.string.form_relation_main_doc_type),
                    DocumentType.values().asList(),
                    patient?.mainDocType?.let { setOf(it) },
                    childFragmentManager,
                    "RELATION_DOCTYPE_DIALOG",
                )
            }

            // INN input takes up to 12 digits. Each edit clears inputError, so the error
            // disappears on the next render.
            with(requireView().findViewById<OutlinedInput>(R.id.add_patient_inn)) {
                setMaxLength(12)
                setInputType(InputType.TYPE_CLASS_NUMBER)
                val hint = getString(R.string.form_inn_hint)
                setHint(hint)
                setOnChange { text ->
                    inputError = null
                    updateSelectedPatient(SetInn(text))
                }
            }

            // Choices come from idTypes; the current idType, if any, is preselected.
            requireView().findViewById<SelectButton2>(R.id.add_patient_id_type).setOnSafeClickListener {
                val patient = selectedPatient.value
                idTypeDialog.showChoices(
                    getString(R.string.form_doctype),
                    idTypes,
                    patient?.idType?.let { setOf(it) },
                    childFragmentManager,
                    "RELATION_IDTYPE_DIALOG",
                )
            }

            // Series is capped at 10 characters and number at 20, both without emoji.
            with(requireView().findViewById<OutlinedInput>(R.id.add_patient_id_ser)) {
                val hint = getString(R.string.form_id_ser)
                setHint(h_2.s(hint, accentColor))
                setInputType(InputType.TYPE_CLASS_TEXT)
                setImeOptions(EditorInfo.IME_ACTION_NEXT)
                setMaxLength(10)
                setMaxLines(1)
                setEmojiEnabled(false)
                setOnChange { text -> updateSelectedPatient(SetIdSeries(text)) }
            }
            with(requireView().findViewById<OutlinedInput>(R.id.add_patient_id_num)) {
                val hint = getString(R.string.form_id_num)
                setHint(h_2.s(hint, accentColor))
                setInputType(InputType.TYPE_CLASS_TEXT)
                setImeOptions(EditorInfo.IME_ACTION_NEXT)
                setMaxLength(20)
                setMaxLines(1)
                setEmojiEnabled(false)
                setOnChange { text -> updateSelectedPatient(SetIdNumber(text)) }
                // The IME action on the number field goes to KeyboardDoneListener, created with
                // this input, the fragment and this slide.
                findViewById<AppCompatEditText>(R.id.outlined_input_value).setOnEditorActionListener(
                    KeyboardDoneListener(this, this@PatientsDialogFragment, this@RelationSlide),
                )
            }
            requireView().findViewById<SelectButton2>(R.id.add_patient_id_date).setOnSafeClickListener { showIdDatePicker() }
        }

        /**
         * Runs on every selectedPatient change, even while this slide is hidden. The INN field
         * shows only for DocumentType.INN and the four ID controls only for DocumentType.ID, so
         * with no document type set, all of them stay hidden.
         */
        override fun render() {
            val patient = selectedPatient.value

            requireView().findViewById<UserSelectButton>(R.id.add_patient_user_card).bind(
                patient?.emk,
                patient?.photoUrl,
                if (patient == null) "" else "${patient.firstName} ${patient.lastName}",
                patient?.emk?.toString(),
                false,
            )

            requireView().findViewById<SelectButton2>(R.id.add_patient_user_relation).apply {
                bind(
                    label = getString(R.string.form_relation),
                    value = patient?.relation,
                    valueHint = getString(R.string.form_relation_hint),
                )
            }
            // For "/cache/relation/scan.pdf" this gives "pdf", which h_2.k receives. A path with
            // no dot returns the whole path unchanged.
            val fileExtension = patient?.filePath?.substringAfterLast(".")
            requireView().findViewById<SelectButton2>(R.id.add_patient_user_file).apply {
                bind(
                    label = getString(R.string.form_relation_file),
                    value = patient?.filePath?.let { File(it).name },
                    valueHint = getString(R.string.form_relation_file_hint),
                    iconId = fileExtension?.let { h_2.k(it) },
                    endIconId = if (patient?.filePath != null) R.drawable.ic_delete_circle else R.drawable.ic_bottom_arrow,
                )
            }
            requireView().findViewById<SelectButton2>(R.id.add_patient_main_doc_type).apply {
                bind(
                    label = getString(R.string.form_relation_main_doc_type),
                    value = patient?.mainDocType?.let { getString(it.labelRes) },
                    valueHint = getString(R.string.form_doctype_hint),
                )
            }
            val showInn = patient?.mainDocType == DocumentType.INN
            // The INN field is bound only while it is visible, and the alert color is used while
            // inputError is set.
            if (showInn) {
                requireView().findViewById<OutlinedInput>(R.id.add_patient_inn).bind(
                    label = getString(R.string.form_inn),
                    value = patient?.inn,
                    isEnabled = true,
                    error = inputError,
                    style = if (inputError != null) {
                        alertTextColor
                    } else {
                        defaultTextColor
                    },
                )
            }
            requireView().findViewById<OutlinedInput>(R.id.add_patient_inn).visibility = if (showInn) View.VISIBLE else View.GONE
            // id fields
            val showId = patient?.mainDocType == DocumentType.ID
            // The ID controls are bound only when visible; their visibility is set for both cases
            // below.
            if (showId) {
                requireView().findViewById<SelectButton2>(R.id.add_patient_id_type).bind(
                    label = getString(R.string.form_doctype),
                    value = patient?.idType?.name,
                    valueHint = getString(R.string.form_doctype_hint),
                )
                requireView().findViewById<OutlinedInput>(R.id.add_patient_id_ser).bind(
                    label = getString(R.string.form_id_ser),
                    value = patient?.idSeries,
                    isEnabled = true,
                )
                requireView().findViewById<OutlinedInput>(R.id.add_patient_id_num).bind(
                    label = getString(R.string.form_id_num),
                    value = patient?.idNumber,
                    isEnabled = true,
                )

                requireView().findViewById<SelectButton2>(R.id.add_patient_id_date).apply {
                    bind(
                        label = getString(R.string.form_id_date),
                        value = patient?.idDate?.parseLocalDate()?.toDisplayString(),
                        valueHint = getString(R.string.form_id_date_hint),
                        endIconId = R.drawable.ic_calendar,
                    )
                }
            }
            requireView().findViewById<SelectButton2>(R.id.add_patient_id_type).visibility = if (showId) View.VISIBLE else View.GONE
            requireView().findViewById<OutlinedInput>(R.id.add_patient_id_ser).visibility = if (showId) View.VISIBLE else View.GONE
            requireView().findViewById<OutlinedInput>(R.id.add_patient_id_num).visibility = if (showId) View.VISIBLE else View.GONE
            requireView().findViewById<SelectButton2>(R.id.add_patient_id_date).visibility = if (showId) View.VISIBLE else View.GONE
        }

        /**
         * Only an INN that is present but shorter than 12 digits fails. For a 10-digit INN,
         * inputError is set and the slide re-renders to show it. Blank INNs cannot get here,
         * because updateActionButton keeps the button disabled. The method returns false in both
         * outcomes: either the dialog closes or the slide stays.
         */
        override fun next(): Boolean {
            val patient = selectedPatient.value ?: return false
            var hasErrors = false
            if (patient.mainDocType == DocumentType.INN && !patient.inn.isNullOrBlank() && (patient.inn?.length ?: 0) < 12) {
                inputError = requireContext().getString(R.string.form_inn_error)
                render()
                hasErrors = true
            }
            when {
                !hasErrors -> {
                    listener?.onPatientPicked(patient)
                    this@PatientsDialogFragment.dismiss()
                    return false
                }
                else -> return false
            }
        }

        override fun contentId() = R.id.add_patient_user_relation_content
        override fun type() = SlideType.Relation
    }

    /**
     * Maps the animator's visible child id to the slide with that content id, or null if none
     * matches.
     */
    override fun getCurrentSlide(): Slide? {
        val currentId = requireView().findViewById<BetterViewAnimator>(R.id.add_patient_content_view_animator).getVisibleChildId()
        return slides.firstOrNull { it.contentId() == currentId }
    }

    /**
     * Sets the button's label and whether it is enabled for the current slide. Since && binds
     * tighter than ||, the new-patient check fails when emk is missing while required, or when
     * last name, first name or birth date is blank.
     */
    override fun updateActionButton() {
        val patient = selectedPatient.value

        val (actionLabel, enableAction) = when (getCurrentSlide()?.type()) {
            SlideType.Patients -> R.string.common_next_button_alt to (patient != null)
            SlideType.UserNew -> R.string.common_add to (
                patient != null &&
                    !(
                        params.emkRequired && patient.emk == null ||
                            patient.lastName.isBlank() ||
                            patient.firstName.isBlank() ||
                            patient.birthDate.isBlank()
                        )
                )
            else -> {
                // Covers the relation slide and also an unmatched current slide. It needs a
                // relation and a file, either an uploaded URL or a local path, plus a complete
                // document: a non-blank INN for INN, or type, series, number and issue date for
                // ID. With no document type chosen, the button stays disabled.
                R.string.common_next_button_alt to (
                    patient != null &&
                        patient.relation.isNotEmpty() &&
                        (patient.relationFileUrl != null || patient.filePath != null) &&
                        (
                            patient.mainDocType == DocumentType.INN && !patient.inn.isNullOrBlank() ||
                                patient.mainDocType == DocumentType.ID && patient.idType != null &&
                                !patient.idSeries.isNullOrBlank() &&
                                !patient.idNumber.isNullOrBlank() &&
                                patient.idDate != null
                            )
                    )
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.add_patient_dialog_action).setText(actionLabel)
        requireView().findViewById<AppCompatButton>(R.id.add_patient_dialog_action).isEnabled = enableAction
    }

    /**
     * From the list, back closes the dialog. From any other slide it returns to the list and
     * clears the selection, so edits made on later slides are dropped; the list still holds the
     * unedited patients.
     */
    private fun onBackPressed() {
        when (getCurrentSlide()?.type()) {
            SlideType.Patients -> dismiss()
            else -> {
                requireView().findViewById<BetterViewAnimator>(R.id.add_patient_content_view_animator).hideKeyboard()
                showSlide(findSlide(SlideType.Patients))
                updatePatients(null)
            }
        }
    }

    /**
     * Returns null for a type that no slide has, and showSlide ignores null.
     */
    private fun findSlide(action: SlideType?): Slide? {
        return slides.firstOrNull { it.type() == action }
    }

    /**
     * Only the name's last segment is kept, so "../x.pdf" becomes "x.pdf" inside cacheDir. If the
     * canonical result still falls outside cacheDir, as with "..", a random UUID name is used
     * instead.
     */
    private fun cacheFileFor(name: String): File {
        val base = cacheDir.canonicalFile
        val candidate = File(base, File(name).name).canonicalFile
        return if (candidate.parentFile == base) candidate else File(base, UUID.randomUUID().toString())
    }

    override fun onPatientSelect(patient: UiTaxDeductionUser) {
        updatePatients(patient)
    }

    /**
     * The adapter gets copies in which only entries equal to patient are marked selected; null
     * clears every mark. The selection is stored after the list is replaced.
     */
    private fun updatePatients(patient: UiTaxDeductionUser?) {
        patientsAdapter.setItems(
            patients.map { p ->
                p.copy(isSelected = p == patient)
            },
        )
        selectedPatient.value = patient
    }

    private fun showSlide(slide: Slide?) {
        if (slide != null) {
            requireView().findViewById<BetterViewAnimator>(R.id.add_patient_content_view_animator).setVisibleChildId(slide.contentId())
        }
    }

    /**
     * Has no effect while nothing is selected. Assigning the result triggers the collector only
     * when the new value differs from the current one.
     */
    override fun updateSelectedPatient(update: (UiTaxDeductionUser) -> UiTaxDeductionUser) {
        val patient = selectedPatient.value ?: return
        selectedPatient.value = update(patient)
    }

    /**
     * setup runs once from initViews, and render runs for every slide on each selectedPatient
     * change. In the slides shown here, next returns true after moving to another slide and false
     * when the dialog closes or the slide stays.
     */
    interface Slide : AddPatientFragment.Slide {
        fun setup()

        fun contentId(): Int

        fun type(): SlideType

        fun render()

        override fun next(): Boolean
    }

    /**
     * Used both to route between slides and as the saved marker for the visible slide.
     */
    enum class SlideType {
        Patients,
        UserNew,
        Relation,
    }

    /**
     * Saves nothing when there are no patients. Otherwise, with three patients, for example, it
     * writes "patients_size" = 3 and the keys "patient_0" to "patient_2", and the ID types the
     * same way. The visible slide must match a slide, or the non-null assertion throws.
     */
    override fun onSaveState(b: Bundle) {
        if (patients.isEmpty()) return
        b.putSerializable(KEY_CURRENT_SLIDE_TYPE, getCurrentSlide()!!.type())
        b.putSerializable(KEY_SELECTED_PATIENT, selectedPatient.value)
        b.putInt(KEY_PATIENTS_COUNT, patients.size)
        patients.forEachIndexed { index, item -> b.putSerializable("${KEY_PATIENT}_$index", item) }
        b.putInt(KEY_IDTYPES_COUNT, idTypes.size)
        idTypes.forEachIndexed { index, item -> b.putSerializable("${KEY_IDTYPE}_$index", item) }
    }

    /**
     * Patients are restored only when the saved count is positive. The adapter is filled before
     * the selection and the visible slide are restored. ID types are restored independently.
     */
    override fun onRestoreState(b: Bundle) {
        val patientsSize = b.getInt(KEY_PATIENTS_COUNT)
        if (patientsSize > 0) {
            patients = List(patientsSize) { index ->
                b.getSerializable("${KEY_PATIENT}_$index") as UiTaxDeductionUser
            }
            patientsAdapter.setItems(patients)
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    b.getSerializable(KEY_SELECTED_PATIENT, UiTaxDeductionUser::class.java)
                } else {
                    b.getSerializable(KEY_SELECTED_PATIENT) as? UiTaxDeductionUser
                }
                )?.let {
                selectedPatient.value = it
            }

            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    b.getSerializable(KEY_CURRENT_SLIDE_TYPE, SlideType::class.java)
                } else {
                    b.getSerializable(KEY_CURRENT_SLIDE_TYPE) as? SlideType
                }
                )?.let {
                showSlide(slides.find { slide -> slide.type() == it })
            }
        }

        val idtypesSize = b.getInt(KEY_IDTYPES_COUNT)
        if (idtypesSize > 0) {
            idTypes = List(idtypesSize) { index ->
                b.getSerializable("${KEY_IDTYPE}_$index") as RefValue
            }
        }
    }

    /**
     * Stores the lists and shows the dialog only if it is not already added. On an instance that
     * is already shown, the new lists are just stored; the adapter picks them up the next time
     * setItems runs.
     */
    fun showPatientsDialog(items: List<UiTaxDeductionUser>, idTypes: List<RefValue>, fm: FragmentManager, tag: String?) {
        this.patients = items
        this.idTypes = idTypes
        if (!isAdded) {
            show(fm, tag)
        }
    }

    companion object {

        /**
         * Lower bound for the issue-date picker.
         */
        val MIN_DATE: LocalDate = LocalDate.of(1900, 1, 1)

        /**
         * Puts params into the fragment arguments, which the fragment manager keeps across
         * recreation, so the lazy params can read them later.
         */
        fun newInstance(
            dialogParams: PatientsDialogParams,
        ): PatientsDialogFragment {
            return PatientsDialogFragment().apply {
                arguments = bundleOf(
                    ARG_PARAMS to dialogParams,
                )
            }
        }

        /**
         * Bundle keys for onSaveState and onRestoreState. Patient and ID-type entries get an
         * "_index" suffix.
         */
        const val KEY_CURRENT_SLIDE_TYPE: String = "current_slide_type"
        const val KEY_PATIENTS_COUNT: String = "patients_size"
        const val KEY_IDTYPES_COUNT: String = "idtypes_size"
        const val KEY_SELECTED_PATIENT: String = "selected_patient"
        const val KEY_PATIENT: String = "patient"
        const val KEY_IDTYPE: String = "idtype"
        const val ARG_PARAMS = "params"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenStarted suspends collection while the fragment is stopped. Every emitted
        // selection re-renders all slides and then recomputes the action button.
        lifecycleScope.launchWhenStarted {
            selectedPatient.collectLatest {
                slides.forEach { slide -> slide.render() }
                updateActionButton()
            }
        }

        // initializes the birthday picker in advance
        lifecycleScope.launchWhenStarted {
            // Referencing the lazy property builds the picker. The 600 ms pause keeps that work
            // out of the dialog's first moments on screen.
            delay(600)
            birthdayPicker
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resetting the selection means an instance shown again through showPatientsDialog starts
        // with nothing selected.
        selectedPatient.value = null
    }
}
