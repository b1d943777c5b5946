/*
 * State reducer that copies a ZenlaLiaDetailState with one field replaced by the ReceiveType given
 * at construction.
 */
package app.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.taxdeduction.ReceiveType;

public final class SetStatusFunction extends Lambda implements Function1 {

    public final ReceiveType status;

    public SetStatusFunction(ReceiveType receiveType) {
        super(1);
        this.status = receiveType;
    }

    @Override
    public final Object invoke(Object obj) {
        ZenlaLiaDetailState zenlaLiaDetailState = (ZenlaLiaDetailState) obj;
        // In the copy below, 65407 is 65535 with only bit 7 (value 128) cleared. That applies only
        // the eighth argument after the state, status, and every other field keeps its value.
        Intrinsics.checkNotNullParameter(zenlaLiaDetailState, "it");
        // the last argument marks which fields keep their current value
        return ZenlaLiaDetailState.copy(zenlaLiaDetailState, null, null, null, null, false, false, null, status, null, null, null, null, false, false, false, false, 65407);
    }
}
