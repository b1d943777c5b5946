/*
 * Look-ups over one showcase snapshot that pair a program with its versions, wrapped as UiVersion
 * with one of them flagged. Both scan the lists linearly and return null rather than throw when an
 * id is missing.
 */
package showcase

import app.healthcare2.UiVersion
import ru.fenrania.jaldenia.domain.models.HealthcareProgramData
import ru.fenrania.jaldenia.domain.models.HealthcareShowcaseData

// The showcase look-ups of the versions screen, as AppHelpers (out of the build) holds them.

/** The program with [programId] and its versions, the first of them flagged; null when no program has the id. */
fun HealthcareShowcaseData.findProgramWithVersions(programId: Long): Pair<HealthcareProgramData, List<UiVersion>>? {
    val program = programs.find { it.id == programId } ?: return null
    // Versions keep their showcase order and only index 0 is flagged. A program with no versions
    // still yields a pair, with an empty list and nothing flagged.
    val versions = versions.filter { it.programId == programId }.mapIndexed { index, version ->
        UiVersion(index == 0, version)
    }
    return Pair(program, versions)
}

/** The program of the version [versionId] and all its versions, that one flagged; null when either is missing. */
fun HealthcareShowcaseData.findVersionWithProgram(versionId: Long): Pair<HealthcareProgramData, List<UiVersion>>? {
    val version = versions.find { it.id == versionId } ?: return null
    val program = programs.find { it.id == version.programId } ?: return null
    // For example, versions 5 and 7 of one program looked up with versionId 7 give flags false,
    // true. If two versions shared id 7, both would be flagged.
    val versions = versions.filter { it.programId == version.programId }.map {
        UiVersion(it.id == versionId, it)
    }
    return Pair(program, versions)
}
