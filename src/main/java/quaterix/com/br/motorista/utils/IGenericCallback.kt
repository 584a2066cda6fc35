/*
 * Defines the receiver for error messages, such as the repository errors that
 * TransactionsViewModel forwards.
 */
package quaterix.com.br.motorista.utils

interface IGenericCallback {
    fun responseError(error: String)
}
