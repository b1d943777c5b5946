/*
 * Attaches a call action to the toolbar's call menu item. When the item is tapped, the action
 * reads the support phone string from resources and passes it, with the toolbar's context, to
 * dialNumber.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.fdocmob.R;
import kotlin.Unit;

public final class MainToolbarHelper {
    public static final void addCallMenuItem(MainToolbar mainToolbar) {
        // The local class captures mainToolbar, so the context and the string are read at tap
        // time, not when the action is registered.
        final class CallAction extends Lambda implements Function0 {
            CallAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String phone = ViewUtils.getString(mainToolbar, R.string.support_phone);
                Context context = mainToolbar.getContext();
                ContextExtensionsKt.dialNumber(context, phone);
                return Unit.INSTANCE;
            }
        }
        mainToolbar.setMenuItemClickAction(R.id.menu_item_call, new CallAction());
    }
}
