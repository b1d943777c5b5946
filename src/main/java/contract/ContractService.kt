/*
 * Lets code in the contract package use services.ContractService under this name.
 */
package contract

typealias ContractService = services.ContractService
