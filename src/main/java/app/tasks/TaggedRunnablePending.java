/*
 * Bundles many unrelated deferred actions behind one Runnable. The constructor stores a target and
 * an integer kind, and run casts the target to the type that kind expects and performs one step on
 * it. The steps include closing capture sessions, surface outputs and an executor, releasing a
 * pending camera image, showing the soft keyboard, loading emoji font metadata, stepping a
 * side-sheet settle, messaging setup and opening a calendar sheet. Caller and kind must agree,
 * since a mismatched target throws ClassCastException in run. A kind with no case, such as 16 or
 * 23, returns without doing anything.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rajat.pdfviewer.PdfRendererView;

import calendardialog.CalendarBottomSheet;
import calendarview.CalendarPickerView;
import camerasupport.DeferredTask;
import changes.ChangeDispatch;
import changes.ChangeTracker;
import kotlin.jvm.internal.Intrinsics;
import dialogbase.BaseDialog;
import dragging.DragHelper;
import fonts.FontInfo;
import futures.FutureAdapter;
import imagecapture.ProcessorCallback;
import messagingsupport.ProxyNotificationSetup;
import messagingsupport.ServiceConnectionQueue;
import scheduling.ScheduledWork;
import smstimer.SmsTimer;
import surfaces.SurfaceNode;
import surfaces.SurfaceOutput;
import surfaces.SurfaceOutputs;
import sync.SyncTask;
import taskutil.TaskFactory;
import taskutil.TaskSource;
import tracing.TraceHelper;
import typefaces.FontBuffers;
import typefaces.TypefaceLoader;

import java.time.LocalDate;
import java.time.ZoneId;

import app.patientform.PatientsDialogFragment;
import ui.taxdeduction.UiTaxDeductionUser;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.screens.documents.sign.sms.DocumentsSmsPresenter;
import ru.fenrania.fdocmob.R;

/**
 * Runs one of several small tasks on the given target, selected by kind.
 * The cases of TaggedRunnable whose screens are not in the build yet, unchanged (out of the build);
 * each moves back into TaggedRunnable with its screen.
 */
public final class TaggedRunnablePending implements Runnable {
    /**
     * Both fields are final, so an instance performs the same action on the same target every time
     * it runs; the constructor takes them in the opposite order, target first.
     */
    public final int kind;
    public final Object target;

