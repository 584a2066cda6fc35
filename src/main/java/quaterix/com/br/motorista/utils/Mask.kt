/*
 * Formats text in EditText fields with digit masks. insert builds a TextWatcher that fills a '#'
 * pattern from the typed characters, using unMask and insertNewText. newMonetaryMask and
 * moveItensToleft rewrite a comma-decimal value as it is typed. The remaining methods format
 * fixed-length digit strings by inserting separators at set positions.
 */
package quaterix.com.br.motorista.utils

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import quaterix.com.br.motorista.utils.extensions.afterTextChanged

class Mask() {

    /**
     * Each '#' in the mask takes the next unmasked character, and other mask characters are copied
     * as they are.
     */
    fun insert(mask: String, editText: EditText): TextWatcher {
        return object : TextWatcher {
            var isUpdating: Boolean = false
            var old = ""

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val unmask = Mask().unMask(s.toString())
                // The setText below fires this callback again; this branch skips that change and
                // records its unmasked text as the baseline for the next edit.
                if (isUpdating) {
                    old = unmask
                    isUpdating = false
                    return
                }

                var str = ""
                var i = 0

                // Only growth is reformatted; when a character is deleted, the text is written
                // back unchanged so that the caret moves to the end.
                if (unmask.length > old.length) {
                    for (m in mask.toCharArray()) {
                        if (m != '#') {
                            str += m
                            continue
                        }
                        // With mask "###.###.###-##" and typed "12345678901", this builds
                        // "123.456.789-01".
                        str = insertNewText(str, unmask, i)
                        i++
                    }
                } else {
                    str = s.toString()
                }

                this.isUpdating = true
                editText.setText(str)
                editText.setSelection(str.length)
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        }
    }

    fun newMonetaryMask(editText: EditText) {
        var isUpdating = false
        // A single digit "5" becomes "0,005", and once the text passes five characters it is
        // rebuilt as "0,05"; the flag, set only when one of these rewrites the text, skips the
        // change made by its own setText.
        editText.afterTextChanged {
            editText.setSelection(it.length)
            if (!isUpdating) {
                if (it.isNotEmpty()) {
                    isUpdating = it.length == 1 || it.length > 5
                    if (it.length == 1) editText.setText("0,00$it")
                    if (it.length > 5) moveItensToleft(it, editText)
                }
            } else isUpdating = false
        }
    }

    /**
     * Needs at least six characters, which the caller ensures with length > 5; characters after
     * index 5 are dropped. Example: "0,0056" becomes "0,056".
     */
    internal fun moveItensToleft(number: String, editText: EditText) {
        Log.d("moveItensLeft before", "$number")
        // Rebuilds the value from characters 2 to 5, with a comma after the first of them
        val characters = number.toCharArray()
        val backToString = listOf<Char>(
            characters[2],
            ',',
            characters[3],
            characters[4],
            characters[5]
        )
        var str = ""
        for (char in backToString) {
            str += char
        }
        editText.setText(str)
        Log.d("moveItensLeft after", "$str")
    }

    /**
     * If i is past the end of str, the exception is caught and the prefix is returned without a
     * new character.
     */
    fun insertNewText(newText: String, str: String, i: Int): String {
        try {
            return newText + str[i]
        } catch (e: Exception) {
            Log.d("error", "Parsing string in mask")
        }
        return newText
    }

    /**
     * Removes only '.', '-', '/', '(' and ')'; spaces, commas and other characters stay in the
     * result.
     */
    fun unMask(s: String): String {
        return s.replace(Regex("[.]"), "")
            .replace(Regex("[-]"), "")
            .replace(Regex("[/]"), "")
            .replace(Regex("[(]"), "")
            .replace(Regex("[)]"), "")
    }

    /**
     * Each offset counts the characters already inserted: "12345678901" becomes "123.456.789-01".
     */
    fun masKCpf(s: String): String {
        return StringBuilder(s)
            .insert(3, ".")
            .insert(7, ".")
            .insert(11, "-")
            .toString()
    }

    /**
     * Example: "11912345678" becomes "(11)91234-5678".
     */
    fun maskPhone(s: String): String {
        return StringBuilder(s)
            .insert(0, "(")
            .insert(3, ")")
            .insert(9, "-")
            .toString()
    }

    /**
     * After the brackets are added, indices 4 to 8 are replaced: "11912345678" becomes "(11) *****
     * 5678".
     */
    fun maskPhoneWithHiddenPart(s: String): String{
        return StringBuilder(s)
            .insert(0, "(")
            .insert(3, ")")
            .replace(4, 9, " ***** ")
            .toString()

    }

}
