package family.ui

import app.ext.withIO
import family.model.UiFamilyMember
import ru.fenrania.jaldenia.ui.screens.home.familydialog.FamilyBottomDialogPresenter

private suspend fun FamilyBottomDialogPresenter.nicknameChangedCoroutine(item: UiFamilyMember, nickname: String?) {
  // The list changes only after the save returns, so a failed save leaves the shown nickname as it
  // was.
  withIO { familyRepository.updateNickname(item.pid, nickname) }

  (viewState as FamilyView).changeNicknameInList(item, nickname)
}
