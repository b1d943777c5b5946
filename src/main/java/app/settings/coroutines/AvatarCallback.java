/*
 * Turns a navigation result into a saved avatar: the result is cast to a Bitmap, encoded to a
 * Base64 string, and passed with the current session id to a SaveAvatarCoroutine launched on the
 * presenter under its error handler.
 */
package app.settings.coroutines;

import com.github.terrakok.cicerone.ResultListener;

import android.graphics.Bitmap;

import app.interactors.SystemInteractor;

import app.util.image.BitmapEncodingKt;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import ru.fenrania.jaldenia.ui.screens.settings.SettingsPresenter;

// Receives the picked avatar bitmap and saves it for the current session, if there is one.
public final class AvatarCallback implements ResultListener {

    public final SettingsPresenter presenter;

    public AvatarCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object data) {
        SettingsPresenter settingsPresenter = presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        // Encoding runs before the session check, so the bitmap is encoded even when it is then
        // dropped; a result that is not a Bitmap fails here with ClassCastException.
        String encodeBitmapToBase64 = BitmapEncodingKt.encodeBitmapToBase64((Bitmap) data, 1000, 100);
        Long currentSessionId = ((SystemInteractor) settingsPresenter.systemInteractor.getValue()).getCurrentSessionId();

        if (currentSessionId != null) {
            CoroutinesExtKt.launch(settingsPresenter, ErrorHandling.exceptionHandler(settingsPresenter, null), new SaveAvatarCoroutine(settingsPresenter, currentSessionId.longValue(), encodeBitmapToBase64, null));
        }
    }
}
