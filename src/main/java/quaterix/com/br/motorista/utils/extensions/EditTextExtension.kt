/*
 * Text-change helpers for EditText and a CPF mask for TextInputLayout. They are built on one
 * callback that fires after each edit.
 */
package quaterix.com.br.motorista.utils.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(charText: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charText: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // The text goes through a string template, so a null Editable arrives as "null".
            afterTextChanged.invoke("$editable")
        }
    })
}

/**
 * Each edit clears the error text. setText fires this listener again, so the new text is checked
 * once more, and setSelection moves the cursor to the end after replacing the text.
 */
inline fun TextInputLayout.addCpfMaskListener() {
    this.editText?.afterTextChanged { _ ->
        this.error = ""
        // 11 raw digits: apply the CPF mask
        if ("${this.editText?.text}".length == 11) {
            val cpfMask = "${this.editText?.text}".maskFederalId()
            editText?.setText(cpfMask)
            editText?.setSelection(cpfMask.length)
        }

        // one character removed from the masked value: go back to raw digits
        if ("${this.editText?.text}".length == 13) {
            // The text is masked again before unmask, so the remaining digits come out as plain
            // raw digits.
            val cpfUnmask = "${this.editText?.text}".maskFederalId().unmask()
            editText?.setText(cpfUnmask)
            editText?.setSelection(cpfUnmask.length)
        }
    }
}
