/*
 * Routes clicks from many screens through one listener class: the constructor stores an untyped
 * target and payload, and onClick casts both according to kind before acting. Most branches hand
 * the payload to a callback held in target, while others open a web view, post a fragment result,
 * clear a search field or update a cancellation form. A kind and its target and payload types must
 * match, or the casts throw ClassCastException at click time.
 */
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
import app.cancellation.PrescriptionCancellationForm;
import app.epass.async.UiCabinetQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationPresenter;
import ui.visit.UiVisit;

/**
 * Shared click listener; {@code kind} selects the handler and how target and payload are read.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Read only by the branch that kind selects, as a fragment, dialog, view, card data or
     * callback.
     */
    public final Object target;
    public final Object payload;
    public final int kind;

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

                // Opens the promotion's URL on the Webview route, titled with the promotions
                // request string.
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

                // Sends the chosen service id to the parent fragment manager under the
                // appointment.service result key and bundle key key.id, then closes the dialog.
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

                // Clicks on a card with nothing left to activate, or with no listener, are
                // ignored.
                boolean haveUnactivated = data.haveUnactivated;
                if (haveUnactivated && listener != null) {
                    listener.onCardClick(data);
                }

                break;
            }
            case 0: {
                SearchBar view = (SearchBar) this.target;
                Function0 action = (Function0) this.payload;

                // Empties the search field before running the callback, so the callback sees a
                // cleared bar.
                final View editText = view.findCachedView(R.id.search_bar_field);
                ((AppCompatEditText) editText).setText("");
                action.invoke();

                break;
            }
            case 5: {
                Function1<String, Unit> function1 = (Function1<String, Unit>) this.target;
                String text = (String) this.payload;

                // Forwards the string payload unchanged to the callback in target.
                function1.invoke(text);

                break;
            }
            case 10: {
                // A visit row's own rating: target is the evaluate callback, payload the visit,
                // whose id the callback gets.
                ((kotlin.jvm.functions.Function1) this.target).invoke(((ui.visit.UiVisit) this.payload).visitId);
                break;
            }
            case 2: {
                Function1 function = (Function1) this.target;
                AnalyzeResult item = (AnalyzeResult) this.payload;

                // Unlike the other callback branches, this one tolerates a null callback, and the
                // click then does nothing.
                if (function != null) {
                    function.invoke(item);
                }

                break;
            }
            case 4: {
                Function1<UiCabinetQueue, Unit> stringFunction1 = (Function1<UiCabinetQueue, Unit>) this.target;
                UiCabinetQueue item = (UiCabinetQueue) this.payload;

                // Passes the queue item itself, not an id, to the callback.
                stringFunction1.invoke(item);

                break;
            }
            case 7: {
                PrescriptionCancellationFragment fragment = (PrescriptionCancellationFragment) this.target;
                String reason = (String) this.payload;

                // Builds a new form from the current one with the selected reason and hands it to
                // the presenter.
                PrescriptionCancellationPresenter presenter = fragment.getPresenter();
                PrescriptionCancellationForm oldForm = presenter.getFormData();
                PrescriptionCancellationForm newForm = PrescriptionCancellationForm.copy(oldForm, null, reason, null, false, 13);
                presenter.updateFormData(newForm);

                break;
            }
            default: {
                // Reached by kinds 3 and 8 and by any other value not listed; like case 10, it
                // passes the visit id to the callback.
                Function1<Long, Unit> stringFunction1 = (Function1<Long, Unit>) this.target;
                UiVisit item = (UiVisit) this.payload;

                stringFunction1.invoke(item.visitId);

                break;
            }
        }
    }
}
