/*
 * Second reset step: checks the enrolment and password fields, encrypts each with AES and
 * Base64-encodes the result. Both values are sent to the view model with the driverId of the
 * contract stored in the forgot-phone session. Validation messages are set by hasError and cleared
 * by the text listeners as soon as a field is edited. Any emission from the validation LiveData
 * moves on to ResetPassNewPhoneActivity. Failures come back through responseError, which stops the
 * spinner and shows a toast.
 */
package quaterix.com.br.motorista.ui.resetPassword.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityResetPasswordEnrollmentBinding
import quaterix.com.br.motorista.ui.contractchoose.viewmodels.ContractChooseViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.convertToStringBase64
import quaterix.com.br.motorista.utils.extensions.encryptAES
import quaterix.com.br.motorista.utils.extensions.getForgotPhoneSession
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.showProgress

/**
 * Collects the enrolment and the transaction password, then submits both for the contract chosen
 * in ResetPasswordContractsActivity.
 */
class ResetPasswordEnrollmentActivity : AppCompatActivity(), IGenericCallback {

    private lateinit var binding: ActivityResetPasswordEnrollmentBinding
    private lateinit var viewModel: ContractChooseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityResetPasswordEnrollmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.viewModel = ViewModelProviders.of(this).get(ContractChooseViewModel::class.java)
        this.viewModel.setCallback(this)
        initListeners()
    }

    private fun initListeners() {
        // Edits clear the message hasError left on that field, so a stale error does not stay
        // shown while the user corrects it.
        binding.resetPassEnrrolInputlayout.editText?.afterTextChanged {
            binding.resetPassEnrrolInputlayout.error = ""
        }
        binding.resetPassEnrrolConfirmPasswordInputlayout.editText?.afterTextChanged {
            binding.resetPassEnrrolConfirmPasswordInputlayout.error = ""
        }
        binding.resetPassEnrrolDoneButton.setOnClickListener {
            // hasError checks both fields before returning, so both can show their messages at
            // once. The request is sent only when neither field fails.
            if (!hasError()) {
                verifyPassword()
            }
        }
    }

    private fun verifyPassword() {
        val enrollment = binding.resetPassEnrrolInputlayout.editText?.text.toString().encryptAES().convertToStringBase64()
        val password =
            binding.resetPassEnrrolConfirmPasswordInputlayout.editText?.text.toString().encryptAES()
                .convertToStringBase64()
        // Reads the contract saved by the previous screen. Without a session or driverId nothing
        // is sent, and the button gives no feedback.
        val driverId = getForgotPhoneSession()?.forgotPasswordSelectedContract?.driverId
        driverId?.let {
            showProgress()
            // The emitted value is not read: any emission opens the next screen, and this activity
            // stays in the back stack.
            this.viewModel.validateDriverData(enrollment, password, it).observe(this) {
                hideProgress()
                val intent = Intent(this@ResetPasswordEnrollmentActivity, ResetPassNewPhoneActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun hasError(): Boolean {
        var hasError = false
        val enrollment = binding.resetPassEnrrolInputlayout.editText?.text.toString()
        val password = binding.resetPassEnrrolConfirmPasswordInputlayout.editText?.text.toString()
        if (enrollment.isEmpty()) {
            hasError = true
            binding.resetPassEnrrolInputlayout.error =
                getString(R.string.reset_password_enrolment_invalid_error)
        }
        // The password needs at least 4 characters, so "123" is rejected. The enrolment is only
        // checked for being empty.
        if (password.isEmpty() || password.length < 4) {
            hasError = true
            binding.resetPassEnrrolConfirmPasswordInputlayout.error =
                getString(R.string.reset_password_enrollment_wrong_pass_error)
        }
        return hasError
    }

    /**
     * Ends the spinner started in verifyPassword and shows the message the view model passed in.
     */
    override fun responseError(error: String) {
        hideProgress()
        this.makeToast(error)
    }
}
