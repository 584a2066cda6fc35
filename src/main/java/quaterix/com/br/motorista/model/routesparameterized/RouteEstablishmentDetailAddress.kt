/*
 * Holds a route establishment's postal address as non-null strings, and implements Serializable so
 * instances can be serialized whole.
 */
package quaterix.com.br.motorista.model.routesparameterized

import java.io.Serializable

data class RouteEstablishmentDetailAddress(
    val street: String,
    val number: String,
    val complement: String,
    val neighborhood: String,
    val city: String,
    val state: String,
    val zipCode: String

)  : Serializable
