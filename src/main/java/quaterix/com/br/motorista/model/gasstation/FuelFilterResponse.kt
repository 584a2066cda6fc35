/*
 * Pairs a fuel id and description with whether it is selected.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class FuelFilterResponse(
        var fuelId: Long?,
        var fuelDescription: String?,
        var selected: Boolean?
) : Serializable {

}
