/*
 * Carries a route's summary; only id and status must be given, the other fields are nullable and
 * default to null.
 */
package quaterix.com.br.motorista.model.routesparameterized

import java.io.Serializable

data class RouteResponse(

    var id: Int,
    var description: String? = null,
    var destiny: String? = null,
    var distance: Double? = null,
    var establishments: Int? = null,
    var expirationAt: String? = null,
    var origin: String? = null,
    var startDate: String? = null,
    var status: Boolean,
    var statusFormatted: String? = null
):Serializable {

    companion object{
        /**
         * Declared const, so each use is inlined as the literal at compile time.
         */
        const val KEY_CONTRACT = "contract"

    }
}
