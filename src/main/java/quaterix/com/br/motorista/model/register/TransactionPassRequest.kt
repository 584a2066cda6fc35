/*
 * Serializable request bundling phone, domain, federal id, password, SMS token and driver id.
 */
package quaterix.com.br.motorista.model.register

import java.io.Serializable

/**
 * Only domain is non-null and defaults to "APP_MOTORISTA"; every other field starts as null.
 */
data class TransactionPassRequest(
    var cellPhone: String? = null,
    var domain: String = "APP_MOTORISTA",
    var federalId: String? = null,
    var password: String? = null,
    var smsToken: String? = null,
    var driverId: Long? = null
) : Serializable
