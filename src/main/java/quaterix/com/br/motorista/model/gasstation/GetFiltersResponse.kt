/*
 * Gathers the fuel, group and flag option lists, each defaulting to null so any may be omitted.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class GetFiltersResponse(
    var fuels: List<FuelFilterResponse>? = null,
    var groups: List<GroupFilterResponse>? = null,
    var flags: List<FuelFlagsResponse>? = null
) : Serializable {

    companion object {
        const val FILTERS_FUEL = "FILTERS_FUEL"
    }
}
