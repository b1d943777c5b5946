/*
 * Exposes a container through getKoin; KoinAccess.requireKoin returns the static field c1.b_2.J,
 * and throws IllegalStateException while that field is null.
 */
package di;

public interface KoinComponent {

    final class KoinAccess {
        public static se.b_2 requireKoin() {
            se.b_2 koin = c1.b_2.J;
            if (koin != null) {
                return koin;
            }
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
    }

    se.b_2 getKoin();
}