    public TaggedRunnablePending(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 16 has no case of its own and falls to the default branch, which casts the target
        // to MainEditText.
        switch (kind) {
            // Executes the deferred task on whatever thread runs this Runnable.
            case 0:
                ((DeferredTask) target).execute();
                break;
            case 1:
                // LinkedHashSet iterates in insertion order, so the close callbacks fire in the
                // order the sessions were added.
                Set sessions = (LinkedHashSet) target;
                int registryFlag = CaptureSessionRegistry.flag;
                // Each session is passed to its own callback's onClosed; an empty set does
                // nothing.
                for (CaptureSession session : (Set<CaptureSession>) sessions) {
                    // A session whose callback is null throws NullPointerException and ends the
                    // loop, so later sessions are not notified.
                    session.getCallback().onClosed(session);
                }
                break;
            case 2:
                SessionController controller = (SessionController) target;
                // The controller passes itself as the closed session.
                controller.onSessionClosed(controller);
                break;
            case 3:
                SessionStarter.finish((SessionStarter) target);
                break;
            case 4:
                ((androidx.camera.core.n_2) target).b();
                break;
            case 5:
                ((FutureAdapter.Completer) target).set(null);
                break;
            case 6:
                androidx.camera.core.g_2 analyzer = (androidx.camera.core.g_2) target;
                // The pending image is cleared under the analyzer's lock so the same image cannot
                // be taken twice; it is then passed to f while the lock is still held.
                synchronized (analyzer.u) {
                    // w is cleared on every run, even when no image is waiting.
                    analyzer.w = null;
                    androidx.camera.core.ImageProxy pendingImage = analyzer.v;
                    if (pendingImage != null) {
                        analyzer.v = null;
                        // f runs while u is still held, so anything else that synchronizes on u
                        // waits until f returns.
                        analyzer.f(pendingImage);
                    }
                }
                break;
            case 7:
                ((ExecutorService) target).shutdown();
                break;
            case 8:
                ((androidx.camera.core.h_2.h_3) target).c();
                break;
            case 9:
                ((androidx.camera.core.q_2) target).e_4.cancel(true);
                break;
            case 10:
                ((ProcessorCallback) target).complete();
                break;
            case 11:
                // A node whose outputs is null is skipped; otherwise every output in items is
                // closed in list order.
                SurfaceOutputs outputs = ((SurfaceNode) target).outputs;
                if (outputs != null) {
                    for (SurfaceOutput output : outputs.items) {
                        // If one output's close throws, the outputs after it are not closed.
                        output.close();
                    }
                }
                break;
            case 12:
                View inputView = (View) target;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, 0);
                break;
            case 13:
                // Loads the emoji font metadata and reports the result to the pending callback.
                androidx.emoji2.text.j_2.b_2 loader = (androidx.emoji2.text.j_2.b_2) target;
                // The lock guards the pending callback; a null callback means nobody is waiting,
                // so the font fetch is skipped entirely.
                Object lock = loader.d;
                synchronized (lock) {
                    // This early return leaves run without calling b on the loader, unlike both
                    // later paths.
                    if (loader.h == null) {
                        return;
                    }
                }
                // Anything thrown in this try, including from the callback's b, is caught below.
                // It is then passed to a on the callback registered at that moment, and loader.b()
                // follows.
                try {
                    FontInfo fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    // Result code 2 takes the lock and releases it without doing anything, then
                    // still falls through to the non-zero check below and fails.
                    if (resultCode == 2) {
                        synchronized (lock) {
                        }
                    }
                    // Any non-zero result code is turned into an exception so the catch block
                    // reports it to the failure callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.m_2 metadataRepo;
                    try {
                        int traceState = TraceHelper.state;
                        TraceHelper.Sections.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.j_2.a_2 fontProviderHelper = loader.c;
                        Context context = loader.a;
                        // A null c throws NullPointerException here, which the catch reports like
                        // any other failure.
                        Objects.requireNonNull(fontProviderHelper);
                        Typeface typeface = TypefaceLoader.IMPL.createFromFontInfo(context, new FontInfo[]{fontInfo}, 0);
                        ByteBuffer buffer = FontBuffers.mapFile(loader.a, fontInfo.uri);
                        // Both the typeface and the mapped font file are required to build the
                        // metadata; either one missing is reported as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        // Nested sections must be closed in reverse order, so each finally ends
                        // exactly the section begun just before its try.
                        try {
                            TraceHelper.Sections.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer));
                        } finally {
                            TraceHelper.Sections.endSection();
                        }
                    } finally {
                        TraceHelper.Sections.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while the font was loading.
                    synchronized (loader.d) {
                        androidx.emoji2.text.e_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // Cleanup runs on both the success path and the failure path, after the
                    // callback has been notified.
                    loader.b();
                } catch (Throwable error) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.e_2.h_2 failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(error);
                        }
                    }
                    // On the failure path b also runs outside the lock, after a has returned.
                    loader.b();
                }
                break;
            case 14:
                // A null listener throws NullPointerException when onChanged is called, ending
                // run.
                ChangeTracker.Listener listener = ((ChangeDispatch) target).listener;
                Collections.emptyList();
                listener.onChanged();
                break;
            case 15:
                ScheduledWork work = (ScheduledWork) target;
                // Work is resubmitted to its own executor as IndexedTask kind 13 instead of
                // running on the calling thread.
                work.executor.submit(new IndexedTask(work, 13));
                break;
            case 17:
                SideSheetBehavior.c_2 sheetCallback = (SideSheetBehavior.c_2) target;
                // The flag is cleared before settling is checked, so calling a again can schedule
                // another step.
                sheetCallback.b = false;
                // With no drag helper the settle counts as finished and goes straight to the state
                // check.
                DragHelper dragHelper = sheetCallback.this$0.i;
                // While the drag helper is still settling, the callback runs again with the same
                // target; once settling ends, the state is applied only if h is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetCallback.a(sheetCallback.a);
                } else {
                    SideSheetBehavior sideSheetBehavior = sheetCallback.this$0;
                    if (sideSheetBehavior.h == 2) {
                        // s receives the callback's a, the same value passed when the step is
                        // rescheduled.
                        sideSheetBehavior.s(sheetCallback.a);
                    }
                }
                break;
            case 18:
                SyncTask syncTask = (SyncTask) target;
                Object syncLock = SyncTask.LOCK;
                // Runs the sync work directly on this thread with the flag false.
                syncTask.doWork(false);
                break;
            case 19:
                final Context context2 = ((FirebaseMessaging) target).d;

                // Mode 0 is MODE_PRIVATE, and a stored true under proxy_notification_initialized
                // skips this whole block.
                final Context applicationContext2 = context2.getApplicationContext();
                // The stored flag makes this setup run only until proxy notifications are marked
                // initialized; the application context is used when there is one.
                if (!(applicationContext2 == null ? context2 : applicationContext2)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)) {
                    // Delegation defaults to on and is overridden only by an explicit manifest
                    // meta-data entry; a missing package also keeps it on.
                    boolean delegationEnabled = true;
                    try {
                        Context applicationContext = context2.getApplicationContext();
                        PackageManager packageManager = applicationContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA; without it metaData would
                            // come back null and the default would always apply.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null
                                        && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        delegationEnabled = true;
                    }
                    // Proxy notification setup exists only from API 29 onward; older versions
                    // receive a completed task with a null result.
                    if (Build.VERSION.SDK_INT < 29) {
                        TaskFactory.forResult(null);
                    } else {
                        // On API 29 and later the update gets the original context, not the
                        // application context, together with the delegation value and a new
                        // TaskSource.
                        ProxyNotificationSetup.update(context2, delegationEnabled, new TaskSource<>());
                    }
                }
                break;
            case 20:
                ServiceConnectionQueue.BindRequest request = (ServiceConnectionQueue.BindRequest) target;
                // A null target throws NullPointerException here, before anything is logged.
                Objects.requireNonNull(request);
                // An action that is null prints as "null"; finish still runs after the warning, so
                // the slow request is ended either way.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.intent.getAction() + " App may get closed.");
                request.finish();
                break;
            case 21:
                PdfRendererView pdfRendererView = (PdfRendererView) target;
                int viewState = PdfRendererView.p;
                Intrinsics.checkNotNullParameter(pdfRendererView, "this$0");
                View pageNo = pdfRendererView.b;
                // A pageNo never assigned throws UninitializedPropertyAccessException instead of
                // hiding anything.
                if (pageNo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pageNo");
                    throw null;
                }
                // 8 is View.GONE, so the page number indicator is hidden.
                pageNo.setVisibility(8);
                break;
            case 22:
                DocumentsSmsPresenter documentsSmsPresenter = (DocumentsSmsPresenter) target;
                int timerInterval = SmsTimer.interval;
                Intrinsics.checkNotNullParameter(documentsSmsPresenter, "this$0");
                // resendState is read when this runs, not when the task was created, so the view
                // gets the presenter's latest state.
                documentsSmsPresenter.getViewState().showResendState(documentsSmsPresenter.resendState);
                break;
            case 24:
                PatientsDialogFragment patientsDialogFragment = (PatientsDialogFragment) target;
                Intrinsics.checkNotNullParameter(patientsDialogFragment, "this$0");
                // checkNotNull throws when no patient is selected, so this case needs a selection
                // before it runs.
                Object selected = patientsDialogFragment.selectedPatient.getCurrent();
                Intrinsics.checkNotNull(selected);
                UiTaxDeductionUser uiTaxDeductionUser = (UiTaxDeductionUser) selected;
                // An empty birthday counts as unset, and the calendar then opens on today's date.
                String str2 = (uiTaxDeductionUser.birthday.length() > 0 ? 1 : 0) != 0 ? uiTaxDeductionUser.birthday : null;
                // LocalDate.parse takes ISO dates such as 1990-05-17; any other non-empty birthday
                // throws DateTimeParseException out of run, before the sheet is shown.
                LocalDate parse = str2 != null ? LocalDate.parse(str2) : LocalDate.now();
                // The date lookup and show both go through bottomSheet.getValue(), so the date
                // lands on the shown sheet only if that call returns the same instance each time.
                BaseDialog value = (CalendarBottomSheet) patientsDialogFragment.bottomSheet.getValue();
                Intrinsics.checkNotNullExpressionValue(parse, "date");
                Intrinsics.checkNotNullParameter(value, "<this>");
                View findViewById = value.findViewById(R.id.popup_container);
                // If the popup container or its first child does not have the expected type, the
                // date is not set but the sheet is still shown.
                ViewGroup viewGroup = findViewById instanceof ViewGroup ? (ViewGroup) findViewById : null;
                View childAt = viewGroup != null ? viewGroup.getChildAt(0) : null;
                CalendarPickerView calendarView = childAt instanceof CalendarPickerView ? (CalendarPickerView) childAt : null;
                if (calendarView != null) {
                    // The date is converted to epoch milliseconds at local midnight in the
                    // device's time zone.
                    calendarView.setDate(parse.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
                ((CalendarBottomSheet) patientsDialogFragment.bottomSheet.getValue()).show();
                break;
        }
    }
}
