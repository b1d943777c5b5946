/*
 * Moxy view state for onboarding: every call becomes a ViewCommand that is first given to the
 * command queue and then applied to each attached OnboardingView. Content and button state use
 * AddToEndSingleStrategy, so only the newest of each is replayed on attach; permission requests
 * and next-item moves use OneExecutionStateStrategy and are removed once delivered.
 */
package onboarding;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class OnboardingViewState extends MvpViewState<OnboardingView> implements OnboardingView {

   public final class ShowContentCommand extends ViewCommand {
      public final List<OnboardingItem> content;
      public ShowContentCommand(List<OnboardingItem> content) {
         super("showContent", AddToEndSingleStrategy.class);
         this.content = content;
      }

      @Override
      public final void apply(MvpView view) {
          ((OnboardingView) view).showContent(this.content);
      }
   }

   @Override
   public final void showContent(List<OnboardingItem> content) {
       ShowContentCommand showContentCommand = new ShowContentCommand(content);
       // Recording happens before the view check so content sent while no view is attached is
       // still shown when one attaches.
       viewCommands.beforeApply(showContentCommand);
       if (hasNotView()) {
           return;
       }
       for (OnboardingView view : views) {
           view.showContent(content);
       }
       // Skipped on the early return, so the queue keeps the command exactly as beforeApply left
       // it.
       viewCommands.afterApply(showContentCommand);
   }

   public final class ShowNextItemCommand extends ViewCommand {
      public ShowNextItemCommand() {
         super("showNextItem", OneExecutionStateStrategy.class);
      }

      @Override
      public final void apply(MvpView view) {
          ((OnboardingView) view).showNextItem();
      }
   }

   @Override
   public final void showNextItem() {
       ShowNextItemCommand showNextItemCommand = new ShowNextItemCommand();
       viewCommands.beforeApply(showNextItemCommand);
       // With no view attached, the next-item step stays queued and runs on attach; it is removed
       // only after reaching a view, so it does not run twice.
       if (hasNotView()) {
           return;
       }
       for (OnboardingView view : views) {
           view.showNextItem();
       }
       viewCommands.afterApply(showNextItemCommand);
   }

   public final class UpdateButtonsCommand extends ViewCommand {
      public final boolean enabled;
      public UpdateButtonsCommand(boolean enabled) {
         super("updateButtons", AddToEndSingleStrategy.class);
         this.enabled = enabled;
      }

      @Override
      public final void apply(MvpView view) {
          ((OnboardingView) view).updateButtons(this.enabled);
      }
   }

   @Override
   public final void updateButtons(boolean enabled) {
       UpdateButtonsCommand updateButtonsCommand = new UpdateButtonsCommand(enabled);
       // Each call replaces any earlier queued updateButtons command, so rapid toggles leave only
       // the last enabled value for a returning view.
       viewCommands.beforeApply(updateButtonsCommand);
       if (hasNotView()) {
           return;
       }
       for (OnboardingView view : views) {
           view.updateButtons(enabled);
       }
       viewCommands.afterApply(updateButtonsCommand);
   }

   public final class RequestPermissionCommand extends ViewCommand {
      public final String permission;
      public RequestPermissionCommand(String permission) {
         super("requestPermission", OneExecutionStateStrategy.class);
         this.permission = permission;
      }

      @Override
      public final void apply(MvpView view) {
          ((OnboardingView) view).requestPermission(this.permission);
      }
   }

   @Override
   public final void requestPermission(String permission) {
       RequestPermissionCommand requestPermissionCommand = new RequestPermissionCommand(permission);
       viewCommands.beforeApply(requestPermissionCommand);
       // A permission asked for while detached is not lost: it runs once when a view attaches,
       // then leaves the queue.
       if (hasNotView()) {
           return;
       }
       for (OnboardingView view : views) {
           view.requestPermission(permission);
       }
       viewCommands.afterApply(requestPermissionCommand);
   }
}
