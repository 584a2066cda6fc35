/*
 * Holds one contract's client id, name and settings as a Serializable value, with every field
 * nullable and mutable.
 */
package quaterix.com.br.motorista.model.choosecontract

import java.io.Serializable

data class Contract(
    var clientId: Long?,
    var name: String?,
    var driverManagement: String?,
    var entityControlsBalance: Int?,
    var travelPlan: String?,
    var validateTransaction: String?
): Serializable {
    companion object {
        const val KEY_CONTRACT = "contract"
    }
}
