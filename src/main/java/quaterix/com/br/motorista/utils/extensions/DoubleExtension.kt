/*
 * Rounds away from zero at the given scale, e.g. 1.231 at 2 gives 1.24.
 */
package quaterix.com.br.motorista.utils.extensions

import java.math.BigDecimal
import java.math.RoundingMode

inline fun Double.limitDecimalNumbers(decimalNumbers: Int): Double {
    return BigDecimal(this.toString()).setScale(decimalNumbers, RoundingMode.UP).toDouble()
}
