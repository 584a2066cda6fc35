/*
 * Extension helpers for formatting and checking Brazilian-style input: money, federal IDs, phone
 * numbers, dates, email and passwords, plus AES/CBC encryption and Base64 output. The mask
 * functions treat '#' as a digit slot, fill the slots left to right from the string, and stop once
 * the input runs out. unmask and removeMask undo that formatting. isValidFederalId relies on
 * putDigit to recompute both check digits.
 */
package quaterix.com.br.motorista.utils.extensions

import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Patterns
import android.widget.EditText
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils

private const val ALGORITHM = "AES"
private const val DATE_DEFAULT = "01/01/1896"
const val KEY_ENTRY = "keyEntries"
const val KEY_IV = "iv"
private const val MASK_DATE_BRAZIL = "dd/MM/yyyy"
private const val MASK_DATE_OTHERWHISE = "yyyy-MM-dd"
private const val MASK_FEDERAL_ID_1 = "###.###.###-##"
private const val MASK_FEDERAL_ID_2 = "##.###.###/####-##"
private const val MASK_PHONE_1 = "####-####"
private const val MASK_PHONE_2 = "#####-####"
const val MASK_PHONE_DDD_1 = "(##) ####-####"
const val MASK_PHONE_DDD_2 = "(##) #####-####"
private const val MODE = "CBC"
private const val PADDING = "PKCS5Padding"

/**
 * Returns the SHA-256 digest of the string as hex text, two characters per digest byte.
 */
fun String.encodeSha256(): String =
    String(Hex.encodeHex(DigestUtils.sha256(this)))

/**
 * Returns raw ciphertext bytes; pass them to convertToStringBase64 to get text.
 */
fun String.encryptAES(): ByteArray =
    getCipher(Cipher.ENCRYPT_MODE).doFinal(this.toByteArray())

/**
 * Builds a fresh cipher on every call from the bytes returned by returnEntry. For AES the key must
 * be 16, 24 or 32 bytes and the IV must be 16 bytes, or init throws.
 */
private fun getCipher(modeCipher: Int): Cipher {
    val key = SecretKeySpec(returnEntry(KEY_ENTRY).toByteArray(), ALGORITHM)
    val iv = IvParameterSpec(returnEntry(KEY_IV).toByteArray())
    return Cipher.getInstance("$ALGORITHM/$MODE/$PADDING").apply {
        init(modeCipher, key, iv)
    }
}

fun ByteArray.convertToStringBase64() =
    Base64.encodeToString(this, Base64.NO_WRAP)!!

fun String.maskMoney(): String = maskMoney(Locale("pt", "BR"))

fun String.maskMoney(locale: Locale): String {
    val ns = NumberFormat.getNumberInstance(locale)
    ns.minimumFractionDigits = 2
    return ns.format(this.replace(oldValue = ",", newValue = ".").toDouble())
}

/**
 * Strips only . - / ( ) and spaces; unlike unmask, it keeps letters and other symbols.
 */
fun String.removeMask(): String {
    var newValue = this.replace(Regex("[.]"), "")
    newValue = newValue.replace(Regex("[-]"), "")
    newValue = newValue.replace(Regex("[/]"), "")
    newValue = newValue.replace(Regex("[(]"), "")
    newValue = newValue.replace(Regex("[)]"), "")
    newValue = newValue.replace(Regex(" "), "")
    return newValue
}

fun String.maskFederalId(): String {

    var result = ""
    // Lengths 1 to 11 get the 11-digit mask; an empty string or anything longer gets the 14-digit
    // mask.
    val federalIdMask =
        if (this.length in 1..11) MASK_FEDERAL_ID_1 else MASK_FEDERAL_ID_2

    var keyMask = 0
    for (char in federalIdMask.toCharArray()) {
        // A literal is appended only while input digits remain. Once keyMask equals length, the
        // next slot falls to the else branch, indexing throws, and the partial result is returned.
        // For example, "123456" gives "123.456" with no trailing dot.
        if (char != '#' && this.length != keyMask) {
            result += char
        } else {
            try {
                result += this[keyMask]
                keyMask++
            } catch (e: Exception) {
                return result
            }
        }
    }

    return result
}

/**
 * Removes every non-digit character.
 */
fun String.unmask(): String = replace(Regex("[\\D]*"), "")

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPassword(): Boolean {
    val listUnAccept1 = "0123456789012345789876543210"
    val listUnAccept2 = "00000111112222233333444445555566666777778888899999"

    // A password is rejected only when it appears inside one of these sequences, such as "2345" or
    // "333". An empty string is contained in both, so it fails.
    return !listUnAccept1.contains(this) && !listUnAccept2.contains(this)
}

fun String.isValidDate(): Boolean {
    return try {
        if (this.isEmpty()) {
            return false
        }
        val df = SimpleDateFormat(MASK_DATE_BRAZIL, Locale.getDefault())
        // Non-lenient parsing rejects impossible dates such as "31/02/2020" instead of rolling
        // them over.
        df.isLenient = false
        val date = df.parse(this) ?: Date()
        val currentDate = Date()
        val minimalDate = df.parse(DATE_DEFAULT)

        // Accepts only dates from DATE_DEFAULT up to the current moment, both ends included.
        when {
            date.after(currentDate) -> false
            date.before(minimalDate) -> false
            else -> true
        }
    } catch (e: ParseException) {
        false
    }
}

/**
 * Applies the same rules as isValidDate but returns the parsed date. An empty string throws
 * ParseException, which yields null.
 */
