package di;

public interface KoinComponent {

    final class KoinAccess {
        /**
         * Returns the global instance in GlobalContext and throws while it is still null.
         */
        public static org.koin.core.Koin requireKoin() {
            org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
            if (koin != null) {
                return koin;
            }
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
    }

    org.koin.core.Koin getKoin();
}
