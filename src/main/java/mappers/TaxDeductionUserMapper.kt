package mappers

import request.PatientRelation as RelationType
import request.title
import ru.fenrania.jaldenia.domain.models.UserData
import ui.taxdeduction.UiTaxDeductionUser

/**
 * A saved user as a tax deduction patient; the payer ([currentPid]) is "self", the others' relation
 * to the payer is left for the add-patient dialog to ask.
 */
fun UserData.toTaxDeductionUser(currentPid: Long?): UiTaxDeductionUser = UiTaxDeductionUser(
    lastName = lastName, firstName = firstName, patronymic = patronymic, pid = pid, birthDate = birthday,
    documentType = null, relation = if (pid == currentPid) RelationType.Current.title else "", avatar = avatar,
)
