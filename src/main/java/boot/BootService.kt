package boot

/**
 * What PhoneBootReceiver resolves from Koin (through Resolver) when the phone has booted. The
 * receiver names it only; no member of it is called.
 */
interface BootService
