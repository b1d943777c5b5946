/*
 * Extension helpers on Context for colors, drawables, clipboard, links, dialogs, pickers,
 * content-URI metadata and download polling, most of them thin wrappers over platform or AndroidX
 * calls. The file name is fixed for Java callers, who also get a mask-driven overload of
 * showAlertDialog. openAppStore carries the most logic: it fingerprints the app's own signing
 * certificates and uses the result to choose how to open the listing, falling back to openUrl.
 * observeDownload returns a cold flow that polls DownloadManager by itself.
 */
@file:JvmName("ContextExtensionsKt")
package app.ui

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager.GET_SIGNATURES
import android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dates.toEpochMillisStartOfDay
import dates.toUtcEpochMillis
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.fenrania.fdocmob.R

fun Context.getColor(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

/**
 * A null receiver gives null instead of a color, so callers holding a possibly absent context need
 * no check of their own.
 */
fun Context?.getColorOrNull(@ColorRes colorId: Int): Int? {
    return this?.let { ContextCompat.getColor(it, colorId) }
}

/**
 * True when a ClipboardManager was found and the clip was set; false only when the service lookup
 * returns null.
 */
fun Context.copyToClipboard(text: CharSequence) = getSystemService<ClipboardManager>()
    ?.setPrimaryClip(ClipData.newPlainText("label", text)) != null

/**
 * Opens this app's store listing. Which route is tried depends on which known certificate
 * fingerprint is among this package's signers; with no match, the market URI is simply passed to
 * openUrl.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Context.openAppStore() {
    val appPackageName = packageName
    // Mutable because the branches below replace it with a web address, which serves as the final
    // fallback.
    var url = "market://details?id=$appPackageName"
    val marketUri = Uri.parse(url)
    val intent = Intent(ACTION_VIEW, marketUri)
        .setFlags(FLAG_ACTIVITY_NEW_TASK)
        .addFlags(FLAG_ACTIVITY_CLEAR_TOP)

    val pm = packageManager
    // Resolved activities for the market intent; only the second branch uses them, to find
    // installed store apps.
    val appInfos = pm.queryIntentActivities(intent, 0)
    // Any exception here, such as missing signing info, null signatures or an unavailable digest,
    // yields an empty list, so no branch below matches.
    val fingerprints = try {
        @Suppress("DEPRECATION")
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From P on, the current signers come from signingInfo; older releases only offer the
            // deprecated signatures field.
            pm.getPackageInfo(packageName, GET_SIGNING_CERTIFICATES).signingInfo!!.apkContentsSigners
        } else {
            pm.getPackageInfo(packageName, GET_SIGNATURES).signatures
        }
        signatures!!.map {
            val md = MessageDigest.getInstance("SHA256")
            md.update(it.toByteArray())
            // Each digest byte becomes two uppercase hex digits joined by colons: byte -1 masks to
            // 255, giving "ff" and then "FF"; byte 10 gives "a", which is padded to "0A".
            return@map md.digest().joinToString(":") { byte ->
                val hex = Integer.toHexString(byte.toInt() and 0xFF)
                if (hex.length == 1) "0$hex" else hex
            }.uppercase(Locale.ROOT)
        }
    } catch (e: Exception) {
        emptyList()
    }
    // The signing certificate tells which store the build was published to
    when {
        "C7:E1:1F:EB:8A:2C:30:0C:97:C0:AF:4F:B0:EB:AA:C8:19:DF:7C:6C:17:2B:E5:56:12:51:F8:4D:28:32:5E:3D" in fingerprints -> {
            try {
                // Pins the market intent to one store package; if the launch succeeds, the
                // function ends here.
                startActivity(intent.apply { `package` = "com.android.vending" })
                return
            } catch (e: Exception) {
                // The launch failed, so the web listing is opened below instead.
                url = "https://play.google.com/store/apps/details?id=$appPackageName"
            }
        }
        "CF:53:8F:4C:1E:DD:FB:3A:D8:1A:DE:4F:C5:84:18:AE:27:27:5B:0B:FB:32:60:F9:EF:AB:62:1C:53:AE:B6:5A" in fingerprints -> {
            // Keeps only resolved activities from these two packages, and gives each one its own
            // copy of the market intent pinned to it.
            val allowedApps = listOf("ru.vk.store", "com.huawei.appmarket")
            val appsIntents = appInfos
                .filter { info -> info.activityInfo.packageName in allowedApps }
                .map { info ->
                    Intent(ACTION_VIEW, marketUri).apply {
                        `package` = info.activityInfo.packageName
                        setFlags(FLAG_ACTIVITY_NEW_TASK)
                        addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                    }
                }
            // Two or more matches give a chooser over the unpinned intent, with the pinned ones
            // added as initial entries; exactly one match is launched directly; none skips to the
            // web fallback.
            val chosenIntent = if (appsIntents.count() > 1) Intent
                .createChooser(intent, null)
                .apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, appsIntents.toTypedArray())
                }
            else if (appsIntents.count() == 1) appsIntents.single()
            else null
            // Set before any launch attempt, so both a failed launch and zero matches end at this
            // web catalog URL.
            url = "https://www.rustore.ru/catalog/app/$appPackageName"
            if (chosenIntent != null) {
                try {
                    startActivity(chosenIntent)
                    return
                } catch (e: Exception) {
                }
            }
        }
    }
    // The Boolean result is ignored; if no activity handles the URL, nothing happens.
    openUrl(url)
}

/**
 * Any exception from startActivity, such as no handler for the scheme, turns into false.
 */
fun Context.openUrl(url: String): Boolean {
    return try {
        startActivity(Intent(ACTION_VIEW).setData(Uri.parse(url)))
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * This really starts an activity: it tries the market scheme first and the http listing only if
 * that fails. It returns true when either launch went through.
 */
fun Context.canOpenStore() = openUrl("market://details?id=$packageName") ||
        openUrl("http://play.google.com/store/apps/details?id=$packageName")

/**
 * Below S, exact alarms need no special access, so the result is true without asking AlarmManager.
 */
fun Context.canScheduleAlarms() = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
    (getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()

fun Context.getDrawable(@DrawableRes drawableId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableId)
}

fun Context.openAppSettings() {
    startActivity(Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    })
}

/**
 * MATCH_PARENT and WRAP_CONTENT pass through unchanged; any other value is read as a dimension
 * resource id, and its pixel size is truncated to Int.
 */
fun Context.toPixelSize(size: Int): Int = when (size) {
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT -> size
    else -> resources.getDimension(size).toInt()
}

/**
 * Null when the resolver returns no cursor; otherwise the SIZE column of the first row. The cursor
 * is closed by use either way.
 */
fun Context.getFileSize(uri: Uri): Long? {
    val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
    return cursor?.use {
        val index: Int = it.getColumnIndex(OpenableColumns.SIZE)
        it.moveToFirst()
        it.getLong(index)
    }
}

/**
 * Same pattern as getFileSize, reading DISPLAY_NAME from the first row.
 */
fun Context.getDisplayName(uri: Uri): String? {
    val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
    return cursor?.use {
        val index: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        it.moveToFirst()
        it.getString(index)
    }
}

fun Context.inflateView(resource: Int): View {
    // There is no parent, so layout params declared on the layout's root element are not applied.
    return LayoutInflater.from(this).inflate(resource, null, false)
}

/**
 * Opens the dialer prefilled with tel:number; returns false when no activity accepts it.
 */
fun Context.dialNumber(number: String): Boolean {
    return try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * The Java form: each set bit of mask leaves that argument at its default (bit 0 titleId ... bit 8
 * notCancelable).
 */
fun Context.showAlertDialog(
    titleId: Int?, title: String?, messageId: Int?, message: String?, positiveId: Int,
    onPositive: (() -> Unit)?, negativeId: Int?, onNegative: (() -> Unit)?, notCancelable: Boolean, mask: Int
) = showAlertDialog(
    if (mask and 1 != 0) null else titleId,
    if (mask and 2 != 0) null else title,
    if (mask and 4 != 0) null else messageId,
    if (mask and 8 != 0) null else message,
    if (mask and 16 != 0) android.R.string.ok else positiveId,
    if (mask and 32 != 0) null else onPositive,
    if (mask and 64 != 0) android.R.string.cancel else negativeId,
    if (mask and 128 != 0) null else onNegative,
    if (mask and 256 != 0) false else notCancelable
)

/**
 * At least one of titleId or title, and one of messageId or message, must be non-null: a null id
 * falls back to the string, and a null string then throws at !!. Ids win when both are set. A null
 * negativeId drops the negative button, and notCancelable true blocks dismissal by back press or
 * outside tap.
 */
fun Context.showAlertDialog(
    @StringRes titleId: Int? = null,
    title: String? = null,
    @StringRes messageId: Int? = null,
    message: String? = null,
    @StringRes positiveId: Int = android.R.string.ok,
    onPositive: (() -> Unit)? = null,
    @StringRes negativeId: Int? = android.R.string.cancel,
    onNegative: (() -> Unit)? = null,
    notCancelable: Boolean = false
) {
    MaterialAlertDialogBuilder(this).apply {
        titleId
            ?.let { setTitle(it) }
            ?: setTitle(title!!)
        messageId
            ?.let { setMessage(it) }
            ?: setMessage(message!!)
        // The button text is always set; the callback is optional.
        setPositiveButton(positiveId) { _, _ -> onPositive?.invoke() }
        negativeId?.let { setNegativeButton(it) { _, _ -> onNegative?.invoke() } }
        setCancelable(!notCancelable)
        show()
    }
}

/**
 * Material picker that works in UTC: the selected LocalDate goes in as UTC midnight millis and the
 * picked millis come back through UTC, so the same calendar day round-trips whatever the device
 * zone.
 */
fun showDatePicker(
    fragmentManager: FragmentManager,
    selection: LocalDate?,
    startDate: LocalDate? = null,
    endDate: LocalDate? = null,
    onSelected: (LocalDate) -> Unit,
) {
    val selectionMillis = selection?.toUtcEpochMillis()

    // With neither bound the result is null, and the elvis below supplies default, unbounded
    // constraints. With one bound, the missing side uses 0 or Long.MAX_VALUE, which leaves that
    // side open.
    val constraints = if (startDate == null && endDate == null) {
        null
    } else {
        CalendarConstraints.Builder().apply {
            startDate?.let { setStart(it.toUtcEpochMillis()) }
            endDate?.let { setEnd(it.toUtcEpochMillis()) }
            setValidator(CompositeDateValidator.allOf(listOf(
                DateValidatorPointForward.from(startDate?.toUtcEpochMillis() ?: 0L),
                DateValidatorPointBackward.before(endDate?.toUtcEpochMillis() ?: Long.MAX_VALUE)
            )))
        }.build()
    } ?: CalendarConstraints.Builder().build()

    val datePicker = MaterialDatePicker.Builder.datePicker()
        .setCalendarConstraints(constraints)
        .apply { selectionMillis?.let { setSelection(it) } }
        .build()

    datePicker.dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_outline_16)

    datePicker.addOnPositiveButtonClickListener {
        // A null selection produces no callback.
        datePicker.selection?.let { millis ->
            onSelected(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate())
        }
    }

    // The tag identifies the dialog fragment within the given manager.
    datePicker.show(fragmentManager, "materialDatePicker")
}

/**
 * Month is zero-based in both directions: it comes straight from Calendar.MONTH and is handed to
 * onDateSet as the dialog reports it, so January is 0.
 */
fun Context.showDatePickerDialog(
    calendar: Calendar,
    minDate: Date? = null,
    maxDate: Date? = null,
    onDateSet: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) {
    val datePickerDialog = DatePickerDialog(
        this,
        { _, year, month, dayOfMonth -> onDateSet(year, month, dayOfMonth) },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
    )
    datePickerDialog.window?.setBackgroundDrawableResource(R.drawable.bg_outline_16)
    datePickerDialog.datePicker.apply {
        // Bounds are applied only when given; otherwise the platform picker keeps its own limits.
        minDate?.let { this.minDate = it.time }
        maxDate?.let { this.maxDate = it.time }
    }
    datePickerDialog.show()
}

fun Context.showTimePickerDialog(calendar: Calendar, onTimeSet: (hourOfDay: Int, minutes: Int) -> Unit) {
    // The 12-hour or 24-hour layout follows the device setting.
    val timePickerDialog = TimePickerDialog(this, { _, hourOfDay, minutes -> onTimeSet(hourOfDay, minutes) },
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        DateFormat.is24HourFormat(this)
    )
    timePickerDialog.window?.setBackgroundDrawableResource(R.drawable.bg_outline_16)
    timePickerDialog.show()
}

/**
 * A null receiver shows no toast and returns null; the duration is always the long one.
 */
fun Context?.showToast(text: CharSequence) =
    this?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }

/**
 * Cold flow of DownloadManager status codes for one download id. The 5-second window starts when
 * this function is called, not when the flow is collected, so a late collector gets fewer polls or
 * none.
 */
fun Context.observeDownload(downloadId: Long): Flow<Int> {
    val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val query = DownloadManager.Query()
    query.setFilterById(downloadId)
    val startTime = System.currentTimeMillis()
    return flow {
        // Polls the download status until it completes or the time limit passes
        while (System.currentTimeMillis() - startTime < 5_000L) {
            // Null when there is no cursor or no row matches the id; such polls emit nothing.
            val status = downloadManager.query(query)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                } else {
                    null
                }
            }
            if (status != null) {
                // Every polled status is emitted, so a collector can see repeats, such as several
                // RUNNING values in a row.
                emit(status)
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    break
                }
            }
            // At 200 ms spacing the window allows roughly 25 polls; on timeout the flow completes
            // without a final status.
            delay(200L)
        }
    }
}
