/*
 * Holds one fuel entry with an id, description, numeric value and update date, all nullable and
 * defaulting to null.
 */
package quaterix.com.br.motorista.model.routesparameterized

import java.io.Serializable

data class RouteEstablishmentDetailFuels(

    var id: Int? = null,
    var description: String? = null,
    var value: Double? = null,
    var dateUpdate: String? = null
) : Serializable
