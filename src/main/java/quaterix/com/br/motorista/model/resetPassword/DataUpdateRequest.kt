/*
 * Mutable request for updating phone and email; all four fields default to null.
 */
package quaterix.com.br.motorista.model.resetPassword

import java.io.Serializable

data class DataUpdateRequest(
    var domain: String? = null,
    var cellPhone: String? = null,
    var email: String? = null,
    var federalId: String? = null
) : Serializable
