/*
 * Moxy view that shows progress and binds VelviRelData; AddToEndSingle replays only the latest
 * call of each to newly attached views.
 */
package app.privilege.mvp;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import ru.fenrania.jaldenia.domain.models.VelviRelData;

public interface VelviRelView extends MvpView {

    @AddToEndSingle
    void toggleProgressVisibility(boolean visibility);

    @AddToEndSingle
    void bindData(VelviRelData data);
}
