/*
 * Shows a QR code in a dialog. The payload string comes from the fragment arguments under
 * "qr.data", is encoded with a QrDataModel into a bitmap, and is placed in an image view above a
 * close button. Both inputs are lazy values first read in initViews, so the arguments must be set
 * before the dialog shows. The window is made transparent, untitled and fully bright when created,
 * and is stretched to full width on start.
 */
package family.choosing;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.extensions.AppExtensions;

import java.util.LinkedHashMap;

import barcode.QrDataModel;
import qr.QrCodeEncoder;
import app.mapper.DataMapper;
import app.dialog.BaseLayoutDialog;
import app.util.result.SynchronizedLazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listeners.ClickDispatcher;

import ru.fenrania.fdocmob.R;

public final class QrFullscreenDialog extends BaseLayoutDialog {
    public static final Companion Companion = new Companion();
    public LinkedHashMap viewCache;
    public final int layoutRes = R.layout.qr_fullscreen_dialog;
    /**
     * Payload string, produced by QrDataGetter when the value is read.
     */
    public final SynchronizedLazy qrData = ((SynchronizedLazy) DataMapper.lazyInit(new QrDataGetter()));
    /**
     * Encoder model, produced by ModelFactory when the value is read.
     */
    public final SynchronizedLazy model = ((SynchronizedLazy) DataMapper.lazyInit(ModelFactory.INSTANCE));

    public QrFullscreenDialog() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutRes;
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // The bitmap size passed to the encoder is dpToPx(220), truncated to int.
        int iO = (int) AppExtensions.dpToPx(220);
        // Reading qrData here runs QrDataGetter, so missing arguments or a missing key make this
        // call throw.
        Bitmap bitmapE = QrCodeEncoder.encode((QrDataModel) this.model.getValue(), (String) this.qrData.getValue(), iO);
        ((ImageView) findCachedView(R.id.qr_fullscreen_dialog_image)).setImageBitmap(bitmapE);
        ((AppCompatButton) findCachedView(R.id.qr_fullscreen_dialog_close_button)).setOnClickListener(new ClickDispatcher(this, 20));
    }

    public final View findCachedView(int i) {
        View view;
        LinkedHashMap linkedHashMap = this.viewCache;
        View view2 = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view2 != null) {
            return view2;
        }
        View view3 = getView();
        if (view3 == null || (view = view3.findViewById(i)) == null) {
            return null;
        }
        linkedHashMap.put(Integer.valueOf(i), view);
        return view;
    }

    /**
     * Window settings are applied before any content is set, since FEATURE_NO_TITLE (1) can only
     * be requested then. ColorDrawable(0) is fully transparent, and a screenBrightness of 1.0 is
     * the top of its 0 to 1 range. Each getWindow result is null-checked separately.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        WindowManager.LayoutParams layoutParamsF = null;
        Window window = dialogOnCreateDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = dialogOnCreateDialog.getWindow();
        if (window2 != null) {
            window2.requestFeature(1);
        }
        Window window3 = dialogOnCreateDialog.getWindow();
        if (window3 != null) {
            layoutParamsF = window3.getAttributes();
        }
        if (layoutParamsF != null) {
            layoutParamsF.screenBrightness = 1.0f;
        }
        return dialogOnCreateDialog;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties the id-to-view cache once the view is gone, so stale views are not returned.
        this.viewCache.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The size is set here,
            // after super.onStart has shown the dialog and its window exists.
            window.setLayout(-1, -2);
        }
    }

    // Reads the QR payload from the fragment arguments
    final class QrDataGetter extends Lambda implements Function0 {
        QrDataGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // requireArguments throws when no argument bundle was set, and checkNotNull throws
            // when the "qr.data" key holds no string.
            String string = QrFullscreenDialog.this.requireArguments().getString("qr.data");
            Intrinsics.checkNotNull(string);
            return string;
        }
    }

    public static final class Companion {
    }
}
