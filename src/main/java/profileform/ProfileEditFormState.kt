/*
 * Holds the profile edit form as an immutable data class whose @JvmField fields Java reads
 * directly, and adds two bit-masked builders. The secondary constructor reads mask bits 0 to 13
 * and puts a field's default where its bit is set; where the bit is clear, a null for a non-null
 * String field throws NullPointerException at !!. For example, mask 5 (bits 0 and 2) gives
 * lastName "" and middleName null and takes the other twelve values from the arguments. The three
 * validation flags always start true there, so a newly built form shows no errors.
 */
package profileform

import ru.fenrania.jaldenia.domain.models.RefValue

/**
 * The profile edit form: the values shown in the fields, in the order of the form, and the
 * validation flags of the three name fields. Fields never validated count as valid.
 */
data class ProfileEditFormState(
    @JvmField val lastName: String = "",
    @JvmField val firstName: String = "",
    @JvmField val middleName: String? = null,
    @JvmField val sex: Int = 0,
    @JvmField val birthDate: String = "",
    @JvmField val docType: RefValue? = null,
    @JvmField val docSeries: String = "",
    @JvmField val docNumber: String = "",
    @JvmField val docDate: String = "",
    @JvmField val docIssuedBy: String = "",
    @JvmField val region: String = "",
    @JvmField val phone: String = "",
    @JvmField val email: String = "",
    @JvmField val reason: String? = null,
    @JvmField val lastNameValid: Boolean = true,
    @JvmField val firstNameValid: Boolean = true,
    @JvmField val middleNameValid: Boolean = true,
) {
    /**
     * Builds a form from the fourteen field values; a set bit of [mask] (bit i for value i) takes
     * that field's default instead. The validation flags keep their defaults.
     */
    constructor(
        lastName: String?, firstName: String?, middleName: String?, sex: Int, birthDate: String?,
        docType: RefValue?, docSeries: String?, docNumber: String?, docDate: String?,
        docIssuedBy: String?, region: String?, phone: String?, email: String?, reason: String?,
        mask: Int,
    ) : this(
        lastName = if (mask and 1 != 0) "" else lastName!!,
        firstName = if (mask and (1 shl 1) != 0) "" else firstName!!,
        middleName = if (mask and (1 shl 2) != 0) null else middleName,
        sex = if (mask and (1 shl 3) != 0) 0 else sex,
        birthDate = if (mask and (1 shl 4) != 0) "" else birthDate!!,
        docType = if (mask and (1 shl 5) != 0) null else docType,
        docSeries = if (mask and (1 shl 6) != 0) "" else docSeries!!,
        docNumber = if (mask and (1 shl 7) != 0) "" else docNumber!!,
        docDate = if (mask and (1 shl 8) != 0) "" else docDate!!,
        docIssuedBy = if (mask and (1 shl 9) != 0) "" else docIssuedBy!!,
        region = if (mask and (1 shl 10) != 0) "" else region!!,
        phone = if (mask and (1 shl 11) != 0) "" else phone!!,
        email = if (mask and (1 shl 12) != 0) "" else email!!,
        reason = if (mask and (1 shl 13) != 0) null else reason,
    )

    /**
     * copyMasked is exported to Java as a static copy$default and calls the data class copy, so it
     * always returns a new state. A clear bit takes the argument, again with !! on the non-null
     * Strings; a set bit keeps the state's current value, and phone and email are always kept. For
     * example, to change only lastNameValid, set bits 0 to 16 except bit 14: 131071 − 16384 =
     * 114687. The placeholder arguments at every other position are then ignored, nulls included.
     * Bits 11 and 12 have no effect either way.
     */
    companion object {
        /**
         * Copy of [state] with the given values; a set bit of [mask] keeps the field's current
         * value. The bits follow the 17 fields of the form (bit 11 phone and bit 12 email have no
         * value here: the form never changes them), so reason is bit 13 and the three validation
         * flags are bits 14 to 16.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            state: ProfileEditFormState, lastName: String?, firstName: String?, middleName: String?,
            sex: Int, birthDate: String?, docType: RefValue?, docSeries: String?, docNumber: String?,
            docDate: String?, docIssuedBy: String?, region: String?, reason: String?,
            lastNameValid: Boolean, firstNameValid: Boolean, middleNameValid: Boolean, mask: Int,
        ): ProfileEditFormState = state.copy(
            lastName = if (mask and 1 != 0) state.lastName else lastName!!,
            firstName = if (mask and (1 shl 1) != 0) state.firstName else firstName!!,
            middleName = if (mask and (1 shl 2) != 0) state.middleName else middleName,
            sex = if (mask and (1 shl 3) != 0) state.sex else sex,
            birthDate = if (mask and (1 shl 4) != 0) state.birthDate else birthDate!!,
            docType = if (mask and (1 shl 5) != 0) state.docType else docType,
            docSeries = if (mask and (1 shl 6) != 0) state.docSeries else docSeries!!,
            docNumber = if (mask and (1 shl 7) != 0) state.docNumber else docNumber!!,
            docDate = if (mask and (1 shl 8) != 0) state.docDate else docDate!!,
            docIssuedBy = if (mask and (1 shl 9) != 0) state.docIssuedBy else docIssuedBy!!,
            region = if (mask and (1 shl 10) != 0) state.region else region!!,
            reason = if (mask and (1 shl 13) != 0) state.reason else reason,
            lastNameValid = if (mask and (1 shl 14) != 0) state.lastNameValid else lastNameValid,
            firstNameValid = if (mask and (1 shl 15) != 0) state.firstNameValid else firstNameValid,
            middleNameValid = if (mask and (1 shl 16) != 0) state.middleNameValid else middleNameValid,
        )
    }
}
