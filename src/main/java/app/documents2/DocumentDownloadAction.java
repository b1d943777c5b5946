/*
 * A no-argument callback held by the document card fragment that works through that fragment's
 * presenter. On success it turns on the fullscreen progress and asks the view to download the
 * presenter's document URL, sending the session token as the AccessToken header. The presenter's
 * loaded flag is set only after the download is requested, so a call made while no token exists
 * leaves it false and a later call tries again.
 */
package app.documents2;

import android.webkit.MimeTypeMap;

import app.interactors.ProfileInteractor;
import app.interactors.SystemInteractor;


import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.regex.Pattern;

import ru.fenrania.jaldenia.ui.screens.documents.card.DocumentCardFragment;
import ru.fenrania.jaldenia.ui.screens.documents.card.DocumentCardPresenter;

/*
 Starts the document download once, when a session token is available:
 the file is named after the document, with slashes and spaces replaced, plus the patient id.
*/
public final class DocumentDownloadAction extends Lambda implements Function0 {

    public DocumentDownloadAction(DocumentCardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    public final Object invoke() {
        DocumentCardPresenter presenter = fragment.getPresenter();
        // Once a download has been requested, further calls return without doing anything.
        if (!presenter.loaded) {
            String accessToken = ((SystemInteractor) presenter.accessTokenProvider.getValue()).getCurrentSessionToken();
            if (accessToken != null) {
                long pid2 = ((ProfileInteractor) presenter.profileInteractor.getValue()).getCurrentPid();
                String docName = presenter.documentModel.data.getDocName();

                Pattern nativePattern = Pattern.compile("[/ ]");
                Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");

                Intrinsics.checkNotNullParameter(docName, "input");
                // Each slash and each space becomes an underscore, e.g. "Blood test/May" gives
                // "Blood_test_May".
                String outputString = nativePattern.matcher(docName).replaceAll("_");
                Intrinsics.checkNotNullExpressionValue(outputString, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

                // With pid 123 the example above becomes "Blood_test_May_ЭМК_123".
                String fileName = outputString + "_ЭМК_" + pid2;

                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                // The extension follows the presenter's content type, e.g. "application/pdf" gives
                // "pdf"; a type MimeTypeMap does not know gives null and falls back to html.
                String extension = mimeTypeMap.getExtensionFromMimeType(presenter.contentType);
                if (extension == null) {
                    extension = "html";
                }
                String fileExtension = extension;

                presenter.getViewState().setFullscreenProgress(true);
                ((DocumentView) presenter.getViewState()).downloadDocument(presenter.documentUrl, fileName + '.' + fileExtension, kotlin.collections.MapsKt.mapOf(new Pair<>("AccessToken", accessToken)));

                presenter.loaded = true;
            }
        }

        return Unit.INSTANCE;
    }

    public final DocumentCardFragment fragment;
}
