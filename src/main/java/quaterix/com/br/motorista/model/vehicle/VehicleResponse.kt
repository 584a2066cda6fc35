package quaterix.com.br.motorista.model.vehicle

import java.io.Serializable
import java.util.Date
import java.util.Locale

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
    private var totalIndex: Int = balanceText().length

    /** The balance with two decimal places, such as "1234.50". */
    private fun balanceText() = String.format(Locale.US, "%.2f", currentBalance)

    /**
     * Método toBalanceCents
     * Retorna os dois últimos caracteres do saldo atual em texto, os centavos.
     */
    fun toBalanceCents(): String {
        // A null balance gives "null", so this returns "ll".
        return balanceText()
            .substring(totalIndex - 2, totalIndex)
    }

    /**
     * Método toThousandthsBalance
     * Retorna a parte inteira do saldo atual em texto, sem o ponto e os centavos,
     * seguida da vírgula.
     */
    fun toThousandthsBalance(): String {
        return "${balanceText().substring(0, totalIndex - 3)}${VALUE_DELIMITER}"
    }
}
