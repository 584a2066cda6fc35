/*
 * Collects optional card, phone, domain, federal id, SMS token, password and profile fields into
 * one Serializable request.
 */
package quaterix.com.br.motorista.model.register

import java.io.Serializable

/**
 * Every field defaults to null, so one instance can carry any subset of these values.
 */
data class RegisterRequest (
    var cardId: String? = null,
    var cardNumberVerification: String? = null,
    var cellPhone: String? = null,
    var domain: String? = null,
    var federalId: String? = null,
    var resetPassowrd: Boolean? = null,
    var smsToken: String? = null,
    var password: String? = null,
    var fullName: String? = null,
    var email: String? = null,
): Serializable
