/*
 * Click handler for a row in the request history. It reads the row's request type, wraps the row's
 * requestId in the id type that the matching detail screen expects, and has the presenter's router
 * open that screen. The second click argument is ignored. Rows whose type is null, or maps to no
 * case, leave the screen unchanged. Every branch builds a NavigationCommand from a screen key, a
 * callback holding the id with a fixed number, and true as the third argument.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history;

import app.garnezo.ValueHolder;

import app.solnovik.ItemId;

import app.tasks.ClinicsListCallback;

import app.tasks.RefreshListener;

import kotlin.Unit;

import analyzes2.AnalyzeId;

import callbacks.MapClinicsCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.navigation.NavigationCommand;

import navigation.ScreenIds;

import patientdoc.DocumentTypeItem;

import request.RequestListItem;

import request.RequestType;

import terminatecontract.Id;

import ui.taxdeduction.IntHolder;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

public final class RequestItemClickHandler extends Lambda implements Function2 {
    /**
     * The presenter is fetched from this fragment through requirePresenter on each click, not
     * stored here.
     */
    public final RequestsHistoryFragment fragment;

    public RequestItemClickHandler(RequestsHistoryFragment requestsHistoryFragment) {
        super(2);
        this.fragment = requestsHistoryFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        NavigationCommand navCommand;
        RequestListItem item = (RequestListItem) o;
        Intrinsics.checkNotNullParameter(item, "item");
        BasePresenter presenter = this.fragment.requirePresenter();
        RequestType requestType = item.requestType;
        // A null type maps to -1 and falls to default, which does nothing. Other types go through
        // the presenter's WhenMappings table, so these case numbers follow that table and not the
        // enum's ordinals.
        switch (requestType == null ? -1 : RequestsHistoryPresenter.WhenMappings.$EnumSwitchMapping$0[requestType.ordinal()]) {
            case 1: {
                // The id wrapper differs per branch, and each screen receives requestId in the
                // type its own callback takes.
                ValueHolder valueHolder = new ValueHolder(item.requestId);
                int screenId = ScreenIds.id;
                ClinicsListCallback clinicsListCallback = new ClinicsListCallback(valueHolder, 23);
                navCommand = new NavigationCommand("SolroRexDetail", clinicsListCallback, true);
                presenter.getRouter().navigateTo(navCommand);
                break;
            }
            case 2: {
                ItemId itemId = new ItemId(item.requestId);
                int screenId = ScreenIds.id;
                RefreshListener refreshListener = new RefreshListener(itemId, 21);
                navCommand = new NavigationCommand("ZenlaLiaDetail", refreshListener, true);
                presenter.getRouter().navigateTo(navCommand);
                break;
            }
            case 3: {
                AnalyzeId analyzeId = new AnalyzeId(item.requestId);
                int screenId = ScreenIds.id;
                MapClinicsCallback mapClinicsCallback = new MapClinicsCallback(analyzeId, 16);
                navCommand = new NavigationCommand("AnalyzesResultCopyDetail", mapClinicsCallback, true);
                presenter.getRouter().navigateTo(navCommand);
                break;
            }
            case 4: {
                IntHolder intHolder = new IntHolder(item.requestId);
                int screenId = ScreenIds.id;
                MapClinicsCallback mapClinicsCallback = new MapClinicsCallback(intHolder, 21);
                navCommand = new NavigationCommand("TaxDeductionDetail", mapClinicsCallback, true);
                presenter.getRouter().navigateTo(navCommand);
                break;
            }
            case 5: {
                // Unlike the other branches, this one passes the row title along with the id.
                DocumentTypeItem documentTypeItem = new DocumentTypeItem(item.requestId, item.title);
                int screenId = ScreenIds.id;
                ClinicsListCallback clinicsListCallback = new ClinicsListCallback(documentTypeItem, 24);
                navCommand = new NavigationCommand("PatientDocDetail", clinicsListCallback, true);
                presenter.getRouter().navigateTo(navCommand);
                break;
            }
            case 6: {
                // Cases 6 and 7 build the same TerminateContractDetail command with the same
                // callback, so both mapped types open one detail view.
                Id id = new Id(item.requestId);
                int screenId = ScreenIds.id;
                ClinicsListCallback clinicsListCallback = new ClinicsListCallback(id, 20);
                navCommand = new NavigationCommand("TerminateContractDetail", clinicsListCallback, true);
                presenter.getRouter().navigateTo(navCommand);
                break;
            }
            case 7: {
                Id id = new Id(item.requestId);
                int screenId = ScreenIds.id;
                ClinicsListCallback clinicsListCallback = new ClinicsListCallback(id, 20);
                navCommand = new NavigationCommand("TerminateContractDetail", clinicsListCallback, true);
                presenter.getRouter().navigateTo(navCommand);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
