/*
 * Stores two fixed values in Hawk under KEY_ENTRY and KEY_IV. returnEntry gives "" for any key
 * that is missing or null.
 */
package quaterix.com.br.motorista.utils.extensions

import com.orhanobut.hawk.Hawk

inline fun returnEntry(keyValue: String): String = Hawk.get<String?>(keyValue) ?: ""

inline fun saveEntries() {
    Hawk.put(KEY_ENTRY, "YOUR_ENTRIES_KEY")
    Hawk.put(KEY_IV, "0123456789012345")
}
