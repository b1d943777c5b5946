/*
 * Moxy view contract for the signing screen: success result, document list and fullscreen
 * progress. Each command is routed through ReplaceSameTagStrategy with its method name as tag.
 */
package documents.sign;

import java.util.List;

import app.documents.UiDocument;
import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

public interface DocumentsSignView extends MvpView {

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showSuccess(boolean success);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showContent(List<UiDocument> items);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void setFullscreenProgress(boolean show);

}
