/*
 * Serializable record pairing a client's id and name with a driver's id and name.
 */
package quaterix.com.br.motorista.model.register

import java.io.Serializable

data class ContractRegister(

    var clientId: Long?,
    var name: String?,
    var driverId: Long?,
    var driverName: String?
) : Serializable
