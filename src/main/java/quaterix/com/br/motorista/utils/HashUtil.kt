/*
 * Returns the SHA-256 digest of the string's UTF-8 bytes as 64 lowercase hex characters.
 */
package quaterix.com.br.motorista.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class HashUtil {
    @Throws(NoSuchAlgorithmException::class)
    fun hash(string: String): String {
        return MessageDigest
            .getInstance("SHA-256")
            .digest(string.toByteArray())
            .fold("", { str, it -> str + "%02x".format(it) })
    }
}
