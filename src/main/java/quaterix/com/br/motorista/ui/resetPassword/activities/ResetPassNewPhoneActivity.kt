/*
 * Lets the user give a new phone number and an optional email during password recovery, then moves
 * on to the SMS token step. Tapping done runs hasErrors, then updateUserData, whose observer calls
 * sendSmsToken. The observer of that second request updates the forgot-password session and opens
 * ResetPasswordTokenActivity. Both view models report failures to this activity through
 * responseError. The progress indicator is shown once before the first request and hidden only
 * when the second request emits or an error arrives.
 */
package quaterix.com.br.motorista.ui.resetPassword.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityResetPassNewPhoneBinding
import quaterix.com.br.motorista.model.register.ValidateSmsTokenRequest
import quaterix.com.br.motorista.ui.register.viewModels.RegisterViewModel
import quaterix.com.br.motorista.ui.resetPassword.viewModels.ResetPasswordViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.Mask
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.getForgotPassSession
import quaterix.com.br.motorista.utils.extensions.getForgotPhoneSession
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.isValidEmail
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.setForgotPassSession
import quaterix.com.br.motorista.utils.extensions.showProgress
import quaterix.com.br.motorista.utils.extensions.unmask

class ResetPassNewPhoneActivity : AppCompatActivity(), IGenericCallback {

    private lateinit var binding: ActivityResetPassNewPhoneBinding
    private lateinit var viewModel: ResetPasswordViewModel
    private lateinit var regViewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPassNewPhoneBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        viewModel = ViewModelProviders.of(this).get(ResetPasswordViewModel::class.java)
        // Registers this activity as the error receiver for ResetPasswordViewModel, so its
        // failures reach responseError below.
        viewModel.setProtocol(this)

        regViewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)
        // RegisterViewModel gets the same receiver, so a failed SMS request also hides progress
        // and shows a toast.
        regViewModel.setCallback(this)

        initListeners()
    }

    private fun initListeners() {
        binding.resetPassNewPhoneDoneButton.setOnClickListener {
            if (!hasErrors()) {
                updateUserData()
            }
        }

        binding.resetPassNewPhoneBackButton.setOnClickListener {
            onBackPressed()
        }

        // The pattern has 11 digit slots, which matches the 11-digit length that hasErrors
        // requires after unmasking.
        binding.resetPassNewPhoneInputlayout.editText?.addTextChangedListener(
            Mask().insert(
                "(##)#####-####",
                binding.resetPassNewPhoneInputlayout.editText!!
            )
        )

        // Clears any message set by hasErrors as soon as the user edits the field again.
        binding.resetPassNewPhoneInputlayout.editText?.afterTextChanged {
            binding.resetPassNewPhoneInputlayout.error = ""
        }

        binding.resetPassNewPhoneEmailInputlayout.editText?.afterTextChanged {
            binding.resetPassNewPhoneEmailInputlayout.error = ""
        }
    }

    private fun updateUserData() {
        // The email may be empty, because hasErrors only rejects a non-empty email that fails
        // isValidEmail.
        val email = binding.resetPassNewPhoneEmailInputlayout.editText?.text.toString()
        val phone = binding.resetPassNewPhoneInputlayout.editText?.text.toString().unmask()

        showProgress()
        // The observer ignores the emitted value, so any emission from the update starts the SMS
        // request while the progress indicator stays visible.
        viewModel.updateUserData(email, phone).observe(this) {
            sendSmsToken()
        }
    }

    private fun sendSmsToken() {
        val smsTokenRequest = ValidateSmsTokenRequest()
        // The phone is read from the field again rather than passed in from updateUserData.
        smsTokenRequest.cellPhone =
            Mask().unMask(binding.resetPassNewPhoneInputlayout.editText?.text.toString())
        // The federal id comes from the forgot-phone session and is null when that session is
        // absent.
        smsTokenRequest.federalId = getForgotPhoneSession()?.cpf
        smsTokenRequest.resetPassowrd = true
        smsTokenRequest.smsToken = null

        // The session is changed only after the SMS request emits, and the email written back is
        // whatever the field holds, including an empty string.
        regViewModel.sendSmsTokenValidation(smsTokenRequest).observe(this) {
            hideProgress()
            // Read the stored session once, update it and write it back
            val session = getForgotPassSession()
            session.cellPhone = smsTokenRequest.cellPhone
            session.email = binding.resetPassNewPhoneEmailInputlayout.editText?.text.toString()
            setForgotPassSession(session)
            val intent = Intent(this, ResetPasswordTokenActivity::class.java)
            startActivity(intent)
            // finishAffinity closes this activity and the ones below it in the task, so back from
            // the token screen does not return here.
            finishAffinity()
        }
    }

    /**
     * Returns true when any field is invalid. Both checks always run, so both fields can show an
     * error at the same time. For example, "(11)9876-543" unmasks to 9 digits and gets the
     * invalid-number message, an empty field gets the empty-phone message, and an email of "abc"
     * is rejected while an empty email passes.
     */
    private fun hasErrors(): Boolean {
        val email = binding.resetPassNewPhoneEmailInputlayout.editText?.text.toString()
        val phone = binding.resetPassNewPhoneInputlayout.editText?.text.toString().unmask()
        var hasError = false

        if (phone.isEmpty()) {
            binding.resetPassNewPhoneInputlayout.error = getString(R.string.reset_pass_new_phone_empty_phone)
            hasError = true
        } else if (phone.length != 11) {
            binding.resetPassNewPhoneInputlayout.error = getString(R.string.reset_pass_new_phone_invalida_number)
            hasError = true
        }

        if (email.isNotEmpty() && !email.isValidEmail()) {
            binding.resetPassNewPhoneEmailInputlayout.error = getString(R.string.reset_pass_new_phone_invalid_mail)
            hasError = true
        }

        return hasError
    }

    /**
     * Called by either view model on failure. It ends the progress indicator that updateUserData
     * started.
     */
    override fun responseError(error: String) {
        hideProgress()
        makeToast(error)
    }
}
