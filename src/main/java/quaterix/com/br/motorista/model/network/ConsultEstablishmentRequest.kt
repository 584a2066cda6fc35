/*
 * Holds optional search criteria for an establishment lookup as a Serializable object.
 */
package quaterix.com.br.motorista.model.network

import java.io.Serializable

/**
 * Every field defaults to null, so callers set only the filters they need, such as valueMin and
 * valueMax as a range.
 */
data class ConsultEstablishmentRequest(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var cpf: String? = null,
    var clientId: Long? = null,
    var vehicleId: Long? = null,
    var products: ArrayList<Long>? = null,
    var flags: List<Long>? = null,
    var valueMin: Double? = null,
    var valueMax: Double? = null
): Serializable
