/*
 * Holds a vehicle's identity, fuel yields and driver status; every field defaults to null, so
 * CarPlate() builds an empty one.
 */
package quaterix.com.br.motorista.model.vehicle

import java.io.Serializable

data class CarPlate(
    var vehicleId: Long? = null, var board: String? = null,
    var flex: String? = null, var gasolineYield: Double? = null,
    var ethanolYield: Double? = null, var statusDriver: String? = null
) : Serializable {

    companion object {
        /**
         * Value of statusDriver for an active driver.
         */
        const val STATUS_DRIVER_ACTIVE = "Ativo"
        const val KEY_CAR_PLATE = "car_plate"
    }
}
