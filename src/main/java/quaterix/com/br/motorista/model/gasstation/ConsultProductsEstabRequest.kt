/*
 * Bundles establishmentId, cpf, vehicleId and clientId into one Serializable value, and each
 * defaults to null.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class ConsultProductsEstabRequest(
    var establishmentId: Long? = null,
    var cpf: String? = null,
    var vehicleId: Long? = null,
    var clientId: Long? = null
) : Serializable
