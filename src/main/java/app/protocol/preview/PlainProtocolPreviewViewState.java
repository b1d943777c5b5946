/*
 * Empty Moxy view state typed to the bare MvpView; it declares no commands of its own.
 */
package app.protocol.preview;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public final class PlainProtocolPreviewViewState extends MvpViewState<MvpView> implements MvpView {
}
