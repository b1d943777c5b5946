package events

/** The current user's change event, under the name the interactors use. */
typealias UserChangedEvent = services.ContractService
