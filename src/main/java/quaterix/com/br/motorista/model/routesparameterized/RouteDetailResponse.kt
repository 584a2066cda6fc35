/*
 * Bundles a route with its points and establishments, plus a separate count not checked against
 * the list.
 */
package quaterix.com.br.motorista.model.routesparameterized

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Not a data class, so equals compares references.
 */
class RouteDetailResponse (

    @SerializedName("quantity_item_route_establishments")
    var quantityItemRouteEstablishments: Int,

    @SerializedName("points")
    var points: List<RoutePoint>,

    @SerializedName("route")
    var route: RouteResponse,

    @SerializedName("route_establishments")
    var routeEstablishments: List<RouteEstablishment>
): Serializable
