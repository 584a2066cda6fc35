/*
 * Nullable holder for six strings from a federal ID validation; Serializable so instances can be
 * passed whole.
 */
package quaterix.com.br.motorista.model.register

import java.io.Serializable

data class ValidateFederalIdResponse(
    val cardId: String?,
    val cellPhone: String?,
    val email: String?,
    val fullName: String?,
    val numbersCardVerification: String?,
    val userFederalId: String?
) : Serializable
