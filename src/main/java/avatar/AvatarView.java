/*
 * Moxy view contract for showing an avatar URL; the add-to-end-single strategy keeps only the
 * latest call for replay.
 */
package avatar;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AvatarView extends MvpView {
   @StateStrategyType(AddToEndSingleStrategy.class)
   void showAvatar(String avatarUrl);
}
