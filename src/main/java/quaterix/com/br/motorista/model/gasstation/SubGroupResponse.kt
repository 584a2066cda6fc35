/*
 * Serializable item entry with its own id, an itemFatherId, a description and a nullable selection
 * flag.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class SubGroupResponse(
        var itemId: Long?,
        var itemFatherId: Long?,
        var itemDescription: String?,
        var selected: Boolean?
): Serializable
