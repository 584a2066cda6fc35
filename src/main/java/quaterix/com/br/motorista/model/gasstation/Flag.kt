/*
 * Describes a selectable flag by id, description, image and selected state, all of them nullable.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class Flag(
    var flagId: Long?,
    var description: String?,
    var image: String?,
    var selected: Boolean?
) : Serializable {

    /**
     * Uppercase flag name constants; being const, they are inlined wherever they are referenced.
     */
    companion object {
        const val SHELL = "SHELL"
        const val ALE = "ALE"
        const val IPIRANGA = "IPIRANGA"
        const val PETROBRAS = "PETROBRAS"
        const val ESSO = "ESSO"
        const val TEXACO = "TEXACO"
        const val OUTROS = "OUTROS"
    }
}
