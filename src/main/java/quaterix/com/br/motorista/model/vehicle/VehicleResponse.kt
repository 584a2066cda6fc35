package quaterix.com.br.motorista.model.vehicle

import java.io.Serializable
import java.util.Date

class VehicleResponse(var currentBalance: Double?, var board: String?, var vehicleStatus: String?, var validityCNH: Date) : Serializable {
    companion object {
        const val VALUE_DELIMITER = ","
        const val DEFAULT_VALUE_CENTS = "00"
        const val DEFAULT_VALUE_THOUSANDTHS = "0${VALUE_DELIMITER}"
    }

    /**
     * Fixed at construction from the text form of currentBalance, so later changes to
     * currentBalance do not update it.
     */
    private var totalIndex: Int = currentBalance.toString().length

    /**
     * Método toBalanceCents
     * Retorna os dois últimos caracteres do saldo atual em texto.
     */
    fun toBalanceCents(): String {
        // Text lengths must be at least 2; a null balance gives "null", so this returns "ll".
        return this.currentBalance.toString()
            .substring(totalIndex - 2, totalIndex)
    }

    /**
     * Método toThousandthsBalance
     * Retorna o saldo atual em texto a partir do segundo caractere, sem os dois
     * últimos, seguido da vírgula.
     */
    fun toThousandthsBalance(): String {
        // Starts at index 1, so the first character is always dropped; a balance shorter than
        // three characters throws.
        return "${this.currentBalance.toString().substring(1, totalIndex - 2)}${VALUE_DELIMITER}"
    }
}
