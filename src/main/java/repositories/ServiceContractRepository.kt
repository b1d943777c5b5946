package repositories

import app.interactors.ProfileInteractor

/**
 * Whether the current user has a service contract: the ProfileInteractor's check (null when no
 * user is stored).
 */
typealias ServiceContractRepository = ProfileInteractor
