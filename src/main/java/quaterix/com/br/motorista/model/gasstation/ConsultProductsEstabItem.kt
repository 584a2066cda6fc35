/*
 * Product entry whose id, name and updateDays may be null, while valueProduct is a non-null Float.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class ConsultProductsEstabItem(
    var idProduct: Long?,
    var nameProduct: String?,
    var updateDays: Int?,
    var valueProduct: Float
) : Serializable
