/*
 * Presenter holding the screen's input data and its mutable selection state. programState is 1 for
 * the offer program and 2 for the custom one, as the click actions set it. selectedServices holds
 * one entry per custom program group, each null until a service is chosen. On first view attach it
 * shows the offer program, matching the initial state of 1.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import kotlin.collections.ArraysKt;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

import app.interactors.PrivilegesInteractor;
import app.mapper.DataMapper;

import moxy.InjectViewState;

import app.privileges.activation.PrivilegesForYouView;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.domain.models.PrivilegesForYouData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class PrivilegesForYouPresenter extends BasePresenter<PrivilegesForYouView> {
    public static final int INITIAL_INDEX = 0;
    public final PrivilegesForYouData data;

    /**
     * The PrivilegesInteractor is held as a Lazy built from a ServiceLocator that resolves it
     * through Koin, with this presenter as the component.
     */
    public final Lazy<PrivilegesInteractor> service;
    public final ArrayList<PrivilegeProgramServiceData> selectedServices;
    public int programState;

    public PrivilegesForYouPresenter(PrivilegesForYouData data) {
        this.data = data;
        this.service = DataMapper.lazyMode(new ServiceLocator(this));
        List<List<PrivilegeProgramServiceData>> customProgram = this.data.getCustomProgram();
        // one empty slot per custom program group
        this.selectedServices = (ArrayList) kotlin.collections.CollectionsKt.arrayListOf(new PrivilegeProgramServiceData[customProgram != null ? customProgram.size() : INITIAL_INDEX]);
        this.programState = 1;
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        List<PrivilegeProgramServiceData> offerProgram = this.data.getOfferProgram();
        if (offerProgram != null) {
            PrivilegesForYouView privilegesForYouView = (PrivilegesForYouView) getViewState();
            privilegesForYouView.showOfferProgram(offerProgram);
        }
    }
}
