/*
 * Checks insertPhoneMask on a bare EditText: typed digits are reformatted as their count changes,
 * and unmask and removeMask both return only the digits.
 */
package quaterix.com.br.motorista.indicate

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quaterix.com.br.motorista.utils.extensions.insertPhoneMask
import quaterix.com.br.motorista.utils.extensions.removeMask
import quaterix.com.br.motorista.utils.extensions.unmask

/** The phone mask of the indicate screen while a number is corrected, and the digits read back from it. */
@RunWith(RobolectricTestRunner::class)
class PhoneMaskTest {

    @Test
    fun deletingReformatsToTheShorterMaskAndDigitsReadBack() {
        val phone = EditText(RuntimeEnvironment.getApplication()).apply { insertPhoneMask() }
        "11987654321".forEach { phone.append(it.toString()) }
        assertEquals("(11) 98765-4321", phone.text.toString())

        // Deletes the last character, as a backspace at the end of the field would.
        val backspace = { phone.text.delete(phone.text.length - 1, phone.text.length) }
        backspace()
        assertEquals("(11) 9876-5432", phone.text.toString())
        backspace()
        // At nine digits neither phone format applies and the text becomes 11987-6543 without
        // parentheses; one more digit brings back the ten-digit format.
        assertEquals("11987-6543", phone.text.toString())
        phone.append("2")
        assertEquals("(11) 9876-5432", phone.text.toString())

        assertEquals("1198765432", phone.text.toString().unmask())
        assertEquals("1198765432", phone.text.toString().removeMask())
    }
}
