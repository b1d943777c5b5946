package ui.widgets;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function0;

import app.promo.PromoCardData;
import app.promo.PromoCardListener;

import ru.fenrania.jaldenia.ui.common.views.SearchBar;
import ru.fenrania.fdocmob.R;
import android.os.Bundle;
import app.navigation.NavigationCommand;
import app.services.ServicesDialog;
import kotlin.Pair;
import app.webview.WebViewArgs;
import promotions.PromotionDetailFragment;
import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.ServiceTypeData;
import app.navigation.Router;
import androidx.core.os.BundleKt;

/**
 * Shared click listener; {@code kind} selects the handler and how target and payload are read.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    public final Object target;
    public final Object payload;
    public final int kind;

    /**
     * kind decides which concrete types target and payload are cast to; a mismatch fails with
     * ClassCastException on the first click.
     */
    public DispatchingClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 9: {
                PromotionDetailFragment fragment = (PromotionDetailFragment) this.target;
                PromotionData promotion = (PromotionData) this.payload;

                // Opens the promotion URL in the web view screen titled with the
                // promotions_request string.
                Router router = (Router) fragment.router.getValue();
                String url = promotion.getUrl();
                String string = fragment.getString(R.string.promotions_request);

                WebViewArgs webArgs = new WebViewArgs(url, string, 12);
                router.navigateTo(new NavigationCommand("Webview", webArgs, true));

                break;
            }

            case 6: {
                ServicesDialog servicesDialog = (ServicesDialog) this.target;
                ServiceTypeData service = (ServiceTypeData) this.payload;

                // The service id goes to the parent fragment manager under "appointment.service"
                // before dismissing, so the listener receives it even though this dialog then
                // closes.
                final Pair[] pairs = new Pair[1];
                Long id = service.getId();
                pairs[0] = new Pair("key.id", id);
                final Bundle bundle = BundleKt.bundleOf(pairs);
                servicesDialog.getParentFragmentManager().setFragmentResult("appointment.service", bundle);

                servicesDialog.dismiss();

                break;
            }

            case 1: {
                PromoCardData data = (PromoCardData) this.target;
                PromoCardListener listener = (PromoCardListener) this.payload;

                boolean haveUnactivated = data.haveUnactivated;
                // Clicks are ignored unless the card still has unactivated items and a listener is
                // set.
                if (haveUnactivated && listener != null) {
                    listener.onCardClick(data);
                }

                break;
            }
            case 0: {
                SearchBar view = (SearchBar) this.target;
                Function0 action = (Function0) this.payload;

                // The field is cleared before the action runs, so the action sees empty text.
                final View editText = view.findCachedView(R.id.search_bar_field);
                ((AppCompatEditText) editText).setText("");
                action.invoke();

                break;
            }
            case 5: {
                // A programme's service category row (healthcare detail): the listener gets the
                // category name.
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.target;
                listener.invoke(this.payload);

                break;
            }
            case 10: {
                // A visit row's own rating: target is the evaluate callback, payload the visit,
                // whose id the callback gets.
                ((kotlin.jvm.functions.Function1) this.target).invoke(((ui.visit.UiVisit) this.payload).visitId);
                break;
            }
        }
    }
}
