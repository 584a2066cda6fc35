/*
 * Serializable holder pairing an optional group id with filtered product ids.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class GroupFilter (
        var produtosFiltrados: List<Long>? = null,
        var idGrupo: Long? = null
) : Serializable
