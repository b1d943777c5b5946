/*
 * Broadcast receiver that is also a Koin component and a coroutine scope. Its coroutine context is
 * the job created in the constructor, and getKoin returns the global Koin instance. dependencyLazy
 * wraps a Resolver built over this receiver, and that Resolver looks up BootService through the
 * Koin returned by getKoin.
 */
package ru.fenrania.jaldenia.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.mapper.DataMapper;

import app.measurement.AppHelpers;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.Koin;

import kotlin.Lazy;

import org.koin.core.component.KoinComponent;

import kotlin.coroutines.CoroutineContext;

public final class PhoneBootReceiver extends BroadcastReceiver
        implements KoinComponent, CoroutineScope {

    public final CompletableJob job;

    public final Lazy dependencyLazy;

    public PhoneBootReceiver() {
        job = AppHelpers.createEmptyJob();
        dependencyLazy = DataMapper.lazyMode(new Resolver(this));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return job;
    }

    @Override
    public Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
