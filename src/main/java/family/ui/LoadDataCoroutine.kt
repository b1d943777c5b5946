/*
 * Builds the member list for the family sheet. Saved users and their badge counts are fetched on
 * the IO dispatcher and mapped to UiFamilyMember rows. The current session's member is then moved
 * to the top, and the list is bound to the view. LoadDataCoroutine wraps this as a suspend lambda
 * for the presenter.
 */
package family.ui

import app.ext.withIO
import app.interactors.ImportantInteractor
import family.model.UiFamilyMember
import ru.fenrania.jaldenia.domain.models.UserData
import ru.fenrania.jaldenia.ui.screens.home.familydialog.FamilyBottomDialogPresenter
import kotlin.coroutines.Continuation

private suspend fun FamilyBottomDialogPresenter.loadDataCoroutine() {
  // The presenter keeps its interactors as lazies; these are their values.
  val familyRepository = FamilyBottomDialogPresenter.getFamilyRepository(this)
  val membersRepository = membersRepository.value as ImportantInteractor
  val families = withIO { familyRepository.getSavedUsers() }
  val currentPid = familyRepository.getCurrentPid()
  val selectedMemberPid = familyRepository.getCurrentSessionId()

  val notificationsCountMap =
    withIO { membersRepository.getUserBadges(families.map(UserData::pid)) }
  val items = families
    .map {
      // A pid missing from the badge map gets a count of 0.
      val count = notificationsCountMap[it.pid] ?: 0
      // The fourth argument is true for every row when no session is selected. Otherwise it is
      // false only for the selected member.
      UiFamilyMember(
        it.pid,
        it.avatar,
        it.pid == currentPid,
        selectedMemberPid == null || it.pid != selectedMemberPid,

        it.firstName,
        it.lastName,
        it.nickname,
        count
      )
    }
    .toMutableList()

  // Moves the first member matching the session pid to index 0, and the others keep their order.
  // For example, [A, B, C] with C selected becomes [C, A, B]. If no member matches, the list is
  // unchanged.
  if (selectedMemberPid != null) {
    items.find {
      it.pid == selectedMemberPid
    }?.let {
      items.remove(it)
      items.add(0, it)
    }
  }

  (viewState as FamilyView).bindData(items)
}

/** [loadDataCoroutine] as the presenter launches it when a view attaches. */
class LoadDataCoroutine(
  private val presenter: FamilyBottomDialogPresenter,
  continuation: Continuation<*>?
) : suspend () -> Unit {
  override suspend fun invoke() = presenter.loadDataCoroutine()
}
