/*
 * Mutable password-reset request carrying phone, federal ID and SMS token; all fields default to
 * null.
 */
package quaterix.com.br.motorista.model.resetPassword

import java.io.Serializable

data class ResetPasswordRequest(
    var cellPhone: String? = null,
    var domain: String? = null,
    var federalId: String? = null,
    var smsToken: String? = null
) : Serializable
