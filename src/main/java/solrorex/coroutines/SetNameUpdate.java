package solrorex.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.garnezo.SolroRexDetailState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reducer that replaces only the name field; all other fields are carried over.
 */
public final class SetNameUpdate extends Lambda implements Function1 {
    public final String name;

    public SetNameUpdate(String str) {
        super(1);
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SolroRexDetailState solroRexDetailState = (SolroRexDetailState) obj;
        Intrinsics.checkNotNullParameter(solroRexDetailState, "it");
        return SolroRexDetailState.copy$default(solroRexDetailState, null, null, false, null, null, null, null, null, null, this.name, null, null, false, false, false, false, 63999);
    }
}
