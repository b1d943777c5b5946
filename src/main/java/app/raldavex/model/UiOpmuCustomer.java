/*
 * Immutable value for a customer: name parts, birthday, identity document fields and an optional
 * pid. copy builds a new customer and takes each field from its argument or, where the matching
 * mask bit is set, from an existing customer. toOpmuCustomerData converts it to the domain
 * OpmuCustomerData and reduces the document type to its id. equals and hashCode cover all ten
 * fields.
 */
package app.raldavex.model;

import strings.StringBuilders;

import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.OpmuCustomerData;
import ru.fenrania.jaldenia.domain.models.RefValue;

import kotlin.jvm.internal.Intrinsics;

public final class UiOpmuCustomer {

    public final String firstName;

    public final String lastName;

    public final String middleName;

    public final String birthday;

    /**
     * Kept here as the whole reference value; only its id leaves through toOpmuCustomerData.
     */
    public final RefValue docType;

    public final String docSer;

    public final String docNo;

    public final String docDate;

    public final String docIssuedBy;

    /**
     * Nullable; copy can carry it over only from the source and never from an argument.
     */
    public final Long pid;

    /**
     * No validation: any field, pid included, may be null.
     */
    public UiOpmuCustomer(String firstName, String lastName, String middleName, String birthday, RefValue refValue, String docSer, String docNo, String docDate, String docIssuedBy, Long pid) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.birthday = birthday;
        this.docType = refValue;
        this.docSer = docSer;
        this.docNo = docNo;
        this.docDate = docDate;
        this.docIssuedBy = docIssuedBy;
        this.pid = pid;
    }

    /** The same as copy, under the name its screen callers use. */
    public static UiOpmuCustomer copy$default(UiOpmuCustomer uiOpmuCustomer, String firstName, String lastName, String middleName, String birthday, RefValue refValue, String docSer, String docNo, String docDate, String docIssuedBy, int mask) {
        return copy(uiOpmuCustomer, firstName, lastName, middleName, birthday, refValue, docSer, docNo, docDate, docIssuedBy, mask);
    }

    // Fields whose bit is set in mask keep the value of the given customer
    public static UiOpmuCustomer copy(UiOpmuCustomer uiOpmuCustomer, String firstName, String lastName, String middleName, String birthday, RefValue refValue, String docSer, String docNo, String docDate, String docIssuedBy, int mask) {
        // Bits follow field order: 1 firstName, 2 lastName, 4 middleName, 8 birthday, 16 docType,
        // 32 docSer, 64 docNo, 128 docDate, 256 docIssuedBy, 512 pid. Example: mask 1022, which is
        // 1023 minus 1, takes only firstName from the arguments and keeps everything else.
        String newFirstName = (mask & 1) != 0 ? uiOpmuCustomer.firstName : firstName;
        String newLastName = (mask & 2) != 0 ? uiOpmuCustomer.lastName : lastName;
        String newMiddleName = (mask & 4) != 0 ? uiOpmuCustomer.middleName : middleName;
        String newBirthday = (mask & 8) != 0 ? uiOpmuCustomer.birthday : birthday;
        RefValue newDocType = (mask & 16) != 0 ? uiOpmuCustomer.docType : refValue;
        String newDocSer = (mask & 32) != 0 ? uiOpmuCustomer.docSer : docSer;
        String newDocNo = (mask & 64) != 0 ? uiOpmuCustomer.docNo : docNo;
        String newDocDate = (mask & 128) != 0 ? uiOpmuCustomer.docDate : docDate;
        String newDocIssuedBy = (mask & 256) != 0 ? uiOpmuCustomer.docIssuedBy : docIssuedBy;
        // There is no pid argument, so clearing bit 512 sets pid to null rather than to a passed
        // value.
        Long newPid = (mask & 512) != 0 ? uiOpmuCustomer.pid : null;
        // A null source fails either at the first read for a set bit or here when the mask is 0,
        // so no customer is ever built from a null source.
        Objects.requireNonNull(uiOpmuCustomer);
        return new UiOpmuCustomer(newFirstName, newLastName, newMiddleName, newBirthday, newDocType, newDocSer, newDocNo, newDocDate, newDocIssuedBy, newPid);
    }

    public final OpmuCustomerData toOpmuCustomerData() {
        String firstName = this.firstName;
        String lastName = this.lastName;
        String middleName = this.middleName;
        String birthday = this.birthday;
        RefValue refValue = this.docType;
        // docType becomes its id boxed by Integer.valueOf, or null when there is no document type;
        // every other field passes through unchanged and in the same order.
        return new OpmuCustomerData(firstName, lastName, middleName, birthday, refValue != null ? Integer.valueOf(refValue.getId()) : null, this.docSer, this.docNo, this.docDate, this.docIssuedBy, this.pid);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise each of the ten fields must match, with two
        // nulls counted as equal by Intrinsics.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiOpmuCustomer)) {
            return false;
        }
        UiOpmuCustomer uiOpmuCustomer = (UiOpmuCustomer) obj;
        if (!Intrinsics.areEqual(this.firstName, uiOpmuCustomer.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, uiOpmuCustomer.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, uiOpmuCustomer.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, uiOpmuCustomer.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docType, uiOpmuCustomer.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docSer, uiOpmuCustomer.docSer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docNo, uiOpmuCustomer.docNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docDate, uiOpmuCustomer.docDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docIssuedBy, uiOpmuCustomer.docIssuedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pid, uiOpmuCustomer.pid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String firstName = this.firstName;
        int pidHash = 0;
        // Standard 31-multiplier chain in declaration order, where a null field adds 0; a customer
        // whose fields are all null hashes to 0.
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
        Long pid = this.pid;
        if (pid != null) {
            pidHash = pid.hashCode();
        }
        // pid is the last term and is added without a multiply, so with every other field null the
        // hash equals pid.hashCode(), for example 7 for pid 7.
        return docIssuedByHash + pidHash;
    }

    @Override
    public final String toString() {
        // Produces UiOpmuCustomer(firstName=..., ..., pid=...) with null fields printed as null
        // and the closing parenthesis appended directly.
        StringBuilder sb = StringBuilders.of("UiOpmuCustomer(firstName=");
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
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(')');
        return sb.toString();
    }
}
