/*
 * Carries a serializable home summary made of balances, a flag, entity and driver details, and
 * statuses. Every field is nullable, so any value can be absent.
 */
package quaterix.com.br.motorista.model.home

import java.io.Serializable

class HomeResponse(
        var currentBalance: Float?,
        var currentBalanceCota: Float?,
        var controlCotaBalance: Boolean?,
        var entityType: String?,
        var entityValue: String?,
        var validityCNH: String?,
        var entityStatus: String?,
        var statusDriver: String?,
        var status: String?

) : Serializable{
    /**
     * These are the fixed strings that the status and entity fields can be compared against.
     */
    companion object {
        const val STATUS_ATIVO = "Ativo"

        const val STATUS_CPF = "CPF"
        const val ENTITY_TYPE_PLATE = "Placa"
    }
}
