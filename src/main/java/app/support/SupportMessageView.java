/*
 * Contract driven by the support-message presenter. The interface-level AddToEndSingle gives each
 * unannotated command latest-only replay, while the OneExecution dialogs are delivered once and
 * not replayed.
 */
package app.support;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import photochooser.AttachmentModels.ImageAttachment;

@AddToEndSingle
public interface SupportMessageView extends MvpView {
    @OneExecution
    void showAttachImageDialog();

    void setToolbarTitle(String str);

    void toggleSendEnabled(boolean enabled);

    void toggleOverlayProgress(boolean visible);

    @OneExecution
    void showSuccessDialog();

    @AddToEndSingle
    void updateImages(List<ImageAttachment> images);
}
