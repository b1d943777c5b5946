/*
 * Implements many unrelated single-method callback interfaces in one class, so one (target, kind)
 * pair can be handed to camera, transport, event store, date picker, refresh, insets and
 * fragment-result APIs. execute starts a camera processing session, posts a gzip JSON log batch
 * over HTTP, or groups cursor rows into a map. drain, describeTask and extractToken dispatch small
 * scheduling, future and token tasks. onValueChanged, onApplyWindowInsets, onFragmentResult and
 * addListener ignore kind and always cast target. execute and extractToken pass every throwable
 * through rethrow, so checked exceptions escape without being declared.
 */
package app.tasks;

import android.database.Cursor;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.ext.CoroutinesExtKt;
import app.camera.Camera2Control;
import app.codec.BundleUtils;
import app.solnovik.ItemId;
import app.model.avatar.DoctorAvatarParams;
import kotlin.Pair;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import promotions.PromotionDetailFragment;

import ru.fenrania.jaldenia.domain.models.VelviRelData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramRelativesServiceData;
import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.ui.screens.documents.history.DocumentsHistoryFragment;
import ru.fenrania.jaldenia.ui.screens.entry.doctorimage.DoctorViewAvatarFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.newcard.NewCardFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode.PromoCodeFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.list.PrescriptionsListFragment;

/**
 * One object serves as many small callbacks. The kind value picks the branch inside each switching
 * method, and target holds the object that branch acts on. Any kind a switch does not list falls
 * to its default branch, which casts target to that branch's type, so a mismatched pair fails with
 * a ClassCastException.
 */
