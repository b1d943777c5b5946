package app.workers

/**
 * Held by SystemInteractor for the prescriptions sync work; nothing calls into it yet.
 */
class PrescriptionsWorkersRepository
