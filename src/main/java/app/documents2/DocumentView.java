/*
 * Commands the document card presenter sends to its view through Moxy. showContent and
 * showContentFile share the contentVisibility tag under ReplaceSameTagStrategy. Downloads, dialogs
 * and the email result are OneExecution, so they run once and are not replayed to a view that
 * attaches later.
 */
package app.documents2;

import java.io.File;
import java.util.Map;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

public interface DocumentView extends MvpView {

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showContent(String content);

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showContentFile(File file);

    /**
     * The headers carry the session token under AccessToken, as DocumentDownloadAction builds
     * them.
     */
    @OneExecution
    void downloadDocument(String url, String fileName, Map<String, String> headers);

    @OneExecution
    void showTerminateContractAgreeDialog();

    @OneExecution
    void showEmailSendSuccess(String userEmail);

    @OneExecution
    void showEmailInputDialog(String userEmail);

    @OneExecution
    void showTerminateContractDialog();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void setFullscreenProgress(boolean value);
}
