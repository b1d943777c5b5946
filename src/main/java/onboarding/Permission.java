/*
 * Runtime permissions onboarding can request, each with its Android permission string and the SDK
 * level range it applies to.
 */
package onboarding;

public enum Permission {
    FineLocation("android.permission.ACCESS_FINE_LOCATION", 23),
    PostNotifications("android.permission.POST_NOTIFICATIONS", 33),
    WriteStorage;

    public final String name;
    public final int minSdkVersion;
    public final int maxSdkVersion;

    Permission(String name, int minSdkVersion) {
        this.name = name;
        this.minSdkVersion = minSdkVersion;
        this.maxSdkVersion = Integer.MAX_VALUE;
    }

    /**
     * WriteStorage uses this constructor, capping it at 32; the other two constants have no upper
     * bound.
     */
    Permission() {
        name = "android.permission.WRITE_EXTERNAL_STORAGE";
        minSdkVersion = 23;
        maxSdkVersion = 32;
    }
}
