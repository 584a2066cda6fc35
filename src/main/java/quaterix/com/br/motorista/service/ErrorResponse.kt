package quaterix.com.br.motorista.service

/**
 * The error body the servers send with a failed request; message is null when the body has none.
 */
data class ErrorResponse(val message: String? = null)
