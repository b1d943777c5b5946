/*
 * Handles the dialog in which the user picks the type of a new request. Each pick only stores the
 * type in the fragment's selectedType, so a later pick overwrites an earlier one, and nothing
 * navigates until the dialog is dismissed. On dismiss, a stored type becomes a navigation to that
 * type's detail screen with a null id. Multi-select changes are only null-checked.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history;

import app.tasks.ClinicsListCallback;

import app.tasks.RefreshListener;

import callbacks.MapClinicsCallback;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import app.navigation.NavigationCommand;

import navigation.ScreenIds;

import request.RequestType;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

public final class RequestTypeListener implements SelectionCallback {
    public final RequestsHistoryFragment fragment;

    public RequestTypeListener(RequestsHistoryFragment requestsHistoryFragment) {
        this.fragment = requestsHistoryFragment;
    }

    @Override
    public final void onSelectionsChanged(Set items) {
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public final void onSelected(Object o) {
        RequestType requestType = (RequestType) o;
        Intrinsics.checkNotNullParameter(requestType, "type");
        // The type is kept on the fragment rather than here, so onDismiss can read it later.
        this.fragment.selectedType = requestType;
    }

    @Override
    public final void onDismiss() {
        NavigationCommand navCommand;
        RequestsHistoryFragment requestsHistoryFragment = this.fragment;
        // Dismissing without any pick leaves selectedType null, so no screen opens.
        if (requestsHistoryFragment.selectedType != null) {
            BasePresenter presenter = requestsHistoryFragment.requirePresenter();
            RequestType requestType = this.fragment.selectedType;
            Intrinsics.checkNotNull(requestType);
            // Opens an empty detail screen for creating a request of the chosen type
            switch (requestType.ordinal()) {
                // This switch uses raw enum ordinals 0 to 4, not a mapping table. Reordering
                // RequestType would send a type to a different screen.
                case 0: {
                    int screenId = ScreenIds.id;
                    MapClinicsCallback mapClinicsCallback = new MapClinicsCallback(null, 21);
                    navCommand = new NavigationCommand("TaxDeductionDetail", mapClinicsCallback, true);
                    break;
                }
                case 1: {
                    int screenId = ScreenIds.id;
                    RefreshListener refreshListener = new RefreshListener(null, 21);
                    navCommand = new NavigationCommand("ZenlaLiaDetail", refreshListener, true);
                    break;
                }
                case 2: {
                    int screenId = ScreenIds.id;
                    MapClinicsCallback mapClinicsCallback = new MapClinicsCallback(null, 16);
                    navCommand = new NavigationCommand("AnalyzesResultCopyDetail", mapClinicsCallback, true);
                    break;
                }
                case 3: {
                    int screenId = ScreenIds.id;
                    ClinicsListCallback clinicsListCallback = new ClinicsListCallback(null, 23);
                    navCommand = new NavigationCommand("SolroRexDetail", clinicsListCallback, true);
                    break;
                }
                case 4: {
                    int screenId = ScreenIds.id;
                    ClinicsListCallback clinicsListCallback = new ClinicsListCallback(null, 24);
                    navCommand = new NavigationCommand("PatientDocDetail", clinicsListCallback, true);
                    break;
                }
                default:
                    // Ordinals 5 and above return here without navigating.
                    return;
            }
            // Runs at most once per dismiss, for ordinals 0 to 4. selectedType is not reset on
            // this path, so it still holds the last pick afterwards.
            presenter.getRouter().navigateTo(navCommand);
        }
    }
}