public final class RefreshListenerPending implements futures.Completer.Resolver, archutil.ArchFunction,
        camerainterop.CaptureChain.Step, FragmentResultListener, syncguard.GuardedRunner.Section,
        eventstore.EventStore.Mapper, inject.DeferredSource, taskapi.TaskStep,
        wheelpicker.WheelView.OnValueChangedListener, retries.ThrowingFunction,
        SwipeRefreshLayout.OnRefreshListener, producers.ValueSource.Producer, viewcompat.InsetsListener {
    /**
     * Fixed at construction, and each switching method reads it on its own terms, so a single
     * value can pick different branches in different methods.
     */
    public final int kind;
    /**
     * Typed Object because its real type depends on both kind and the interface method called, and
     * each branch casts it.
     */
    public final Object target;

    @Override
    public final Object execute(Object input) {
        try {
            switch (kind) {
                case 1: {
                    ProcessingSession owner = (ProcessingSession) target;
                    // Both checks below run before any field of owner is written, so a failing
                    // check leaves requestProcessor, state and the pending values as they were.
                    SessionHandle session = owner.session;
                    // Starting is allowed only from state 2. Any other state fails the check with
                    // a description of that state.
                    camerautil.CameraUtils.checkState(owner.state == 2, "Invalid state state:"
                            + camerastate.SessionStates.describe(owner.state));
                    List<cameraimpl.TerminableSurface> surfaces = owner.outputConfig.getSurfaces();
                    ArrayList<cameraimpl.ProcessorSurface> processorSurfaces = new ArrayList<>();
                    for (cameraimpl.TerminableSurface surface : surfaces) {
                        // Every output surface must be a ProcessorSurface. A single other kind
                        // fails the check before any request processor is built.
                        camerautil.CameraUtils.checkState(surface instanceof cameraimpl.ProcessorSurface,
                                "Surface must be SessionProcessorSurface");
                        processorSurfaces.add((cameraimpl.ProcessorSurface) surface);
                    }
                    // Assigned before processor.start, so it is already set by the time starting
                    // begins.
                    owner.requestProcessor = new SurfaceRequestProcessor(session, processorSurfaces);
                    owner.processor.start();
                    // The state moves to 3 only after the processor has started. Settings and a
                    // capture config queued earlier are applied after that point.
                    owner.state = 3;
                    cameraimpl.SessionSettings settings = owner.pendingSettings;
                    if (settings != null) {
                        owner.applySettings(settings);
                    }
                    if (owner.pendingCaptureConfig != null) {
                        // The single pending config is wrapped in a one-element list because
                        // issueCaptureRequests takes a list.
                        List captureConfigs = Arrays.asList(
                                new cameraimpl.CaptureRequestConfig[]{owner.pendingCaptureConfig});
                        // The pending config is cleared before it is issued, so it goes out only
                        // once from here.
                        owner.pendingCaptureConfig = null;
                        owner.issueCaptureRequests(captureConfigs);
                    }
                    // This branch produces no value, and input is not read.
                    return null;
                }
                case 6: {
                    androidx.camera.view.a_2 owner = (androidx.camera.view.a_2) target;
                    // Passes the STREAMING state to the owner, and input is not read in this
                    // branch.
                    owner.a(PreviewView.StreamState.STREAMING);
                    return null;
                }
                case 9: {
                    cct.CctBackend owner = (cct.CctBackend) target;
                    // input must be the request object, whose URL, key and payload drive the whole
                    // exchange. Any other type fails the cast.
                    cct.CctBackend.Request request = (cct.CctBackend.Request) input;
                    transportlog.TransportLog.debugLog("Making request to: %s", request.url);
                    // openConnection does not contact the server yet. The connection is made when
                    // getOutputStream is first called below, which is why ConnectException and
                    // UnknownHostException are caught there.
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms; the read timeout comes from the
                    // backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(owner.readTimeout);
                    // Enables the request body stream that getOutputStream returns below.
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
                    // The body is written through GZIPOutputStream below, so this header and that
                    // wrapping must change together.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    // Setting Accept-Encoding explicitly stops HttpURLConnection from
                    // decompressing transparently, so the Content-Encoding check further down does
                    // the unzipping itself.
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The key header is sent only when the request has a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Assigned only on paths that break out of connectFailed, and read only by the
                    // 500 log call after that block.
                    IOException connectError;
                    // The nested labeled blocks give two failure exits. Breaking out of
                    // connectFailed yields a 500 response, and leaving encodeFailed yields a 400.
                    // A completed exchange returns from inside the blocks.
                    connectFailed: {
                        // Assigned only on paths that break out of encodeFailed, and read only by
                        // the 400 log call after that block.
                        Exception encodeError;
                        encodeFailed: {
                            OutputStream outputStream;
                            Throwable writeError;
                            // A break out of writeFailed carries the throwable in writeError to
                            // the handler after this block. That handler closes the raw stream and
                            // rethrows, so the catches there can sort the error.
                            writeFailed: {
                                OutputStream stream;
                                try {
                                    // Getting the output stream opens the connection, so host and
                                    // connect failures here map to 500 and any other IOException
                                    // maps to 400.
                                    outputStream = connection.getOutputStream();
                                    try {
                                        // A failure while wrapping the stream goes through
                                        // writeFailed, so the raw stream is still closed before
                                        // the error is sorted.
                                        stream = new GZIPOutputStream(outputStream);
                                    } catch (Throwable ex) {
                                        writeError = ex;
                                        break writeFailed;
                                    }
                                } catch (ConnectException | UnknownHostException ex) {
                                    connectError = ex;
                                    break connectFailed;
                                } catch (encoding.EncodeException | IOException ex) {
                                    encodeError = ex;
                                    break encodeFailed;
                                }
                                try {
                                    encoders.JsonPayloadEncoder encoder = owner.encoder;
                                    cctmodel.LogBatch payload = request.payload;
                                    // An OutputStreamWriter built without a charset uses the
                                    // platform default charset.
                                    OutputStreamWriter writer = new OutputStreamWriter(stream);
                                    // The payload is serialized straight into the compressed
                                    // stream, so no uncompressed copy of the body is built in
                                    // memory.
                                    encoder.encode(payload, new BufferedWriter(writer));
                                } catch (Throwable ex) {
                                    // The gzip stream is closed before the error is rethrown. If
                                    // the close fails, that failure is attached as suppressed so
                                    // the original error is still the one reported.
                                    try {
                                        stream.close();
                                    } catch (Throwable closeEx) {
                                        // addSuppressed can itself throw, for example when ex and
                                        // closeEx are the same object. In that case the new
                                        // failure replaces the original as writeError.
                                        try {
                                            ex.addSuppressed(closeEx);
                                        } catch (Throwable suppressEx) {
                                            writeError = suppressEx;
                                            break writeFailed;
                                        }
                                    }
                                    try {
                                        // ex is rethrown only to be caught at once, which moves it
                                        // into writeError and leaves writeFailed with the raw
                                        // stream still to close.
                                        throw ex;
                                    } catch (Throwable rethrown) {
                                        writeError = rethrown;
                                        break writeFailed;
                                    }
                                }
                                // Closing the gzip stream writes the gzip trailer. The body is
                                // incomplete until this runs, so it has to come before
                                // getResponseCode.
                                try {
                                    stream.close();
                                } catch (Throwable ex) {
                                    writeError = ex;
                                    break writeFailed;
                                }
                                // The raw stream is closed after the gzip stream, and failures
                                // here are sorted into 500 or 400 the same way as those from
                                // opening it.
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (ConnectException | UnknownHostException ex) {
                                        connectError = ex;
                                        break connectFailed;
                                    } catch (encoding.EncodeException | IOException ex) {
                                        encodeError = ex;
                                        break encodeFailed;
                                    }
                                }
                                // From here on, an IOException, such as a MalformedURLException
                                // from a missing or bad Location header, is not turned into a 400
                                // or 500. It leaves through the outer rethrow unchanged.
                                int responseCode = connection.getResponseCode();
                                // The status and response headers are only logged here, and
                                // Content-Encoding is read again below to decide on decompression.
                                transportlog.TransportLog.debugLog("Status Code: %d", responseCode);
                                transportlog.TransportLog.debugWithTag("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                                transportlog.TransportLog.debugWithTag("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                                // Redirects are not followed, because setInstanceFollowRedirects
                                // is false. For 301, 302 and 307 the Location target is handed
                                // back, with a wait of 0, for the caller to act on.
                                if (responseCode == 302 || responseCode == 301
                                        || responseCode == 307) {
                                    String headerField = connection.getHeaderField(
                                            "Location");
                                    URL url = new URL(headerField);
                                    // For example, a 307 whose Location header holds an absolute
                                    // URL returns status 307 with that URL and a wait of 0.
                                    return new cct.CctBackend.Response(responseCode, url, 0L);
                                }
                                // Any other status except 200 returns without the body being read,
                                // with a wait of 0.
                                if (responseCode != 200) {
                                    return new cct.CctBackend.Response(responseCode, null, 0L);
                                }
                                cct.CctBackend.Response response;
                                // try-with-resources closes the raw input stream after the body is
                                // parsed, and also when parsing throws.
                                try (InputStream inputStream = connection.getInputStream()) {
                                    InputStream decodedStream;
                                    // The body is unzipped only when the server labels it gzip.
                                    // Accept-Encoding only asks for gzip; it does not guarantee
                                    // it.
                                    if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                        // GZIPInputStream reads the gzip header in its
                                        // constructor, so a body labelled gzip that is not
                                        // compressed throws a ZipException, an IOException, here.
                                        decodedStream = new GZIPInputStream(inputStream);
                                    } else {
                                        decodedStream = inputStream;
                                    }
                                    try {
                                        InputStreamReader reader = new InputStreamReader(decodedStream);
                                        // The wait value comes from the JSON body's
                                        // nextRequestWaitMillis and is passed back unchanged in
                                        // the response.
                                        long waitMillis = ((cctmodel.ParsedLogResponse) cctmodel.LogResponse.fromJson(
                                                new BufferedReader(reader))).nextRequestWaitMillis;
                                        // For example, a 200 body whose nextRequestWaitMillis is
                                        // 5000 gives a response of status 200, no URL and a wait
                                        // of 5000.
                                        response = new cct.CctBackend.Response(responseCode, null, waitMillis);
                                    } catch (Throwable ex) {
                                        if (decodedStream != null) {
                                            try {
                                                decodedStream.close();
                                            } catch (Throwable closeEx) {
                                                ex.addSuppressed(closeEx);
                                            }
                                        }
                                        throw ex;
                                    }
                                    if (decodedStream != null) {
                                        // Closing a GZIPInputStream also closes the stream it
                                        // wraps, so the try-with-resources close that follows acts
                                        // on an already closed stream.
                                        decodedStream.close();
                                    }
                                }
                                return response;
                            }
                            // This is reached only from a break out of writeFailed. The raw stream
                            // is closed, with any close failure suppressed into writeError, and
                            // writeError is then rethrown so the catches below classify it.
                            try {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Throwable ex) {
                                        writeError.addSuppressed(ex);
                                    }
                                }
                                throw writeError;
                            } catch (ConnectException | UnknownHostException ex) {
                                connectError = ex;
                                break connectFailed;
                            } catch (encoding.EncodeException | IOException ex) {
                                // encodeError is set and control falls out of encodeFailed to the
                                // 400 return. A RuntimeException or Error from writing matches
                                // neither catch and leaves execute through the outer rethrow.
                                encodeError = ex;
                            }
                        }
                        // For example, an EncodeException from the encoder ends here with status
                        // 400, no URL and a wait of 0.
                        transportlog.TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                        return new cct.CctBackend.Response(400, null, 0L);
                    }
                    // For example, an unknown host while opening the output stream ends here with
                    // status 500, no URL and a wait of 0.
                    transportlog.TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                    return new cct.CctBackend.Response(500, null, 0L);
                }
                // Every kind other than 1, 6 and 9 lands here, so target must be a Map and input a
                // Cursor.
                default: {
                    Map owner = (Map) target;
                    Cursor cursor = (Cursor) input;
                    // Rows are grouped by the id in column 0, and each id gets one set of
                    // name/value entries from columns 1 and 2. An empty cursor leaves the map
                    // unchanged, and rows for an id already present join its existing set.
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(0);
                        // The map is keyed by the boxed long row id, so lookups match only Long
                        // keys, not Integer ones.
                        Set set = (Set) owner.get(rowId);
                        if (set == null) {
                            set = new HashSet<>();
                            owner.put(rowId, set);
                        }
                        String name = cursor.getString(1);
                        String value = cursor.getString(2);
                        // The cursor is left open and positioned past its last row, so closing it
                        // remains with whoever supplied it.
                        set.add(new eventstore.EventStore.MetadataEntry(name, value));
                    }
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            // execute declares no checked exceptions. Checked ones such as IOException therefore
            // escape through rethrow unwrapped, with their original type.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onValueChanged(int i, String value) {
        // target must be the date picker, whose controller holds the selected, minimum and maximum
        // dates that this handler updates.
        daterange.DateRangeController controller = ((datepicker.WheelDatePicker) target).controller;
        // A value that is not an integer throws NumberFormatException before the selection
        // changes.
        int parseInt = Integer.parseInt(value);
        // selected is changed in place, so the controller sees the new year at once, before any
        // clamping or normalizing.
        datevalue.YearMonthValue selected = controller.selectedDate;
        selected.year = parseInt;
        datevalue.YearMonthValue minDate = controller.minDate;
        // The month is clamped only when the new year equals the minimum or maximum year: raised
        // to the min month in the min year, lowered to the max month in the max year. For example,
        // with both in one year, min month 5 and max month 10, a selected month of 3 becomes 5 and
        // a month of 12 becomes 10. Other years are left to normalize.
        if (parseInt == minDate.year || parseInt == controller.maxDate.year) {
            int month = selected.month;
            int limit = minDate.month;
            // The else branch raises a month below the min month in the min year. Otherwise only
            // the max year is checked, and only a month above the max month is lowered.
            if (month >= limit || parseInt != minDate.year) {
                limit = controller.maxDate.month;
                if (parseInt == controller.maxDate.year && month > limit) {
                    selected.month = limit;
                }
            } else {
                selected.month = limit;
            }
        }
        // normalize runs in every case, after any clamping above.
        selected.normalize();
        datepicker.WheelDatePicker picker = (datepicker.WheelDatePicker) controller.view;
        // Years are refreshed first, then months, then days, because each wheel's range depends on
        // the one before it being current.
        picker.refreshYears();
        picker.refreshMonths();
        picker.refreshDays();
    }

    @Override
    public final void onRefresh() {
        // Kinds other than 25 and 28 do nothing here, unlike the other switches, which cast target
        // in their default branch.
        switch (kind) {
            case 25: {
                DocumentsHistoryFragment owner = (DocumentsHistoryFragment) target;
                // The reload is delegated entirely to the fragment's presenter, and this listener
                // changes no views itself.
                owner.getPresenter().refresh();
                return;
            }
            case 28: {
                PrescriptionsListFragment owner = (PrescriptionsListFragment) target;
                owner.getPresenter().refresh();
                return;
            }
        }
    }

    @Override
    public final Object drain() {
        // Kinds 10 and 12 return the collector's or cleanup's result, and the others return null.
        switch (kind) {
            case 10:
                return ((eventstore.MetricsCollector) target).collect();
            case 11:
                ((scheduling.EventUploader) target).store.cleanUp();
                return null;
            case 12:
                return ((eventstore.StoreCleanup) target).run();
            default: {
                scheduling.PendingWorkScheduler owner = (scheduling.PendingWorkScheduler) target;
                // Each active target loaded from the event store is passed to the scheduler once.
                for (transport.TransportTarget transportTarget : owner.eventStore.loadActiveTargets()) {
                    // An empty list from the event store schedules nothing, and each target is
                    // passed the same second argument.
                    owner.scheduler.schedule(transportTarget, 1);
                }
                return null;
            }
        }
    }

    @Override
    public final viewcompat.WindowInsetsWrapper onApplyWindowInsets(View view, viewcompat.WindowInsetsWrapper insets) {
        OpmuFragment owner = (OpmuFragment) target;
        // The views are touched only while the fragment is added. The insets are passed on by the
        // final line in every case.
        if (owner.isAdded()) {
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            // The flag is stored on the fragment, so later code that reads isPendingRedirect sees
            // the result of the last insets dispatch.
            owner.isPendingRedirect = insets.impl.isVisible(8);
            View nextButton = (AppCompatButton) owner.findCachedView(ru.fenrania.fdocmob.R.id.opmu_next_button);
            // 0 is View.VISIBLE and 8 is View.GONE. When isPendingRedirect is true, the main next
            // button is hidden and the patient and customer buttons are shown; when it is false,
            // the reverse.
            nextButton.setVisibility(true ^ owner.isPendingRedirect ? 0 : 8);
            View patientNextButton = (AppCompatButton) owner.findCachedView(ru.fenrania.fdocmob.R.id.opmu_patient_next_button);
            patientNextButton.setVisibility(owner.isPendingRedirect ? 0 : 8);
            View customerNextButton = (AppCompatButton) owner.findCachedView(ru.fenrania.fdocmob.R.id.opmu_customer_next_button);
            customerNextButton.setVisibility(owner.isPendingRedirect ? 0 : 8);
            int intValue = 0;
            // The bottom padding is 0 while isPendingRedirect holds, and otherwise it comes from
            // bottomOffset.
            if (!owner.isPendingRedirect) {
                // The offset is read on every pass, so a change to it takes effect at the next
                // insets dispatch.
                intValue = ((Number) owner.bottomOffset.getValue()).intValue();
            }
            LinearLayout patientContent = (LinearLayout) owner.findCachedView(
                    ru.fenrania.fdocmob.R.id.opmu_patient_content);
            // Left, top and right padding are kept, and only the bottom changes. Both content
            // layouts get the same value.
            patientContent.setPadding(patientContent.getPaddingLeft(),
                    patientContent.getPaddingTop(), patientContent.getPaddingRight(), intValue);
            LinearLayout customerContent = (LinearLayout) owner.findCachedView(
                    ru.fenrania.fdocmob.R.id.opmu_customer_content);
            customerContent.setPadding(customerContent.getPaddingLeft(),
                    customerContent.getPaddingTop(), customerContent.getPaddingRight(), intValue);
        }
        return viewcompat.ViewInsets.applyDefault(view, insets);
    }

    @Override
    public final Object extractToken(taskapi.Task task) {
        try {
            switch (kind) {
                // Kind 16 ignores the task and counts the latch down once, releasing any waiting
                // threads when the count reaches zero.
                case 16: {
                    CountDownLatch owner = (CountDownLatch) target;
                    owner.countDown();
                    return null;
                }
                default: {
                    // getResult rethrows an IOException the task failed with. A null bundle is
                    // reported as SERVICE_NOT_AVAILABLE.
                    BaseBundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Fields are checked in a fixed order: registration_id, then unregistered,
                    // then error. The first non-null value of the first two is returned.
                    String result = bundle.getString("registration_id");
                    if (result == null) {
                        result = bundle.getString("unregistered");
                        if (result == null) {
                            String error = bundle.getString("error");
                            // An error of "RST" is reported as INSTANCE_ID_RESET, and any other
                            // error text is thrown as given. A bundle with none of these keys is
                            // logged and treated as SERVICE_NOT_AVAILABLE.
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    // For example, a bundle holding both registration_id and error returns the id,
                    // because error is looked at only when both earlier keys are null.
                    return result;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object describeTask(futures.Completer.Callback callback) {
        // The returned string only labels the future. No branch completes the callback itself;
        // each passes it on or stores it.
        switch (kind) {
            case 0: {
                CameraNode owner = (CameraNode) target;
                // The session config update runs on the owner's executor rather than the calling
                // thread, and 0 selects the runnable's action.
                owner.executor.execute(new ScrollToSelectedRunnable(owner, callback, 0));
                return "updateSessionConfigAsync";
            }
            case 3: {
                Camera2Control owner = (Camera2Control) target;
                // The request options are added on the owner's executor, and 5 selects the
                // runnable's action.
                owner.executor.execute(new CameraControlRunnable(owner, callback, 5));
                return "addCaptureRequestOptions";
            }
            case 4: {
                cameraimpl.TerminableSurface owner = (cameraimpl.TerminableSurface) target;
                // The callback is stored under the surface's lock, the same lock that guards
                // terminationCallback.
                synchronized (owner.lock) {
                    owner.terminationCallback = callback;
                }
                return "DeferrableSurface-termination(" + owner + ")";
            }
            default: {
                concurrent.ChainedFuture owner = (concurrent.ChainedFuture) target;
                // The false flag matches the nonCancellationPropagating label. With the direct
                // executor, the owner's result reaches the callback on whichever thread completes
                // the owner.
                camerafutures.FutureUtils.propagate(false, owner, callback, camerautil.CameraUtils.directExecutor());
                return "nonCancellationPropagating[" + owner + "]";
            }
        }
    }

    /**
     * The parameter order is target then kind, the reverse of the field order.
     */
    public RefreshListenerPending(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        // kind is ignored here. target must be a two-argument function, and it receives the
        // request key and the result bundle unchanged.
        kotlin.jvm.functions.Function2 resultHandler = (kotlin.jvm.functions.Function2) this.target;
        resultHandler.invoke(key, bundle);
    }

    @Override
    public final void addListener(inject.SourceHandler listener) {
        components.OptionalSource owner = (components.OptionalSource) this.target;
        // The check and the registration happen under the owner's monitor, so both see the same
        // delegate. While the delegate is an EmptySource, the listener is also kept in handlers.
        synchronized (owner) {
            // In both cases the listener is also registered with the current delegate, so it is
            // never held only in handlers.
            if (owner.delegate instanceof inject.EmptySource) {
                owner.handlers.add(listener);
            }
            owner.delegate.addListener(listener);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the thrown object keeps its real type. The
        // declared RuntimeException return is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
