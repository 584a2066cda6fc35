/*
 * Pairs an establishment name with its product list; product has no default, though null is
 * accepted.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class ConsultProductsEstabResponse(
        var nameEstablishment: String? = null,
        var product: List<ConsultProductsEstabItem>?
) : Serializable
