package di;

public interface KoinComponent {

    final class KoinAccess {
        /**
         * Returns the global instance in c1.b_2.J and throws while it is still null.
         */
        public static org.koin.core.Koin requireKoin() {
            org.koin.core.Koin koin = c1.b_2.J;
            if (koin != null) {
                return koin;
            }
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
    }

    org.koin.core.Koin getKoin();
}
