/*
 * Holds one transaction's details in nullable, mutable fields, and is Serializable so the object
 * can be passed whole.
 */
package quaterix.com.br.motorista.model.transaction

import java.io.Serializable

/**
 * Equality, hashing and copy cover all ten fields.
 */
data class TransactionDto(
    var vehiclePlate: String?,
    var hodometer: Int?,
    var transactionDate: String?,
    var liters: Double?,
    var transactionValue: Float?,
    var unitaryValue: Float?,
    var product: String?,
    var nameEstablishment: String?,
    var type: String?,
    var reason: String?
) : Serializable
