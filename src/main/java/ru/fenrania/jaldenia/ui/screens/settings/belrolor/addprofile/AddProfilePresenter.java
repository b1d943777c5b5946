/*
 * Holds the add-profile screen's state. The fragment's text listener writes the typed card number
 * into cardNumber and checks it with the lazily created validator. serviceLazy resolves a
 * ProfileInteractor from Koin on first access.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile;

import addprofile.view.AddProfileView;

import kotlin.Lazy;
import app.util.result.SynchronizedLazy;

import app.mapper.DataMapper;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class AddProfilePresenter extends BasePresenter<AddProfileView> {

    public static final int DEFAULT_VALUE = 0;

    public final Lazy serviceLazy = DataMapper.lazyMode(new AddProfileServiceLookup(this));

    /**
     * Empty until the first text change reaches the fragment's listener.
     */
    public String cardNumber = "";

    public final SynchronizedLazy cardValidatorLazy = (SynchronizedLazy) DataMapper.lazyInit(DefaultDependencyProvider.INSTANCE);
}
