/*
 * Immutable value for a patient: name parts, birthday, identity document fields, age, gender,
 * address, snilsPatient, work, phone, email and a primitive pid. copy builds a new patient from an
 * existing one. It takes a field from the source when that field's mask bit is set; otherwise it
 * uses the matching argument, or null or 0 for fields that have no argument. equals and hashCode
 * cover all seventeen fields, and toString lists them in declaration order.
 */
package app.raldavex.model;

import android.support.v4.media.c_2;

import java.util.Objects;

import actionmode.ActionModeUtils;

import ru.fenrania.jaldenia.domain.models.Gender;
import ru.fenrania.jaldenia.domain.models.RefValue;

import kotlin.jvm.internal.Intrinsics;

public final class UiOpmuPatient {

    public final String firstName;

    public final String lastName;

    public final String middleName;

    public final String birthday;

    public final RefValue docType;

    public final String docSer;

    public final String docNo;

    public final String docDate;

    public final String docIssuedBy;

    /**
     * Boxed, so it may be null; copy keeps it only under bit 512.
     */
    public final Integer age;

    /**
     * Compared with != in equals, so two patients match only when they hold the very same Gender
     * instance.
     */
    public final Gender gender;

    public final String address;

    public final String snilsPatient;

    public final String work;

    public final String phone;

    /**
     * copy replaces it with its email argument unless bit 32768 keeps the old value.
     */
    public final String email;

    /**
     * Primitive, so it cannot be null; copy writes 0 here when bit 65536 is clear.
     */
    public final long pid;

