/*
 * Dialog that lists the service types handed to it and closes when its button is pressed.
 * ServicesDialogFactory stores the list in the arguments under arg.services, and the constructor
 * sets up a lazy ServicesLoader that reads that key back. initViews inflates one service_list_item
 * row per service into service_list_items_container and makes service_list_button dismiss the
 * dialog. findCachedView caches view lookups by id, and onDestroyView clears that cache.
 */
package app.services;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.core.os.BundleKt;
import app.dialog.BaseThemedDialog;
import app.mapper.DataMapper;
import app.ui.ViewUtils;
import kotlin.Pair;
import app.util.result.SynchronizedLazy;
import kotlin.Unit;
import ui.widgets.DispatchingClickListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.ServiceTypeData;
import ru.fenrania.fdocmob.R;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesDialog extends BaseThemedDialog {
    public static final ServicesDialogFactory factory = new ServicesDialogFactory();
    /**
     * Maps Integer view ids to views found under getView(); only successful lookups are stored.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final int layoutId = R.layout.service_list_dialog;
    /**
     * Wraps ServicesLoader through DataMapper.lazyInit; initViews reads the list from it with
     * getValue.
     */
    public final SynchronizedLazy services$delegate;

    public ServicesDialog() {
        // Lazily reads the services passed in the arguments, falling back to an empty list
        final class ServicesLoader extends Lambda implements Function0 {
            public ServicesLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Object services = ServicesDialog.this.requireArguments().getParcelableArrayList("arg.services");
                return services == null ? EmptyList.INSTANCE : services;
            }
        }
        this.services$delegate = (SynchronizedLazy) DataMapper.lazyInit(new ServicesLoader());
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final void initViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // findCachedView searches under getView(), not rootView, so getView() must already return
        // the inflated root here or the container check below throws.
        for (ServiceTypeData serviceTypeData : (List<ServiceTypeData>) this.services$delegate.getValue()) {
            LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.service_list_items_container);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "service_list_items_container");
            Intrinsics.checkNotNullExpressionValue(serviceTypeData, "it");
            // Inflated without a parent, so the row root's layout_ attributes are not applied, and
            // addView gives it the container's default layout params.
            View data = View.inflate(linearLayout.getContext(), R.layout.service_list_item, null);
            TextView textView = (TextView) data.findViewById(R.id.services_list_item_text);
            // A row without the text view is still added, just without a title or click handling.
            if (textView != null) {
                textView.setText(serviceTypeData.getTitle());
                textView.setOnClickListener(new DispatchingClickListener(this, serviceTypeData, 6));
            }
            linearLayout.addView(data);
        }
        Button button = (Button) findCachedView(R.id.service_list_button);
        Intrinsics.checkNotNullExpressionValue(button, "service_list_button");
        final class DismissAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ServicesDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public DismissAction() {
                super(0);
            }
        }
        ViewUtils.setOnClickAction(button, new DismissAction());
    }

    public static final class ServicesDialogFactory {
        public final ServicesDialog newInstance(List<ServiceTypeData> services) {
            Intrinsics.checkNotNullParameter(services, "services");
            ServicesDialog servicesDialog = new ServicesDialog();
            // The key must match the one ServicesLoader reads, or the dialog shows an empty list.
            servicesDialog.setArguments(BundleKt.bundleOf(new Pair("arg.services", services)));
            return servicesDialog;
        }
    }

    public final View findCachedView(int i) {
        View findViewById;
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        // A missing root or id returns null without caching, so a later call made once the view
        // exists looks it up again.
        if (rootView == null || (findViewById = rootView.findViewById(i)) == null) {
            return null;
        }
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view hierarchy is torn down, so a recreated view never gets views from
        // the old one.
        clearViewCache();
    }
}
