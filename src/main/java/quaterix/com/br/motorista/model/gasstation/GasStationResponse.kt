/*
 * Wraps a nullable list of GasStation entries as one serializable payload.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class GasStationResponse(
        var content: List<GasStation>?
) : Serializable {

}