    /**
     * No argument is checked, so every reference field may be null.
     */
    public UiOpmuPatient(String firstName, String lastName, String middleName, String birthday, RefValue refValue, String docSer, String docNo, String docDate, String docIssuedBy, Integer age, Gender gender, String address, String snilsPatient, String work, String phone, String email, long pid) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.birthday = birthday;
        this.docType = refValue;
        this.docSer = docSer;
        this.docNo = docNo;
        this.docDate = docDate;
        this.docIssuedBy = docIssuedBy;
        this.age = age;
        this.gender = gender;
        this.address = address;
        this.snilsPatient = snilsPatient;
        this.work = work;
        this.phone = phone;
        this.email = email;
        this.pid = pid;
    }

    /** The same as copy, under the name its screen callers use. */
    public static UiOpmuPatient copy$default(UiOpmuPatient uiOpmuPatient, RefValue refValue, String docSer, String docNo, String docDate, String docIssuedBy, String address, String snilsPatient, String work, String email, int mask) {
        return copy(uiOpmuPatient, refValue, docSer, docNo, docDate, docIssuedBy, address, snilsPatient, work, email, mask);
    }

    // Fields whose bit is set in mask keep the value of the given patient; fields without an argument are otherwise reset
    public static UiOpmuPatient copy(UiOpmuPatient uiOpmuPatient, RefValue refValue, String docSer, String docNo, String docDate, String docIssuedBy, String address, String snilsPatient, String work, String email, int mask) {
        // Bits follow field order, doubling from 1 for firstName up to 65536 for pid: 16 docType,
        // 2048 address, 4096 snilsPatient, 8192 work, 32768 email. Example: to change only email,
        // pass 131071 (all seventeen bits) minus 32768, which is 98303.
        String newFirstName = (mask & 1) != 0 ? uiOpmuPatient.firstName : null;
        String newLastName = (mask & 2) != 0 ? uiOpmuPatient.lastName : null;
        String newMiddleName = (mask & 4) != 0 ? uiOpmuPatient.middleName : null;
        String newBirthday = (mask & 8) != 0 ? uiOpmuPatient.birthday : null;
        // docType and the four other document fields come from arguments unless bits 16 to 256 are
        // set; a mask containing 496 keeps all five.
        RefValue newDocType = (mask & 16) != 0 ? uiOpmuPatient.docType : refValue;
        String newDocSer = (mask & 32) != 0 ? uiOpmuPatient.docSer : docSer;
        String newDocNo = (mask & 64) != 0 ? uiOpmuPatient.docNo : docNo;
        String newDocDate = (mask & 128) != 0 ? uiOpmuPatient.docDate : docDate;
        String newDocIssuedBy = (mask & 256) != 0 ? uiOpmuPatient.docIssuedBy : docIssuedBy;
        // The eight fields with no argument are the four above, age, gender, phone and pid, and
        // their bits add up to 83471; a mask must contain all of that to keep them all.
        Integer newAge = (mask & 512) != 0 ? uiOpmuPatient.age : null;
        Gender newGender = (mask & 1024) != 0 ? uiOpmuPatient.gender : null;
        String newAddress = (mask & 2048) != 0 ? uiOpmuPatient.address : address;
        String newSnilsPatient = (mask & 4096) != 0 ? uiOpmuPatient.snilsPatient : snilsPatient;
        String newWork = (mask & 8192) != 0 ? uiOpmuPatient.work : work;
        // phone sits between two fields that take arguments but has none of its own, so a mask
        // that keeps work and email but lacks bit 16384 still clears it.
        String newPhone = (mask & 16384) != 0 ? uiOpmuPatient.phone : null;
        String newEmail = (mask & 32768) != 0 ? uiOpmuPatient.email : email;
        // The default here is the primitive zero, not null, because pid is a long.
        long newPid = (mask & 65536) != 0 ? uiOpmuPatient.pid : 0;
        // A null source fails either at the first read for a set bit or here when the mask is 0.
        Objects.requireNonNull(uiOpmuPatient);
        return new UiOpmuPatient(newFirstName, newLastName, newMiddleName, newBirthday, newDocType, newDocSer, newDocNo, newDocDate, newDocIssuedBy, newAge, newGender, newAddress, newSnilsPatient, newWork, newPhone, newEmail, newPid);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise every field must match in declaration order,
        // with Intrinsics.areEqual counting two nulls as equal and pid compared as a primitive.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiOpmuPatient)) {
            return false;
        }
        UiOpmuPatient uiOpmuPatient = (UiOpmuPatient) obj;
        if (!Intrinsics.areEqual(this.firstName, uiOpmuPatient.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, uiOpmuPatient.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, uiOpmuPatient.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, uiOpmuPatient.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docType, uiOpmuPatient.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docSer, uiOpmuPatient.docSer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docNo, uiOpmuPatient.docNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docDate, uiOpmuPatient.docDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docIssuedBy, uiOpmuPatient.docIssuedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, uiOpmuPatient.age)) {
            return false;
        }
        if (this.gender != uiOpmuPatient.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, uiOpmuPatient.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snilsPatient, uiOpmuPatient.snilsPatient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.work, uiOpmuPatient.work)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, uiOpmuPatient.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, uiOpmuPatient.email)) {
            return false;
        }
        if (this.pid != uiOpmuPatient.pid) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String firstName = this.firstName;
        int emailHash = 0;
        // Same 31-multiplier chain in declaration order, with null fields adding 0.
        int firstNameHash = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String lastName = this.lastName;
        int lastNameHash = (firstNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String middleName = this.middleName;
        int middleNameHash = (lastNameHash + (middleName == null ? 0 : middleName.hashCode())) * 31;
        String birthday = this.birthday;
        int birthdayHash = (middleNameHash + (birthday == null ? 0 : birthday.hashCode())) * 31;
        RefValue refValue = this.docType;
        int docTypeHash = (birthdayHash + (refValue == null ? 0 : refValue.hashCode())) * 31;
        String docSer = this.docSer;
        int docSerHash = (docTypeHash + (docSer == null ? 0 : docSer.hashCode())) * 31;
        String docNo = this.docNo;
        int docNoHash = (docSerHash + (docNo == null ? 0 : docNo.hashCode())) * 31;
        String docDate = this.docDate;
        int docDateHash = (docNoHash + (docDate == null ? 0 : docDate.hashCode())) * 31;
        String docIssuedBy = this.docIssuedBy;
        int docIssuedByHash = (docDateHash + (docIssuedBy == null ? 0 : docIssuedBy.hashCode())) * 31;
        Integer age = this.age;
        // age uses Integer.hashCode, which is the int value itself; age 42 contributes 42.
        int ageHash = (docIssuedByHash + (age == null ? 0 : age.hashCode())) * 31;
        Gender gender = this.gender;
        int genderHash = (ageHash + (gender == null ? 0 : gender.hashCode())) * 31;
        String address = this.address;
        int addressHash = (genderHash + (address == null ? 0 : address.hashCode())) * 31;
        String snilsPatient = this.snilsPatient;
        int snilsHash = (addressHash + (snilsPatient == null ? 0 : snilsPatient.hashCode())) * 31;
        String work = this.work;
        int workHash = (snilsHash + (work == null ? 0 : work.hashCode())) * 31;
        String phone = this.phone;
        int phoneHash = (workHash + (phone == null ? 0 : phone.hashCode())) * 31;
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }
        long pid = this.pid;
        // pid is folded to an int as pid ^ (pid >>> 32), matching Long.hashCode, and added without
        // a multiply. Example: pid 1L << 32 contributes 1, and a patient with every other field
        // null and pid 5 hashes to 5.
        return ((phoneHash + emailHash) * 31) + ((int) (pid ^ (pid >>> 32)));
    }

    @Override
    public final String toString() {
        // The result lists all seventeen fields as name=value pairs; pid and the closing
        // parenthesis are handed to ActionModeUtils.appendToString.
        StringBuilder sb = c_2.i("UiOpmuPatient(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", docType=");
        sb.append(this.docType);
        sb.append(", docSer=");
        sb.append(this.docSer);
        sb.append(", docNo=");
        sb.append(this.docNo);
        sb.append(", docDate=");
        sb.append(this.docDate);
        sb.append(", docIssuedBy=");
        sb.append(this.docIssuedBy);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", snilsPatient=");
        sb.append(this.snilsPatient);
        sb.append(", work=");
        sb.append(this.work);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", pid=");
        return ActionModeUtils.appendToString(sb, this.pid, ')');
    }
}
