/*
 * Describes one establishment's name, address, city, flag and favorite text, with a numeric
 * distance but coordinates held as strings.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class GasStation(
        var establishmentId: Long?,
        var name: String?,
        var distance: Double?,
        var address: String?,
        var city : String?,
        var latitude: String?,
        var longitude: String?,
        var flag: String?,
        var favorite: String?
) : Serializable
