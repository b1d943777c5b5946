package ru.fenrania.jaldenia.ui.screens.documents.sign;

import kotlin.collections.EmptyList;

import kotlin.Lazy;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import app.ext.CoroutinesExtKt;

import java.util.List;

import app.mapper.DataMapper;

import app.documents.UiDocument;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import documents.sign.DocumentsSignView;
import documents.sign.LoadContentContinuation;

import kotlin.Unit;
import repository.DeviceRepository;

/**
 * Presenter for the signing screen. documents starts out empty and is replaced as a whole, never
 * mutated in place.
 */
public final class DocumentsSignPresenter extends BasePresenter<DocumentsSignView> {
    public static final int INITIAL_FLAG = 0;
    public final Lazy documentsRepository;
    public final Lazy eSignRepository;
    public List<UiDocument> documents = EmptyList.INSTANCE;
    public final Lazy signingService;

    public DocumentsSignPresenter() {
        // Dependencies are resolved lazily, on first access, not when the presenter is created.
        this.signingService = DataMapper.lazyMode(new SigningServiceInjector(this));
        this.documentsRepository = DataMapper.lazyMode(new DocumentsRepositoryInjector(this));
        this.eSignRepository = DataMapper.lazyMode(new ESignRepositoryInjector(this));
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The first load happens only on the first attach, so reattaching after rotation does not
        // reload.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createHandler(this, null), new LoadContentContinuation(this, null));
    }

    /**
     * The SMS step confirmed the signature of [signed]: the same success as signing without a
     * code, and the documents-changed event for the screens that list them.
     */
    public final void onSignSuccess(List<Integer> signed) {
        getViewState().showSuccess(signed.size() == this.documents.size());
        ((DeviceRepository) this.eSignRepository.getValue()).invoke(Unit.INSTANCE);
    }

    /** Any other failure is shown the common way, through the messenger. */
    public final void handleError(Throwable error) {
        getMessenger().showError(ErrorInfo.from(error), null);
    }
}
