/*
 * Bottom sheet dialog built on BaseMvpBottomSheetDialog with a PermissionRequestListener. It
 * inflates permission_request_dialog, gives each of its two buttons a click listener built with
 * this dialog and a numeric id, and sets the location permission title and text.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.LinkedHashMap;

import listeners.ClickDispatcher;
import listeners.DevHostClickListener;
import ru.fenrania.fdocmob.R;

public final class PermissionRequestDialog extends BaseMvpBottomSheetDialog<PermissionRequestListener> {
    public static final int DEFAULT_FLAG2;
    /**
     * Emptied by the clearViewCache override below; the inherited cache field is a separate map.
     */
    public LinkedHashMap cache2 = new LinkedHashMap();
    public final int layoutResId = R.layout.permission_request_dialog;
    /**
     * Type 1 is the only value PermissionStringRes accepts, so initViews passes its checks.
     */
    public final int permissionType = 1;

    @Override
    public final void initViews(View rootView) {
        ((AppCompatButton) rootView.findViewById(R.id.permission_request_secondary_action_button)).setOnClickListener(new DevHostClickListener(this, 3));
        ((AppCompatButton) rootView.findViewById(R.id.permission_request_action_button)).setOnClickListener(new ClickDispatcher(this, 2));
        // throws for an unsupported permission type
        PermissionStringRes.getTitleRes(this.permissionType);
        ((TextView) rootView.findViewById(R.id.permission_request_title)).setText(R.string.location_permission_request_dialog_title);
        // For type 1, getTextRes returns the same location text id that is set on the next line;
        // any other type throws here, before the text is set.
        PermissionStringRes.getTextRes(this.permissionType);
        ((TextView) rootView.findViewById(R.id.permission_request_text)).setText(R.string.location_permission_request_dialog_text);
    }

    @Override
    public final void clearViewCache() {
        this.cache2.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public final void onDestroyView() {
        // super.onDestroyView already dispatches to the clearViewCache override, so cache2 is
        // emptied there, and clearing it again changes nothing.
        super.onDestroyView();
        clearViewCache();
    }

    static {
        DEFAULT_FLAG2 = 0;
    }
}
