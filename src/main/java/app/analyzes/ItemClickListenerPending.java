/*
 * Handles list click cases by a type code; target and item are cast to what that case needs. Type
 * 0 opens an analysis file. A PDF goes to the PDF viewer. Any other file is downloaded when
 * storage is writable; otherwise it is parked in the fragment while write permission is requested.
 * Any other type does nothing.
 */
package app.analyzes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.rajat.pdfviewer.PdfViewerActivity;

import app.epass.async.UiCabinetQueue;

import family.ui.FamilyItemListener;

import app.interactors.DeviceInteractor;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import family.model.UiFamilyMember;

import app.navigation.FormOrPrescriptionScreen;

import privilege.service.PrivilegeServiceFragment;

import promotions.PromotionDetailFragment;

import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import ru.fenrania.jaldenia.domain.models.DoctorWithSpecialtiesData;
import ru.fenrania.jaldenia.domain.models.FilesData;
import ru.fenrania.jaldenia.domain.models.VelviRelServiceData;
import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.ZalreLiaData;
import ru.fenrania.jaldenia.ui.screens.more.support.choosetopic.SupportChooseTopicDialogFragment;


import app.ui.ContextExtensionsKt;

import ui.visit.UiVisit;

/**
 * The cases of ItemClickListener whose screens are not in the build yet, kept as they were
 * (out of build.list); a case is moved back into ItemClickListener when its screen joins.
 */
final class ItemClickListenerPending {
    /**
     * The casts throw ClassCastException when target or item does not match the case that type
     * selects.
     */
    static void onClick(Object target, Object item, int type) {
        switch (type) {
            case 0: {
                AnalyzeFilesFragment filesFragment = (AnalyzeFilesFragment) target;
                FilesData file = (FilesData) item;
                // These checks fail with Kotlin's null-parameter exception before any field of a
                // null fragment or file is read.
                Intrinsics.checkNotNullParameter(filesFragment, "this$0");
                Intrinsics.checkNotNullParameter(file, "$file");
                String url = file.getUrl();
                String name = file.getName();
                String ext = file.getExt();
                // Only an ext of exactly "pdf" opens in the viewer. Other files are downloaded as
                // name plus "." plus ext.
                if (Intrinsics.areEqual(ext, "pdf")) {
                    Intrinsics.checkNotNullParameter(url, "url");
                    Intrinsics.checkNotNullParameter(name, "fileName");
                    // launchPdfFromUrl only builds the Intent. requireContext then starts it, and
                    // throws IllegalStateException if the fragment is no longer attached.
                    Intent intent = PdfViewerActivity.Companion.launchPdfFromUrl(filesFragment.getContext(), url, name, com.rajat.pdfviewer.util.saveTo.ASK_EVERYTIME, true, kotlin.collections.MapsKt.emptyMap());
                    filesFragment.requireContext().startActivity(intent);
                } else if (((DeviceInteractor) filesFragment.deviceInteractor.getValue()).storageAccess.canWrite()) {
                    filesFragment.downloadFile(url, name + "." + ext, null);
                } else {
                    // The file is kept in pendingFile so it can be downloaded once storage
                    // permission is granted. Request code 200 identifies this permission request.
                    filesFragment.pendingFile = file;
                    // The answer arrives in the fragment's onRequestPermissionsResult with code
                    // 200. A second click before then replaces pendingFile with the newer file.
                    filesFragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 200);
                }
                break;
            }
        }
    }
}
