/*
 * Serializable group entry: id, description and a nullable selection flag.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class GroupFilterResponse(
        var groupId: Long?,
        var groupDescription: String?,
        var selected: Boolean?
): Serializable
