/*
 * Mutable request for an SMS token check; domain defaults to APP_MOTORISTA while other fields stay
 * nullable.
 */
package quaterix.com.br.motorista.model.register

import java.io.Serializable

data class ValidateSmsTokenRequest(
    var cellPhone: String?,
    var domain: String = "APP_MOTORISTA",
    var federalId: String?,
    var resetPassowrd: Boolean?,
    var smsToken: String?
) : Serializable {
    /**
     * The empty constructor keeps the same domain default, with every other field null.
     */
    constructor() : this(null, "APP_MOTORISTA", null, null, null)
}
