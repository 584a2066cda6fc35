/*
 * Shows confirmation and success dialogs that are inflated from view-binding layouts and wrapped
 * in AlertDialogs that cannot be cancelled. Back presses and touches outside do not close them.
 * Every button reports a Boolean to the callback and then dismisses the dialog: true for the
 * positive or OK button, false for the negative or close button.
 */
package quaterix.com.br.motorista.utils.extensions

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import quaterix.com.br.motorista.databinding.DialogGenericConfirmationBinding
import quaterix.com.br.motorista.databinding.DialogGenericSuccessBinding

/**
 * Convenience overload that labels the negative button "Não" and the positive button "Sim".
 */
fun showDialogConfirmation(
    context: Activity,
    message: String,
    onResponseDialog: (Boolean) -> Unit
) =
    showDialogConfirmation(
        context,
        message,
        "Não",
        "Sim",
        onResponseDialog
    )

fun showDialogConfirmation(
    context: Activity,
    message: String,
    negativeButtonText: String,
    positiveButtonText: String,
    onResponseDialog: (Boolean) -> Unit
) {
    val binding = DialogGenericConfirmationBinding.inflate(context.layoutInflater)
    val builder = AlertDialog.Builder(context)
    // The dialog is created before the listeners are set, because each listener captures it so it
    // can dismiss it.
    val dialog = configureAlert(builder, binding.root)

    with(binding) {
        confirmationDialogTextTextview.text = message

        confirmationDialogPositiveButton.setOnClickListener {
            // The callback runs before the dialog is dismissed.
            onResponseDialog.invoke(true)
            dialog.dismiss()
        }

        confirmationDialogNegativeButton.setOnClickListener {
            onResponseDialog.invoke(false)
            dialog.dismiss()
        }

        // Closing counts as a refusal, the same as the negative button.
        confirmationDialogCloseButton.setOnClickListener {
            onResponseDialog.invoke(false)
            dialog.dismiss()
        }

        confirmationDialogPositiveButton.text = positiveButtonText
        confirmationDialogNegativeButton.text = negativeButtonText
    }

    dialog.show()
}

fun showSuccessDialog(
    context: Activity,
    message: String,
    onResponseDialog: (Boolean) -> Unit
) {
    val binding = DialogGenericSuccessBinding.inflate(context.layoutInflater)
    val builder = AlertDialog.Builder(context)
    val dialog = configureAlert(builder, binding.root)

    with(binding) {
        successDialogTextTextview.text = message

        successDialogOkButton.setOnClickListener {
            onResponseDialog.invoke(true)
            dialog.dismiss()
        }

        // Closing the success dialog reports false, unlike the OK button.
        successDialogCloseButton.setOnClickListener {
            onResponseDialog.invoke(false)
            dialog.dismiss()
        }
    }

    dialog.show()
}

/**
 * setCancelable(false) means only the buttons wired above can close these dialogs.
 */
private fun configureAlert(builder: AlertDialog.Builder, view: View): AlertDialog {
    return builder.setView(view)
        .setCancelable(false)
        .create()
}
