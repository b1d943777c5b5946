/*
 * Declares a Moxy view with one call that binds a service list, kept by AddToEndSingle so only the
 * latest list is replayed.
 */
package privilege.view;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;

public interface PrivilegeProgramView extends MvpView {
	@AddToEndSingle
	void bindData(List<PrivilegeProgramActionServiceData> services);
}
