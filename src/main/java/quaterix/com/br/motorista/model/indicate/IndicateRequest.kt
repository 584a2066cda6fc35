/*
 * Bundles the details for one indication into a serializable request. All fields default to null.
 */
package quaterix.com.br.motorista.model.indicate

import java.io.Serializable

data class IndicateRequest(
        var contato: String? = null,
        var cpfDriver: String? = null,
        var nome: String? = null,
        var telefone: String? = null)
    : Serializable
