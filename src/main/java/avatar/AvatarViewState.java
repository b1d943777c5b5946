/*
 * Moxy view state for AvatarView. showAvatar records a command, forwards the URL to every attached
 * view and then marks the command applied.
 */
package avatar;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class AvatarViewState extends MvpViewState<AvatarView> implements AvatarView {
   @Override
   public final void showAvatar(String avatarUrl) {
      AvatarViewState.ShowAvatarCommand command = new AvatarViewState.ShowAvatarCommand(avatarUrl);
      this.viewCommands.beforeApply(command);
      // With no view attached only beforeApply runs, so the queued command is applied when a view
      // attaches; under add-to-end-single, a later call replaces it.
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            AvatarView view = (AvatarView)iterator.next();
            view.showAvatar(avatarUrl);
         }

         this.viewCommands.afterApply(command);
      }
   }

   public final class ShowAvatarCommand extends ViewCommand<AvatarView> {
      public final String avatarUrl;

      public ShowAvatarCommand(String avatarUrl) {
         // The tag is the method name, which the strategy uses to match earlier commands of the
         // same kind.
         super("showAvatar", AddToEndSingleStrategy.class);
         this.avatarUrl = avatarUrl;
      }

      @Override
      public final void apply(AvatarView view) {
         view.showAvatar(this.avatarUrl);
      }
   }
}
