/*
 * Moxy presenter for the enable-biometrics screen. It keeps a biometricsEnabled flag, which is
 * false until set, and a Lazy wrapping KoinDependencyProvider, which resolves an AuthInteractor
 * from Koin.
 */
package ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics;

import app.mapper.DataMapper;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import biometric.auth.EnableBiometricsView;

import kotlin.Lazy;

@InjectViewState
public final class EnableBiometricsPresenter extends BasePresenter<EnableBiometricsView> {
    public final Lazy lazyDependency;
    public boolean biometricsEnabled;

    public EnableBiometricsPresenter() {
        this.lazyDependency = DataMapper.lazyMode(new KoinDependencyProvider(this));
    }
}
