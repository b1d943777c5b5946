/*
 * Binder interface with a single initialize call that takes a wrapped object and a config, returns
 * a ZenviTraView, and may throw RemoteException.
 */
package app.model2;

import android.os.IInterface;
import android.os.RemoteException;
import dynamic.ObjectWrapper;

public interface RemoteService extends IInterface {
    ZenviTraView initialize(ObjectWrapper imageContext, IntFlagParcel config) throws RemoteException;
}
