/*
 * Mutable password-change request; all four fields default to null and are set later.
 */
package quaterix.com.br.motorista.model.resetPassword

import java.io.Serializable

data class ChangePasswordRequest(
    var domain: String? = null,
    var federalId: String? = null,
    var newPassword: String? = null,
    var oldPassword: String? = null
) : Serializable
