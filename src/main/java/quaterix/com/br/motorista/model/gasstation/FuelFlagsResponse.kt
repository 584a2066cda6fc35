/*
 * Pairs a flag id and description with whether it is selected.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class FuelFlagsResponse(
        var flagId: Long?,
        var flagDescription: String?,
        var selected: Boolean?
) : Serializable {

}
