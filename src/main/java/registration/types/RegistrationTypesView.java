/*
 * Moxy view for the registration-types screen. showProgress and hideProgress share the tag
 * "progressVisibility", so ReplaceSameTagStrategy receives both under one tag.
 */
package registration.types;

import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

public interface RegistrationTypesView extends MvpView {
    /**
     * Изменить видимость загрузки данных.
     */
    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void showProgress();

    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void hideProgress();

}
