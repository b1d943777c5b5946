package mlkit.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.measurement.r0_2;

import java.util.UUID;

public final class MlSdkInstanceId {

    public static final com.google.firebase.components.Component<?> componentDescriptor;

    public final Context context;

    static {
        com.google.firebase.components.Component.Builder builder = com.google.firebase.components.Component.builder(MlSdkInstanceId.class);
        builder.add(com.google.firebase.components.Dependency.required(MlKitContext.class));
        builder.add(com.google.firebase.components.Dependency.required(Context.class));
        builder.factory(r0_2.b);
        componentDescriptor = builder.build();
    }

    /**
     * Synchronized so two first-time callers cannot create different IDs. apply() writes in the
     * background, but later reads see the new value.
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
