/*
 * Holds the serializable login result: contact details, the federal ID, the name, a
 * temporary-password flag and a token.
 */
package quaterix.com.br.motorista.model.login

import java.io.Serializable

data class LoginResponse(
        var cellPhone: String?,
        var email: String?,
        var federalId: String?,
        var fullName: String?,
        var tempPasswordActive: Boolean?,
        var token: String?)
    : Serializable
