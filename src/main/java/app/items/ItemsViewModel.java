/*
 * Combines Closeable, a lifecycle observer and ModuleApi. When it is added to a Lifecycle, close
 * is annotated to run on ON_DESTROY. loadItems returns a pending list of result items for an input
 * source.
 */
package app.items;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.List;

import inputs.InputSource;

import modules.ModuleApi;

import results.ResultItem;

import tasks.PendingResult;

public interface ItemsViewModel extends Closeable, LifecycleObserver, ModuleApi {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    PendingResult<List<ResultItem>> loadItems(InputSource aMap);
}
