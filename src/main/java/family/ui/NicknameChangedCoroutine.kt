package family.ui

import app.ext.withIO
import family.model.UiFamilyMember
import ru.fenrania.jaldenia.ui.screens.home.familydialog.FamilyBottomDialogPresenter
import kotlin.coroutines.Continuation

private suspend fun FamilyBottomDialogPresenter.nicknameChangedCoroutine(item: UiFamilyMember, nickname: String) {
  // The presenter keeps its profile interactor as a lazy; this is its value.
  val familyRepository = FamilyBottomDialogPresenter.getFamilyRepository(this)
  // The list changes only after the save returns, so a failed save leaves the shown nickname as it
  // was.
  withIO { familyRepository.updateNickname(item.pid, nickname) }

  (viewState as FamilyView).changeNicknameInList(item, nickname)
}

/** [nicknameChangedCoroutine] as the family sheet launches it once a new nickname is entered. */
class NicknameChangedCoroutine(
  private val presenter: FamilyBottomDialogPresenter,
  private val item: UiFamilyMember,
  private val nickname: String,
  continuation: Continuation<*>?
) : suspend () -> Unit {
  override suspend fun invoke() = presenter.nicknameChangedCoroutine(item, nickname)
}