fun String.getDateFromString() : Date? {
    return try {
        val df = SimpleDateFormat(MASK_DATE_BRAZIL, Locale.getDefault())
        df.isLenient = false
        val date = df.parse(this) ?: Date()
        val currentDate = Date()
        val minimalDate = df.parse(DATE_DEFAULT)

        when {
            date.after(currentDate) -> null
            date.before(minimalDate) -> null
            else -> date
        }
    } catch (e: ParseException) {
        null
    }
}

fun Date.transformDateToServerFormat(): String {
    return SimpleDateFormat(
        MASK_DATE_OTHERWHISE,
        Locale.getDefault()
    ).format(this)
}

fun String.phoneMask(): String {
    // Exactly 10 characters selects the 10-digit mask; any other length uses the 11-digit one.
    val mask = if (this.length == 10) MASK_PHONE_DDD_1 else MASK_PHONE_DDD_2
    var x  = 0
    val b = StringBuilder()

    // Literals after the last digit are still appended before the next '#' fails, so "11" becomes
    // "(11) ".
    for (m in mask.toCharArray()) {
        try {
            when (m) {
                '#' -> {
                    b.append(this[x])
                    x++
                }
                else -> b.append(m)
            }
        } catch (e: Exception) {
            break
        }
    }

    return b.toString()
}

private fun String.getDefaultPhoneMask(): String {
    // Used for lengths other than 9, 10 and 11: longer input gets the 11-digit mask, shorter input
    // gets the 8-digit mask.
    return if (this.length > 11) MASK_PHONE_DDD_2 else MASK_PHONE_1
}

fun EditText.insertPhoneMask() {

    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // setText below fires onTextChanged again. This flag makes that nested call only record
        // old and return, which stops it from reformatting forever.
        var isUpdating = false
        // Holds the digits of the last text this watcher set, and is compared with the new digits
        // to tell typing from deleting.
        var old = ""
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val str = s.toString().unmask()
            var mask = str.getDefaultPhoneMask()
            when (str.length) {
                9 -> {
                    mask = MASK_PHONE_2
                }
                10 -> {
                    mask = MASK_PHONE_DDD_1
                }
                11 -> {
                    mask = MASK_PHONE_DDD_2
                }
            }
            if (isUpdating) {
                old = str
                isUpdating = false
                return
            }
            var x = 0
            var result = ""
            for (m in mask.toCharArray()) {
                try {
                    // When digits grow, literals are always appended. When they shrink, literals
                    // are appended only while digits remain, so a deleted digit does not leave a
                    // separator that gets typed back in.
                    when {
                        (m != '#' && str.length > old.length) -> result += m
                        (m != '#' && str.length < old.length && str.length != x) -> result += m
                        else -> {
                            result += str[x]
                            x++
                        }
                    }
                } catch (e: Exception) {
                    break
                }
            }
            // Sets the flag before setText so the nested callback is skipped, then moves the
            // cursor to the end.
            isUpdating = true
            setText(result)
            setSelection(result.length)
        }
    })
}

fun String.isValidPhone(): Boolean {
    return this.isValidLandLine() || this.isValidCellPhone()
}

fun String.isValidCellPhone(): Boolean {
    // Expects unmasked digits: two area digits, then 9 and eight digits, or 7 and seven digits.
    val regex1 = "^(\\d{2})[9](\\d{8})"
    val regex2 = "^(\\d{2}[7][\\d]{7})"
    return regex1.toRegex().matches(this) || regex2.toRegex().matches(this)
}

fun String.isValidLandLine(): Boolean {
    // Ten digits whose third digit is 1 to 5.
    val regex = "^(\\d{2}[12345][\\d]{7})"
    return regex.toRegex().matches(this)
}

fun String.isValidFederalId(): Boolean {
    val nums = this.unmask()

    val isCpf = nums.length == 11
    val isCnpj = nums.length == 14
    val digitsCPF = intArrayOf(11, 10, 9, 8, 7, 6, 5, 4, 3, 2)
    val digitsCNPJ = intArrayOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)
    val listUnAccept1 = "00000000000111111111112222222222233333333333444444444445555555555566666666666777777777778888888888899999999999"
    val listUnAccept2 = "00000000000000111111111111112222222222222233333333333333444444444444445555555555555566666666666666777777777777778888888888888899999999999999"

    // Containment also rejects any run of one repeated digit, such as "11111111111", and the empty
    // string.
    return if (listUnAccept1.contains(nums) || listUnAccept2.contains(nums)) {
        false
    } else if (isCpf) {
        // The first check digit comes from the first 9 digits; the second comes from those 9 plus
        // the first.
        var result = putDigit(nums.substring(0, 9), digitsCPF).toString()
        result += putDigit(nums.substring(0, 9) + result, digitsCPF)
        (nums == nums.substring(0, 9) + result)
    } else if (isCnpj) {
        var result = putDigit(nums.substring(0, 12), digitsCNPJ).toString()
        result += putDigit(nums.substring(0, 12) + result, digitsCNPJ)
        (nums == nums.substring(0, 12) + result)
    } else {
        false
    }

}

// Computes a check digit from the weighted sum of the digits, modulo 11
private fun putDigit(string: String, digit: IntArray): Int {
    var result = 0
    var tot: Int
    for (x in string.length - 1 downTo 0 step 1) {
        tot = string.substring(x, x + 1).toInt()
        // Weights are aligned to the right end, so the last character always gets weight 2. With 9
        // digits the weights are 10 to 2, and with 10 digits they are 11 to 2.
        result += tot * (digit[digit.size - string.length + x])
    }
    // For "111111111" the sum is 54, 54 % 11 = 10, and n = 1. Remainders 0 and 1 give 11 and 10,
    // which map to 0.
    val n = 11 - result % 11
    return if (n <= 9) n else 0
}

/**
 * Turns a decimal comma into a dot, for example "-23,5" becomes "-23.5".
 */
fun String.verifyLocationComma() = this.replace(",",".")
