package quaterix.com.br.motorista.model.routesparameterized.google

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Directions answer: routes -> legs -> steps -> polyline.points, where points is an encoded
 * polyline. Every field has a default, so Gson's no-argument construction leaves absent lists
 * empty instead of null.
 */
data class DirectionResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("routes")
    var routes: List<DirectionRoute> = emptyList()
) : Serializable

data class DirectionRoute(
    @SerializedName("legs")
    var legs: List<DirectionLeg> = emptyList()
) : Serializable

/**
 * One leg for each stretch between origin, waypoints and destination, each holding its own steps.
 */
data class DirectionLeg(
    @SerializedName("start_location")
    var startLocation: DirectionLocation? = null,
    @SerializedName("end_location")
    var endLocation: DirectionLocation? = null,
    @SerializedName("steps")
    var steps: List<DirectionStep> = emptyList()
) : Serializable

/**
 * polyline is never null here, because an absent one defaults to an empty DirectionPolyline.
 */
data class DirectionStep(
    @SerializedName("start_location")
    var startLocation: DirectionLocation? = null,
    @SerializedName("end_location")
    var endLocation: DirectionLocation? = null,
    @SerializedName("polyline")
    var polyline: DirectionPolyline = DirectionPolyline()
) : Serializable

/**
 * Defaults to an empty string rather than null, so callers can read points without a null check.
 */
data class DirectionPolyline(
    @SerializedName("points")
    var points: String = ""
) : Serializable

/**
 * lat and lng become 0.0 when absent. A whole location that is absent is null in the leg or step
 * instead.
 */
data class DirectionLocation(
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0
) : Serializable
