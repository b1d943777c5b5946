/*
 * Immutable value for one onboarding page: image, title and message resource ids plus an optional
 * permission the page asks for. equals and hashCode both use all four fields, so equal items
 * behave alike in lists and hashed collections.
 */
package onboarding;

public final class OnboardingItem {

    public final int imageRes;
    public final int titleRes;
    public final int messageRes;
    public final Permission requiredPermission;

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.i("OnboardingItem(imageRes=").append(imageRes).append(", titleRes=").append(titleRes)
                .append(", messageRes=").append(messageRes).append(", requiredPermission=").append(requiredPermission).append(')').toString();
    }

    public OnboardingItem(int imageRes, int titleRes, int messageRes, Permission requiredPermission) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.requiredPermission = requiredPermission;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnboardingItem)) {
            return false;
        }
        OnboardingItem other = (OnboardingItem) o;
        if (this.imageRes != other.imageRes) {
            return false;
        }
        if (this.titleRes != other.titleRes) {
            return false;
        }
        if (this.messageRes != other.messageRes) {
            return false;
        }
        // Permission is an enum, so comparing references matches by constant, and two null
        // permissions count as equal.
        return this.requiredPermission == other.requiredPermission;
    }

    @Override
    public final int hashCode() {
        // For imageRes 1, titleRes 2, messageRes 3: ((1*31+2)*31+3)*31 = 31806, plus the
        // permission hash or 0 when it is null; large resource ids overflow and wrap, which only
        // changes the hash value.
        int hash = ((((imageRes * 31) + titleRes) * 31) + messageRes) * 31;
        Permission permission = requiredPermission;
        return hash + (permission == null ? 0 : permission.hashCode());
    }
}
