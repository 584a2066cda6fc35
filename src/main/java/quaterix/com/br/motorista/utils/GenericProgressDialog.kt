/*
 * Shows a non-cancelable loading dialog that inflates dialog_generic_progress on a transparent
 * window. Callers share one instance from getInstance. A companion flag, set in show and cleared
 * in dismiss, makes repeated show calls no-ops until dismiss runs.
 */
package quaterix.com.br.motorista.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import quaterix.com.br.motorista.R

class GenericProgressDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Back press and outside touches cannot close it; only dismiss does.
        setCancelable(false)

        // Requires the fragment to be attached, or activity!! throws.
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_generic_progress, null)
        builder.setView(dialogView)
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent background leaves only the inflated layout visible.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun show(manager: FragmentManager) {
        // The flag lives in the companion, so it is shared by every instance.
        if(!show) {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    return
                }
            }
            try {
                // Setting the flag before showing makes a second call ignored even before the
                // dialog exists.
                show = true
                super.show(manager, TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun dismiss() {
        try {
            // The flag is cleared before super.dismiss, so it resets even if dismiss throws.
            show = false
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "example_loading"

        private var genericProgressDialog: GenericProgressDialog? = null
        private var show: Boolean = false

        /**
         * Synchronized stops two threads from each creating their own instance.
         */
        @Synchronized
        fun getInstance(): GenericProgressDialog {
            if (genericProgressDialog == null) {
                genericProgressDialog = GenericProgressDialog()
            }

            return genericProgressDialog!!
        }
    }
}
