/*
 * Holds one nullable, serializable menu type string; the companion constants list the fixed type
 * values it can carry.
 */
package quaterix.com.br.motorista.model.home

import java.io.Serializable

class HomeMenuDto(var type: String?) : Serializable {
    companion object {
        const val FUEL_ANALYSIS = "fuel_analysis"
        const val GAS_STATION_NETWORK = "gas_station_network"
        const val TALK_TO_US = "talk_to_us"
        const val ROUTES_PARAMETERIZED = "routes_parameterized"
        const val TRANSACTION = "transaction"
        const val INDICATION = "indication"
        /**
         * The value is camelCase, unlike the other snake_case values, so comparisons must match it
         * exactly.
         */
        const val PLAN_TRIP = "planTrip"
    }
}
