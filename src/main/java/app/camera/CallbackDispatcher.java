/*
 * Packs two captured objects and an integer kind into one object that implements many
 * single-method callback interfaces, so one class serves where many small lambdas would. Each
 * interface method casts first and second to the types it needs. Methods a, f and j branch on kind
 * to pick a body, while the others assume one fixed pairing. A caller must build it with the kind
 * and object types that match the interface it is handed to, because a mismatch appears only as a
 * ClassCastException when the method runs. All three fields are final and set once by the
 * constructor.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.m_2;

import app.dialog.BaseMvpBottomSheetDialog;
import app.ui.auth.FlowType;

import d5.h_2;

import g5.s_2;

import g9.d0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import view.accessibility.c0_2;
import view.accessibility.n0_2;
import view.accessibility.t_2;

import m7.k_2;

import n5.j_2;

import o5.p_2;

import app.tasks.f0_2;

import ru.fenrania.jaldenia.ui.screens.auth.phone.PhoneFragment;
import ru.fenrania.jaldenia.ui.screens.webview.WebViewFragment;

import x.l0_2;
import x.u0_2;
import x.w_2;

import app.codec.cb_2;

import coroutine.context.f_2;

import z.g0_2;
import z.h0_2;
import z.j0_2;
import z.k0_2;

public final class CallbackDispatcher implements k0_2.b_2, p0.b_2.c_2, o.a_2, p5.b_2.a_2, p_2.a_2, y9.a_2.a_3, h_2,
        m7.a_2, t_2, b5.c_2 {
    /**
     * Picks the body in a, f and j: 3 selects the bound-statement path in a, 11 the phone screen
     * in f, and 1 the picture request in j. Any other value takes each method's other branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void c(y9.b_2 globalHealthFeatures) {
        y9.a_2.a_3 monetizationManager = (y9.a_2.a_3) first;
        y9.a_2.a_3 healthContentFeedManager = (y9.a_2.a_3) second;
        monetizationManager.c(globalHealthFeatures);
        healthContentFeedManager.c(globalHealthFeatures);
    }

    @Override
    public final Object e() {
        j_2 cryptoWalletApi = (j_2) first;
        Map<String, Integer> errors = (Map<String, Integer>) second;
        for (Map.Entry<String, Integer> entry : errors.entrySet()) {
            cryptoWalletApi.i.i(entry.getValue(), k5.c_2.a_2.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }

    @Override
    public final Object a(Object database) {
        // Kind 3 prepares a statement from statementQuery.a on the given database, binds its
        // arguments and hands it to the second callback. Any other kind checks whether an event
        // row exists for a context.
        if (kind == 3) {
            g2.c_2.b_2 statementQuery = (g2.c_2.b_2) first;
            o.a_2 transactedStatement = (o.a_2) second;
            k2.d_2 statement = ((k2.a_2) database).D(statementQuery.a);
            // SQL parameters are numbered from 1, so list position 0 binds to parameter 1. A null
            // calls I, and only Long, Double, String and byte[] values reach a typed bind call.
            for (int i = 0; i < statementQuery.b.size(); i = i + 1) {
                Object obj = statementQuery.b.get(i);
                if (obj == null) {
                    statement.I(i + 1);
                } else if (obj instanceof Long) {
                    statement.m0(i + 1, (Long)obj);
                } else if (obj instanceof Double) {
                    statement.L(i + 1, (Double)obj);
                } else if (obj instanceof String) {
                    statement.w(i + 1, (String)obj);
                } else if (obj instanceof byte[]) {
                    statement.u0(i + 1, (byte[])obj);
                }
            }

            // The result comes from the second callback, which runs on the fully bound statement.
            return transactedStatement.a(statement);
        } else {
            p_2 holder = (p_2) first;
            s_2 entityKt = (s_2) second;
            SQLiteDatabase db = (SQLiteDatabase) database;

            d5.b_2 eventCause = p_2.f;
            // With no context id, no event row can match, so false is returned without running a
            // query.
            Long contextId = holder.r(db, entityKt);
            if (contextId == null) {
                return false;
            }

            // LIMIT 1 is enough because only the existence of a row is tested. The query runs on
            // holder.j(), while db is used only to look up the context id.
            String selection = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
            String[] selectionArgs = {contextId.toString()};
            Cursor cursor = holder.j().rawQuery(selection, selectionArgs);
            return p_2.K(cursor, x.k0_2.e);
        }
    }

    @Override
    public final Object f(Object obj) {
        // Kind 11 builds a PhoneFragment from a FlowType and a card number. Any other kind builds
        // a WebViewFragment from a url and a title. The incoming obj is only passed to f_2.m.
        switch (kind) {
            case 11:
                FlowType mode = (FlowType) first;
                String cardNumber = (String) second;
                androidx.fragment.app.t_2 manager = (androidx.fragment.app.t_2) obj;
                f_2.m(mode, "$mode");
                f_2.m(manager, "it");

                PhoneFragment.Companion companion = PhoneFragment.Companion;
                PhoneFragment phoneFragment = new PhoneFragment();
                // The inputs go into the fragment's arguments bundle, which Android keeps across
                // fragment re-creation.
                Bundle bundle = new Bundle();
                bundle.putSerializable("mode", mode);
                bundle.putString("cardNumber", cardNumber);
                phoneFragment.setArguments(bundle);
                return phoneFragment;
            default:
                String url = (String) first;
                String title = (String) second;
                androidx.fragment.app.t_2 localTextsRepository = (androidx.fragment.app.t_2) obj;
                f_2.m(url, "$url");
                f_2.m(localTextsRepository, "it");

                WebViewFragment.Companion injector = WebViewFragment.Companion;
                WebViewFragment clientHandler = new WebViewFragment();
                // The url and title are stored in the arguments under the WEBVIEW_PARAMS_URL and
                // WEBVIEW_PARAMS_TITLE keys.
                Bundle eventWithAuthoriz = cb_2.b(new vc.d_2<>("WEBVIEW_PARAMS_URL", url),
                        new vc.d_2<>("WEBVIEW_PARAMS_TITLE", title));
                clientHandler.setArguments(eventWithAuthoriz);
                return clientHandler;
        }
    }

    @Override
    public final n0_2 h(View rootView, n0_2 insets) {
        ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) first;
        BaseMvpBottomSheetDialog this$0 = (BaseMvpBottomSheetDialog) second;
        f_2.m(lp, "$lp");
        f_2.m(this$0, "this$0");
        f_2.m(rootView, "rootView");

        // When insets.a.o(8) holds, the height becomes -1 (MATCH_PARENT), so the sheet fills its
        // parent. Otherwise it takes the dialog's configured bottom sheet height.
        int height = insets.a.o(8)
                ? -1
                : this$0.getBottomSheetConfig().height;
        lp.height = height;
        View view = this$0.getView();
        // When the dialog has no view, lp still gets the new height but is not applied to any
        // view.
        if (view != null) {
            view.setLayoutParams(lp);
        }
        return c0_2.k(rootView, insets);
    }

    @Override
    public final void g(Exception error) {
        k_2 source = (k_2) first;
        d0_2 result = (d0_2) second;
        if (error != null) {
            source.c(error);
        } else {
            source.d(result);
        }
    }

    @Override
    public final Object i(m7.j_2 telemServiceStatusTask) {
        Object obj = ea.m_2.c;

        Context context = (Context) first;
        Intent telemService = (Intent) second;
        // Only when h6.d_2.a() holds and the task's result l() equals 402 is the task replaced.
        // The replacement comes from ea.m_2.a(context, telemService), continued with
        // Runnable::run, so the continuation runs on the thread that completes it. In every other
        // case the incoming task is returned unchanged.
        if (h6.d_2.a()) {
            if (((Integer) telemServiceStatusTask.l()).intValue() == 402) {
                telemServiceStatusTask = ea.m_2.a(context, telemService).g(Runnable::run, x.k0_2.l);
            }
        }
        return telemServiceStatusTask;
    }

    @Override
    public final Object j(p0.b_2.a_2 completer) {
        // Kind 1 issues a picture request and links its outcome to completer. Any other kind only
        // stores completer for later use.
        switch (kind) {
            case 1:
                androidx.camera.core.h_2 imageCapture = (androidx.camera.core.h_2) first;
                androidx.camera.core.h_2.g_2 imageCaptureRequest = (androidx.camera.core.h_2.g_2) second;
                imageCapture.y.g(new l0_2(completer, 0), e.b_2.m());
                imageCapture.I();
                w8.b_2 captureBundle;
                u0_2.a("ImageCapture", "issueTakePicture");
                ArrayList<h0_2> captureConfigs = new ArrayList<>();
                String tagBundleKey = null;
                h0_2.a_2 builder;
                // There are two paths: with the processing reader z_3 set, several stages are
                // allowed and each request is tagged with its stage id; without it, at most one
                // stage is accepted.
                if (imageCapture.z_3 != null) {
                    g0_2 captureBundle2 = imageCapture.B(w_2.a());
                    List<j0_2> captureStages = captureBundle2.a();
                    // Validation failures are not thrown. They become failed futures in
                    // captureBundle, which then takes the same path at 286 as a real submission.
                    if (captureStages == null) {
                        captureBundle = new c0.h_2.a_2<>(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"));
                    } else if (imageCapture.v == null && captureStages.size() > 1) {
                        captureBundle = new c0.h_2.a_2<>(new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."));
                    } else if (captureStages.size() > imageCapture.u) {
                        captureBundle = new c0.h_2.a_2<>(new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"));
                    } else {
                        imageCapture.z_3.j(captureBundle2);
                        m_2 processingReader = imageCapture.z_3;
                        Executor executor = e.b_2.j();
                        f0_2 captureListener = new f0_2(imageCaptureRequest, 5);
                        // The executor and listener are written inside one synchronized block on
                        // processingReader.a, so both change together.
                        synchronized (processingReader.a) {
                            processingReader.u = executor;
                            processingReader.t = captureListener;
                        }
                        tagBundleKey = imageCapture.z_3.p;
                        for (j0_2 stage : captureBundle2.a()) {
                            // Each stage gets its own request. It starts from the shared settings
                            // of s, the surfaces in x_3.f and the values in C, adds the stage's
                            // own part b, then B.
                            builder = new h0_2.a_2();
                            builder.c = imageCapture.s.c;
                            builder.d(imageCapture.s.b);
                            builder.a(Collections.unmodifiableList(imageCapture.x_3.f));
                            builder.e(imageCapture.C);
                            // These request options are added only when e() is 256.
                            if (imageCapture.e() == 256) {
                                if (androidx.camera.core.h_2.G.a()) {
                                    builder.c(h0_2.h, imageCaptureRequest.a);
                                }
                                // The request's rotation (h) is set only when G.a() holds; its
                                // JPEG quality (i) always.
                                builder.c(h0_2.i, imageCaptureRequest.b);
                            }
                            builder.d(stage.a().b);
                            if (tagBundleKey != null) {
                                // The tag pairs the reader's key from z_3.p with the stage id, so
                                // each captured frame can be linked to its stage.
                                builder.f(tagBundleKey, stage.getId());
                            }
                            builder.b(imageCapture.B);
                            captureConfigs.add(builder.g());
                        }
                        captureBundle = imageCapture.J(captureConfigs);
                    }
                } else {
                    g0_2 captureBundle2 = imageCapture.B(w_2.a());
                    List<j0_2> captureStages = captureBundle2.a();
                    if (captureStages == null) {
                        captureBundle = new c0.h_2.a_2<>(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"));
                    } else if (captureStages.size() > 1) {
                        captureBundle = new c0.h_2.a_2<>(new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."));
                    } else {
                        for (j0_2 stage : captureBundle2.a()) {
                            builder = new h0_2.a_2();
                            builder.c = imageCapture.s.c;
                            builder.d(imageCapture.s.b);
                            builder.a(Collections.unmodifiableList(imageCapture.x_3.f));
                            builder.e(imageCapture.C);
                            if (imageCapture.e() == 256) {
                                if (androidx.camera.core.h_2.G.a()) {
                                    builder.c(h0_2.h, imageCaptureRequest.a);
                                }
                                builder.c(h0_2.i, imageCaptureRequest.b);
                            }
                            builder.d(stage.a().b);
                            if (tagBundleKey != null) {
                                stage.getId();
                                builder.f(tagBundleKey, 0);
                            }
                            builder.b(imageCapture.B);
                            captureConfigs.add(builder.g());
                        }
                        captureBundle = imageCapture.J(captureConfigs);
                    }
                }

                // Once captureBundle settles, either as a submitted request or a failed
                // validation, the callback built from imageCapture and completer runs on executor
                // r_3.
                c0.e_2.a(captureBundle, new androidx.camera.core.i_2(imageCapture, completer), imageCapture.r_3);
                completer.a(new x.j0_2(captureBundle, 0), e.b_2.j());
                // The returned string is a label for this request, not an image result.
                return "takePictureInternal";
            default:
                AtomicReference<p0.b_2.a_2> deactivateCompleterRef = (AtomicReference<p0.b_2.a_2>) first;
                String this$0 = (String) second;
                // The completer is stored in the shared reference for outside code. The label
                // appends "-Surface" to second, so "Preview" gives "Preview-Surface".
                deactivateCompleterRef.set(completer);
                return this$0 + "-Surface";
        }
    }

    /**
     * The parameter order is first, second, kind, which differs from the order the fields are
     * declared.
     */
    public CallbackDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
