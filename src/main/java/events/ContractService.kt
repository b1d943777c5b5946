/*
 * Makes services.ContractService usable from the events package under its own name.
 */
package events

typealias ContractService = services.ContractService
