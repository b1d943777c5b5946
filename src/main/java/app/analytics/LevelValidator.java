package app.analytics;

/**
 * Enum verifier that accepts only the values 1 and 2 and rejects every other int.
 */
public final class LevelValidator implements EnumVerifier {
    public static final LevelValidator INSTANCE = new LevelValidator();

    public LevelValidator() {
    }

    @Override
    public final boolean isValid(int i) {
        if (i != 1) {
            return i == 2;
        }
        return true;
    }
}
