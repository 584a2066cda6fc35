/*
 * Describes one fuel's description, price text, selected flag and last-update text, all nullable.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class Fuel(
        var fuelId: Long?,
        var description: String?,
        var price: String?,
        var selected: Boolean?,
        var lastUpdate: String?
) : Serializable
