/*
 * Resolves a DeviceInteractor from Koin when invoked, with no qualifier or parameters. The lookup
 * uses the component's own scope if it is a KoinScopeComponent, otherwise the root scope of its
 * Koin instance. AttachmentModels wraps it in a lazy delegate.
 */
package photochooser;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.functions.Function0;
import app.interactors.DeviceInteractor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InjectDeviceInteractor extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    public InjectDeviceInteractor(KoinComponent koinComponent2) {
        super(0);
        this.koinComponent = koinComponent2;
    }

    public final Object invoke() {
        KoinComponent koinComponent2 = this.koinComponent;
        return (koinComponent2 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent2).getScope() : koinComponent2.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null);
    }
}
