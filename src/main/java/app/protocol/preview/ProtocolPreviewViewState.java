/*
 * Moxy view state with no commands, declared against the raw MvpViewState type.
 */
package app.protocol.preview;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public final class ProtocolPreviewViewState extends MvpViewState implements MvpView {
}
