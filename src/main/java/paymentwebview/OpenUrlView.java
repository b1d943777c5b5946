/*
 * Moxy view contract whose openUrl command is delivered once and not replayed.
 */
package paymentwebview;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;

public interface OpenUrlView extends MvpView {

    @OneExecution
    void openUrl(String url);

}
