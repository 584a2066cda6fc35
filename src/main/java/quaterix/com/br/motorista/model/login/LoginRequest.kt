/*
 * Groups login credentials, a domain and a Firebase token into a serializable request.
 */
package quaterix.com.br.motorista.model.login

import java.io.Serializable

data class LoginRequest(
        var login: String?,
        var password: String?,
        var domain: String?,
        var tokenFireBase: String?)
    : Serializable
