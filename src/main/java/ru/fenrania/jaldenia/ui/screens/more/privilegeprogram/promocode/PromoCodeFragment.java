/*
 * Screen for sending promo codes to relatives. It shows the service icon, name, remaining code
 * count and warning, a form for full name, phone and birthday, and the list of codes already sent.
 * Moxy injects PromoCodePresenter, which calls bindData on first attach. Each field listener wired
 * in onViewReady stores its value on the presenter and asks it to re-check whether activation is
 * allowed. The activate click runs the request and toggles the button and progress through this
 * view. Views are cached by id and the cache is cleared with the view hierarchy.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.privilege3.PrivilegeRelativesView;
import app.search.BaseFragment;
import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import kotlin.jvm.functions.Function1;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramRelativesServiceData;
import ru.fenrania.jaldenia.domain.models.PrivilegesDataKt;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.screens.auth.views.DatePickerEditText;

import ui.adapter.ItemAdapter;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeFragment extends BaseFragment implements PrivilegeRelativesView {

    /**
     * Id-to-View cache filled by findCachedViewById. It must only hold views of the current
     * hierarchy, which is why onDestroyView and clearPendingRequests clear it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Assigned by PromoCodeFragment$$PresentersBinder.bind after providePresenter builds it from
     * the "promo_code" argument. Code that needs it goes through requirePresenter.
     */
    @InjectPresenter
    public PromoCodePresenter presenter;

    public final int layoutId = R.layout.fragment_promo_codes;

    /**
     * Created on the first getValue. onViewReady attaches this instance to the list and bindData
     * sets its items, so both act on the same adapter.
     */
    public final Lazy sentCodesAdapter = (Lazy) kotlin.LazyKt.lazy(PromoCodeFragment$SentCodesAdapterProvider.INSTANCE);

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException if Moxy has
     * not assigned it yet. The trailing throw null only ends the method.
     */
    public final PromoCodePresenter requirePresenter() {
        PromoCodePresenter promoCodePresenter = this.presenter;
        if (promoCodePresenter != null) {
            return promoCodePresenter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void bindData(PrivilegeProgramRelativesServiceData serviceData) {
        // The counter style, the three inputs and the activate button all switch on this flag. For
        // example, 3 codes left shows the form with the normal counter, while 0 hides the form and
        // uses the zero-style background and the casper text colour.
        boolean hasCodesLeft = PrivilegesDataKt.promoCodesLeft(serviceData) > 0;

        ImageView promo_codes_image = (ImageView) findCachedViewById(R.id.promo_codes_image);
        Intrinsics.checkNotNullExpressionValue(promo_codes_image, "promo_codes_image");
        images.ImageViews.loadUrl(promo_codes_image, serviceData.getIconUrl(), null);

        ((TextView) findCachedViewById(R.id.promo_codes_count))
                .setText(String.valueOf(PrivilegesDataKt.promoCodesLeft(serviceData)));

        TextView promo_codes_count = (TextView) findCachedViewById(R.id.promo_codes_count);
        // The context is null when the fragment is detached. In that case the background is set to
        // null rather than loaded.
        Context ctx = getContext();
        if (hasCodesLeft) {
            promo_codes_count.setBackground(ctx != null ? androidx.core.content.ContextCompat.getDrawable(ctx, R.drawable.bg_promotional_counter) : null);
            // If no colour comes back, the text colour is left as it was.
            Number color = ContextExtensionsKt.getColorOrNull(getContext(), android.R.color.white);
            if (color != null) {
                TextView textView = (TextView) findCachedViewById(R.id.promo_codes_count);
                Intrinsics.checkNotNullExpressionValue(textView, "promo_codes_count");
                textView.setTextColor(color.intValue());
            }
        } else {
            promo_codes_count.setBackground(ctx != null ? androidx.core.content.ContextCompat.getDrawable(ctx, R.drawable.bg_promotional_counter_zero) : null);
            Number color2 = ContextExtensionsKt.getColorOrNull(getContext(), R.color.casper);
            if (color2 != null) {
                TextView textView2 = (TextView) findCachedViewById(R.id.promo_codes_count);
                Intrinsics.checkNotNullExpressionValue(textView2, "promo_codes_count");
                textView2.setTextColor(color2.intValue());
            }
        }

        MainEditText promo_codes_full_name = (MainEditText) findCachedViewById(R.id.promo_codes_full_name);
        Intrinsics.checkNotNullExpressionValue(promo_codes_full_name, "promo_codes_full_name");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the inputs take no space when no
        // codes are left.
        promo_codes_full_name.setVisibility(hasCodesLeft ? 0 : 8);

        MainEditText promo_codes_phone_number = (MainEditText) findCachedViewById(R.id.promo_codes_phone_number);
        Intrinsics.checkNotNullExpressionValue(promo_codes_phone_number, "promo_codes_phone_number");
        promo_codes_phone_number.setVisibility(hasCodesLeft ? 0 : 8);

        DatePickerEditText promo_codes_birthday = (DatePickerEditText) findCachedViewById(R.id.promo_codes_birthday);
        Intrinsics.checkNotNullExpressionValue(promo_codes_birthday, "promo_codes_birthday");
        promo_codes_birthday.setVisibility(hasCodesLeft ? 0 : 8);
        ((TextView) findCachedViewById(R.id.promo_codes_title)).setText(serviceData.getName());

        TextView warning = (TextView) findCachedViewById(R.id.promo_codes_warning);
        Intrinsics.checkNotNullExpressionValue(warning, "bindData$lambda$1");
        String warningText = serviceData.getWarning();
        // A null warning hides the view. An empty string still leaves it visible with no text.
        warning.setVisibility(warningText != null ? 0 : 8);
        warning.setText(warningText);

        TextView sent_title = (TextView) findCachedViewById(R.id.promo_codes_sent_title);
        RecyclerView sent_list = (RecyclerView) findCachedViewById(R.id.promo_codes_sent_list);
        // With sent codes present, the title and list are shown and the adapter receives the
        // codes. With none, both are hidden through ViewUtils.
        if (!serviceData.getCodes().isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(sent_title, "promo_codes_sent_title");
            sent_title.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(sent_list, "promo_codes_sent_list");
            sent_list.setVisibility(0);

            // This is the same instance onViewReady attaches to the list. Whichever of the two
            // reads it first creates it.
            Object adapter = sentCodesAdapter.getValue();

            List codes = serviceData.getCodes();

            ((ItemAdapter) adapter).setItems(codes);
        } else {
            Intrinsics.checkNotNullExpressionValue(sent_title, "promo_codes_sent_title");
            ViewUtils.hide(sent_title);

            Intrinsics.checkNotNullExpressionValue(sent_list, "promo_codes_sent_list");
            ViewUtils.hide(sent_list);
        }

        // The fields are cleared on every bind, so each rebind starts with an empty form.
        int i = R.id.promo_codes_full_name;
        ((MainEditText) findCachedViewById(i)).setText("");
        int i2 = R.id.promo_codes_phone_number;
        ((MainEditText) findCachedViewById(i2)).setText("");
        int i3 = R.id.promo_codes_birthday;
        ((DatePickerEditText) findCachedViewById(i3)).setText("");

        AppCompatButton promo_codes_activate_button =
                (AppCompatButton) findCachedViewById(R.id.promo_codes_activate_button);
        Intrinsics.checkNotNullExpressionValue(promo_codes_activate_button, "promo_codes_activate_button");
        // The button is hidden rather than disabled when no codes remain. Its enabled state is
        // driven separately through toggleActivateButtonEnabled.
        promo_codes_activate_button.setVisibility(hasCodesLeft ? 0 : 8);
    }

    /**
     * Reached through the presenter's view state: with the validation result after each field
     * change, and with false from the click handler.
     */
    @Override
    public final void toggleActivateButtonEnabled(boolean enabled) {
        ((AppCompatButton) findCachedViewById(R.id.promo_codes_activate_button)).setEnabled(enabled);
    }

    /**
     * The click handler shows the overlay before the activation coroutine starts.
     */
    @Override
    public final void toggleProgressVisibility(boolean visible) {
        ProgressOverlay promo_codes_progress =
                (ProgressOverlay) findCachedViewById(R.id.promo_codes_progress);
        Intrinsics.checkNotNullExpressionValue(promo_codes_progress, "promo_codes_progress");
        promo_codes_progress.setVisibility(visible ? 0 : 8);
    }

    /**
     * Runs once the layout exists and wires the toolbar, input types, phone mask, listeners, list
     * adapter and click action. Each listener writes one presenter field and then calls
     * updateActivateState, so the button reflects all three inputs after every change.
     */
    @Override
    public final void onViewReady() {
        MainToolbar promo_codes_toolbar = (MainToolbar) findCachedViewById(R.id.promo_codes_toolbar);
        Intrinsics.checkNotNullExpressionValue(promo_codes_toolbar, "promo_codes_toolbar");
        int i = MainToolbar.UNSET;
        promo_codes_toolbar.setNavigationAction(null);

        ((MainEditText) findCachedViewById(R.id.promo_codes_full_name))
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        ((MainEditText) findCachedViewById(R.id.promo_codes_full_name)).setOnTextChangedListener(
                new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        String it = (String) obj;
                        Intrinsics.checkNotNullParameter(it, "it");
                        PromoCodePresenter promoCodePresenter = requirePresenter();
                        promoCodePresenter.fullName = it;
                        promoCodePresenter.updateActivateState();
                        return Unit.INSTANCE;
                    }
                }
        );

        ((MainEditText) findCachedViewById(R.id.promo_codes_phone_number))
                .setInputType(InputType.TYPE_CLASS_PHONE);

        MainEditText promo_codes_phone_number = (MainEditText) findCachedViewById(R.id.promo_codes_phone_number);
        // The mask comes from the russian_phone_mask string resource, so changing the phone format
        // means editing that resource.
        String phoneNumberMask = getString(R.string.russian_phone_mask);
        Intrinsics.checkNotNullExpressionValue(phoneNumberMask, "getString(R.string.russian_phone_mask)");
        promo_codes_phone_number.setInputMask(phoneNumberMask);

        ((MainEditText) findCachedViewById(R.id.promo_codes_phone_number)).setOnTextChangedListener(
                new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        String it = (String) obj;
                        Intrinsics.checkNotNullParameter(it, "it");
                        PromoCodePresenter promoCodePresenter =
                                requirePresenter();
                        promoCodePresenter.phoneNumber = it;
                        promoCodePresenter.updateActivateState();
                        return Unit.INSTANCE;
                    }
                }
        );

        ((DatePickerEditText) findCachedViewById(R.id.promo_codes_birthday)).setOnDatePickedListener(
                new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        Calendar it = (Calendar) obj;
                        Intrinsics.checkNotNullParameter(it, "it");
                        PromoCodePresenter promoCodePresenter = requirePresenter();

                        // The birthday has no validator: any picked date counts, and only a
                        // missing date blocks activation.
                        promoCodePresenter.selectedBirthday = it;
                        promoCodePresenter.updateActivateState();
                        return Unit.INSTANCE;
                    }
                }
        );

        RecyclerView sent_codes_list = (RecyclerView) findCachedViewById(R.id.promo_codes_sent_list);
        // The adapter must be attached here for the items set in bindData to be displayed.
        sent_codes_list.setAdapter((ItemAdapter) sentCodesAdapter.getValue());

        AppCompatButton activate_button = (AppCompatButton) findCachedViewById(R.id.promo_codes_activate_button);
        Intrinsics.checkNotNullExpressionValue(activate_button, "promo_codes_activate_button");
        // The handler captures the presenter present at this moment. requirePresenter throws if
        // Moxy has not injected it before onViewReady.
        ViewUtils.setOnClick(activate_button, new PromoCodeFragment$ActivateClickHandler(requirePresenter()));
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

    }

    /**
     * Views are resolved through getView(). Before the view is created or after it is destroyed,
     * this returns null and caches nothing. A found view is cached, while a missing id is searched
     * again on each call.
     */
    public final View findCachedViewById(int i) {
        LinkedHashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    hashMap.put(i, view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void clearPendingRequests() {
        viewCache.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
