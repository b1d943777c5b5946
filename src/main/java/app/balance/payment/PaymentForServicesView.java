/*
 * Moxy view contract for the payment for services presenter. Commands default to the
 * ReplaceSameTagStrategy set on the interface. The button visibility and check amount setters
 * override it with AddToEndSingle, which keeps only the newest command of each kind for replay.
 */
package app.balance.payment;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import app.mvp.ReplaceSameTagStrategy;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.Unit;

@StateStrategyType(ReplaceSameTagStrategy.class)
public interface PaymentForServicesView extends MvpView {

        @AddToEndSingle
        void setButtonVisible(boolean z);

        @AddToEndSingle
        void setCheckAmount(float f);

        void showContent(List<? extends AbstractFlexibleItem<?>> list);

        void showEmptyTalons();

        void showError(ErrorInfo errorInfo, Function0<Unit> function0);

        void showLoading();
    }
