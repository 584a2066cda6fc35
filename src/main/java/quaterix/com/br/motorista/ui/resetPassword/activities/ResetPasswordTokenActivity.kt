/*
 * Collects the SMS token the user types during password recovery and checks locally that it is not
 * empty and has at least 6 characters. It then sends the token's SHA-256 hash, with the federal ID
 * and phone from the forgot-password session, for validation. When validation succeeds, the hashed
 * token is saved back into the session and a second request asks for a temporary password. After
 * that, ResetPasswordTempActivity is started. Both view models report failures through this
 * activity's responseError, which hides the progress indicator and shows a toast.
 */
package quaterix.com.br.motorista.ui.resetPassword.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityResetPasswordTokenBinding
import quaterix.com.br.motorista.model.register.ValidateSmsTokenRequest
import quaterix.com.br.motorista.model.resetPassword.ResetPasswordRequest
import quaterix.com.br.motorista.ui.register.viewModels.RegisterViewModel
import quaterix.com.br.motorista.ui.resetPassword.viewModels.ResetPasswordViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.Mask
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.encodeSha256
import quaterix.com.br.motorista.utils.extensions.getForgotPassSession
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.setForgotPassSession
import quaterix.com.br.motorista.utils.extensions.showProgress

class ResetPasswordTokenActivity : AppCompatActivity(), IGenericCallback {

    private lateinit var viewModel: ResetPasswordViewModel
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var binding: ActivityResetPasswordTokenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordTokenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProviders.of(this)[ResetPasswordViewModel::class.java]
        registerViewModel = ViewModelProviders.of(this)[RegisterViewModel::class.java]

        // Both callbacks are registered before any listener can start a request, so an error from
        // either request reaches responseError.
        viewModel.setProtocol(this)
        registerViewModel.setCallback(this)

        initListeners()
        setupTitle()
    }

    private fun setupTitle() {
        // The header is set only when the session holds a phone number, and it shows that number
        // masked with a hidden part; otherwise it keeps the layout's own text.
        getForgotPassSession().cellPhone?.apply {
            binding.resetPassTokenPhonenumberHeaderTextview.text = Mask().maskPhoneWithHiddenPart(this)
        }
    }

    private fun initListeners() {
        binding.resetPassTokenBackButton.setOnClickListener {
            finish()
        }

        binding.resetPassTokenNextButton.setOnClickListener {
            if (!hasError()) {
                verifyToken(binding.resetPassTokenTokenConfirmationInputlayout.editText?.text.toString())
            }
        }

        // Clears the validation message as soon as the user edits the token, so an error set by
        // hasError does not stay on screen.
        binding.resetPassTokenTokenConfirmationInputlayout.editText?.afterTextChanged {
            binding.resetPassTokenTokenConfirmationInputlayout.error = ""
        }

        binding.resetPassTokenSendedForgotPhoneTextview.setOnClickListener {
            startActivity(Intent(this, ResetPasswordContractsActivity::class.java))
        }
    }

    private fun verifyToken(token: String) {
        val request = ValidateSmsTokenRequest()
        request.domain = "APP_MOTORISTA"
        request.resetPassowrd = true
        request.federalId = getForgotPassSession().userFederalId
        request.cellPhone = getForgotPassSession().cellPhone
        // Only the hash of the typed token is sent. The same hashed value is later stored in the
        // session and reused by sendTempPassword.
        request.smsToken = token.encodeSha256()

        // This progress indicator is hidden either by one of the success observers or by
        // responseError on failure.
        this.showProgress()


        // The observer does not look at the emitted value, so any delivered response saves the
        // token and moves on to the temporary-password request.
        registerViewModel.validateSmsToken(request).observe(this, {
            hideProgress()
            // The session is written back with the token set, because sendTempPassword reads the
            // session again rather than receiving the token as a parameter.
            setForgotPassSession(getForgotPassSession().apply { this.token = request.smsToken })
            sendTempPassword()
        })
    }

    private fun sendTempPassword() {
        // Inside apply, this refers to the session, so the activity must be named explicitly as
        // the lifecycle owner and the Intent context.
        getForgotPassSession().apply {
            val request = ResetPasswordRequest()
            request.cellPhone = this.cellPhone
            request.domain = "APP_MOTORISTA"
            request.federalId = this.userFederalId
            request.smsToken = this.token

            viewModel.resetPassword(request).observe(this@ResetPasswordTokenActivity, {
                hideProgress()
                startActivity(Intent(this@ResetPasswordTokenActivity, ResetPasswordTempActivity::class.java))
            })
        }
    }

    /**
     * Returns true and shows a message when the token is invalid. An empty entry gives the
     * insert-token message, and "123" gives the minimum-length message because its length of 3 is
     * below 6. Any length of 6 or more passes.
     */
    private fun hasError(): Boolean {
        var hasErrorToken = false

        if (binding.resetPassTokenTokenConfirmationInputlayout.editText?.text.toString().isEmpty()) {
            binding.resetPassTokenTokenConfirmationInputlayout.error = getString(R.string.reset_pass_insert_token)
            hasErrorToken = true
        } else if (binding.resetPassTokenTokenConfirmationInputlayout.editText?.text.toString().length < 6) {
            binding.resetPassTokenTokenConfirmationInputlayout.error = getString(R.string.reg_pass_token_minimum)
            hasErrorToken = true
        }

        return hasErrorToken
    }

    /**
     * Called by either view model on a failed request. It clears the progress indicator shown by
     * verifyToken and displays the server's message.
     */
    override fun responseError(error: String) {
        hideProgress()
        makeToast(error)
    }
}
