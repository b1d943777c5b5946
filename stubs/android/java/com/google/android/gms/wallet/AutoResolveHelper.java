// Stands in for Google Pay (com.google.android.gms:play-services-wallet, not served on Maven Central;
// a payment service): delivers a finished task to the activity's onActivityResult, RESULT_OK with
// the result or RESULT_ERROR with the failure's Status.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <TResult extends AutoResolvableResult> void resolveTask(Task<TResult> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                done.getResult().putIntoIntent(data);
                resultCode = Activity.RESULT_OK;
            } else {
                Exception e = done.getException();
                // Unlike the library, a failure here never starts a ResolvableApiException's
                // resolution. It is always sent back as RESULT_ERROR, with a Status that keeps
                // only the code and the message.
                Status status = e instanceof ApiException ? new Status(((ApiException) e).getStatusCode(), e.getMessage())
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e));
                data.putExtra(EXTRA_STATUS, status);
                resultCode = RESULT_ERROR;
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE).send(resultCode);
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone; nobody waits for the result.
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
