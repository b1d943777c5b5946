package androidx.activity;

/** Preconditions.checkEnumNotNull under the name most callers use. */
public final class m_2 {
    public static void b(int value, String paramName) {
        Preconditions.checkEnumNotNull(value, paramName);
    }
}
