/*
 * Holds an establishment's name, coordinates, address, brand, services, kilometer and fuel list as
 * Gson reads them, and carries shared constants in its companion object.
 */
package quaterix.com.br.motorista.model.routesparameterized

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RouteEstablishmentDetail(

    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("lat")
    var lat: Double,

    @SerializedName("lng")
    var lng: Double,

    @SerializedName("address")
    var address: RouteEstablishmentDetailAddress,

    @SerializedName("brand")
    var brand: RouteEstablishmentDomain,

    @SerializedName("services")
    var services: List<RouteEstablishmentDomain>,

    @SerializedName("kilometer")
    var kilometer: Int,

    @SerializedName("list_fuel")
    var listFuel: List<RouteEstablishmentDetailFuels>
): Serializable {
    /**
     * Constants live on the class, not on instances, so they are reached without parsing any
     * detail.
     */
    companion object {
        const val REQUEST_CODE_LOCATION = 101
        const val REQUEST_CODE = 123
        /**
         * Base host, kept separate from the directions URL below.
         */
        const val MAPS_BASE_URL = "https://maps.googleapis.com"
        const val MAPS_DIRECTIONS_URL = "https://www.google.com/maps/dir"
    }
}
