/*
 * Formats a Float as Brazilian currency text.
 */
package quaterix.com.br.motorista.utils.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private const val INITIALS_COIN_REAL = "R$"
private const val INITIALS_COUNTRY = "BR"
private const val INITIALS_LANGUAGE = "pt"
private const val MASK_DECIMAL = "##,###,###,##0.00"

/**
 * Uses pt-BR symbols with two decimals, e.g. 1234.5f gives "1.234,50". With hasCifao it gives
 * "R$1.234,50", with no space.
 */
fun Float.monetaryMask(hasCifao: Boolean): String {
    val df = DecimalFormat(MASK_DECIMAL, DecimalFormatSymbols(Locale(INITIALS_LANGUAGE, INITIALS_COUNTRY)))
    df.minimumFractionDigits = 2
    df.isParseBigDecimal = true

    return if (!hasCifao)
        df.format(this)
    else
        INITIALS_COIN_REAL + df.format(this)
}
