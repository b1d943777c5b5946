/*
 * Drives the healthcare program detail screen. On the first view attach it finds the program whose
 * id was passed to the constructor, stores it and shows its general content. It then starts
 * loading services in a coroutine, and that coroutine's error handler hides the loading indicator.
 * The interactor comes through a Lazy built from the Koin resolver. categoryServices holds item
 * lists keyed by string, and the fragment's category click handler reads them.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.detail;

import kotlin.collections.MapsKt;

import app.ext.CoroutinesExtKt;

import app.mapper.DataMapper;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.healthcare.HealthcareDetailView;
import app.healthcare.HideLoadingAction;
import app.healthcare.LoadServicesContinuation;

import app.interactors.HealthcareInteractor;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.domain.models.HealthcareActiveData;
import ru.fenrania.jaldenia.domain.models.HealthcareActiveProgramData;
import ru.fenrania.jaldenia.domain.models.HealthcareCategoryServiceItemData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

@InjectViewState
public final class HealthcareDetailPresenter extends BasePresenter<HealthcareDetailView> {

    public final long programId;

    public final Lazy interactor;

    public Map<String, ? extends List<HealthcareCategoryServiceItemData>> categoryServices;
    public HealthcareActiveProgramData program;

    public HealthcareDetailPresenter(long programId) {
        this.programId = programId;
        this.interactor = DataMapper.lazyMode(new HealthcareDetailPresenter$StoreResolver(this));
        // Starts empty, so a lookup made before anything is stored here finds no entry and the
        // click handler navigates with an empty list.
        this.categoryServices = MapsKt.emptyMap();
    }

    @Override // moxy.MvpPresenter
    public final void onFirstViewAttach() {
        HealthcareActiveProgramData healthcareActiveProgramData;
        Iterable<HealthcareActiveProgramData> programs;
        super.onFirstViewAttach();
        HealthcareActiveData activeData = ((HealthcareInteractor) this.interactor.getValue()).getProfileHealthcare();
        // When the profile has no healthcare data or no program list, general content is skipped
        // but services still load.
        if (activeData != null && (programs = activeData.getPrograms()) != null) {
            long id = this.programId;
            Iterator<HealthcareActiveProgramData> it = programs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Throws when no program has the requested id, so program is left unset and
                    // the service loading below is not started.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                healthcareActiveProgramData = it.next();
                if (healthcareActiveProgramData.getId() == id) {
                    break;
                }
            }
            this.program = healthcareActiveProgramData;
            getViewState().showGeneralContent(this.program);
        }
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.withHandler(this, new HideLoadingAction(this)), new LoadServicesContinuation(this, null));
    }
}
