/*
 * Keeps a random per-install identifier in private shared preferences, created on first request
 * and reused afterwards. The static descriptor registers this class as a component that depends on
 * MlKitContext and Context.
 */
package mlkit.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.measurement.r0_2;

import java.util.UUID;

public final class MlSdkInstanceId {

    public static final b9.d_2<?> componentDescriptor;

    public final Context context;

    static {
        b9.d_2.b_2 builder = b9.d_2.a(MlSdkInstanceId.class);
        builder.a(new b9.o_2(MlKitContext.class, 1, 0));
        builder.a(new b9.o_2(Context.class, 1, 0));
        builder.e = r0_2.b;
        componentDescriptor = builder.b();
    }

    /**
     * Synchronized so two threads using this instance cannot both miss the stored value and each
     * generate a different UUID. apply writes to disk later, but the in-memory preferences hold
     * the new id at once.
     */
    public synchronized String getInstanceId() {
        SharedPreferences sharedPrefs =
                context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE);
        String instanceId = sharedPrefs.getString("ml_sdk_instance_id", null);
        if (instanceId != null) {
            return instanceId;
        }

        String newInstanceId = UUID.randomUUID().toString();
        context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE)
                .edit()
                .putString("ml_sdk_instance_id", newInstanceId)
                .apply();
        return newInstanceId;
    }

    public MlSdkInstanceId(Context context) {
        this.context = context;
    }
}
