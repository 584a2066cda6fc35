/*
 * Pairs a numeric id with a description as a mutable, serializable record.
 */
package quaterix.com.br.motorista.model.routesparameterized

import java.io.Serializable

data class RouteEstablishmentDomain(
    var id: Int,
    var description: String
) : Serializable
