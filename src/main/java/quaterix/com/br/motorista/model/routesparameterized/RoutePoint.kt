/*
 * Marks a point on a route by latitude and longitude; only type and coordinates lack defaults.
 */
package quaterix.com.br.motorista.model.routesparameterized

import java.io.Serializable

data class RoutePoint(

    var id: Int? = null,

    var type: String,
    var lat: Double ,
    var lng: Double ,
    var description: String? = null
):Serializable
