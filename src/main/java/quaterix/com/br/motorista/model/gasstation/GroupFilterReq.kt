/*
 * Bundles id lists, nested GroupFilter entries and an optional valueMin/valueMax range; every
 * field defaults to null.
 */
package quaterix.com.br.motorista.model.gasstation

import java.util.ArrayList

data class GroupFilterReq (
        var combustiveis: ArrayList<Long>? = null,
        var grupos: ArrayList<GroupFilter>? = null,
        var bandeiras: List<Long>? = null,
        var valueMin: Double? = null,
        var valueMax: Double? = null
)
