/*
 * Moxy view for the support topic dialog, where dismiss is delivered once and only the latest
 * topic list is kept for replay.
 */
package zalrelia;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.domain.models.ZalreLiaData;

public interface SupportChooseTopicView extends MvpView {
    @OneExecution
    void dismiss();

    @AddToEndSingle
    void showContent(List<ZalreLiaData> list);
}
