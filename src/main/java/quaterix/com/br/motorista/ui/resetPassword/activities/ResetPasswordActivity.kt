/*
 * Starts password recovery from a CPF. The CPF is checked locally, then
 * RegisterViewModel.validateFederalIdForRegister looks up the user. When the returned user has a
 * federal id, an SMS token is requested and the user is stored as the forgot-password session
 * before ResetPasswordTokenActivity opens. ResetPassNewPhoneActivity later reads and rewrites that
 * session. Failures from either view model arrive in responseError.
 */
package quaterix.com.br.motorista.ui.resetPassword.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityResetPasswordBinding
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.model.register.ValidateSmsTokenRequest
import quaterix.com.br.motorista.ui.register.viewModels.RegisterViewModel
import quaterix.com.br.motorista.ui.resetPassword.viewModels.ResetPasswordViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.addCpfMaskListener
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.setForgotPassSession
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.showProgress
import quaterix.com.br.motorista.utils.extensions.unmask

class ResetPasswordActivity : AppCompatActivity(), IGenericCallback {
    private lateinit var binding: ActivityResetPasswordBinding
    private lateinit var viewModel: RegisterViewModel
    private lateinit var resetViewModel: ResetPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        viewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)
        resetViewModel = ViewModelProviders.of(this).get(ResetPasswordViewModel::class.java)
        viewModel.setCallback(this)
        resetViewModel.setProtocol(this)

        initListeners()
    }

    private fun initListeners() {
        // The federal id is unmasked before the lookup, so the request gets digits only.
        binding.resetPassButtonFederal.setOnClickListener {
            if (!hasErrorCpf()) {
                val federalId =
                    binding.forgotPasswordCpfInputlayout.editText?.text.toString().unmask()
                showProgress()
                // A user with a null userFederalId counts as not registered. Otherwise the
                // progress indicator stays visible until sendSmsToken's request emits.
                viewModel.validateFederalIdForRegister(federalId).observe(this, { userSession ->
                    if (userSession != null) {
                        if (userSession.userFederalId == null) {
                            makeToast(getString(R.string.user_is_not_registered))
                            hideProgress()
                        } else {
                            sendSmsToken(federalId, userSession)
                        }
                    }
                })
            }
        }

        // Formats the CPF while the user types. hasErrorCpf measures the masked text, not the
        // digit count.
        binding.forgotPasswordCpfInputlayout.addCpfMaskListener()

        binding.forgotPasswordCpfInputlayout.editText?.afterTextChanged {
            binding.forgotPasswordCpfInputlayout.error = ""
        }

        binding.forgotPasswordBackButton.setOnClickListener {
            finish()
        }
    }

    private fun sendSmsToken(cpf: String, userSession: User) {
        val smsTokenRequest = ValidateSmsTokenRequest()
        smsTokenRequest.federalId = cpf
        // Unlike the new-phone screen, this request sets a domain and no cell phone. The reset
        // flag marks it as part of password recovery.
        smsTokenRequest.domain = "APP_MOTORISTA"
        smsTokenRequest.resetPassowrd = true

        viewModel.sendSmsTokenValidation(smsTokenRequest).observe(this) {
            hideProgress()
            // The session is stored only after the SMS request emits. This activity is not
            // finished, so back from the token screen returns here.
            setForgotPassSession(userSession)
            val intent = Intent(this, ResetPasswordTokenActivity::class.java)
            startActivity(
                intent
            )
        }
    }

    /**
     * Returns true for a CPF that is partly typed or empty. A masked text length of 1 to 13 gets
     * the invalid-CPF message, for example "123.456.789-0" at 13 characters. An empty field gets
     * the required-field message. A length of 14 or more, such as "123.456.789-01", passes.
     */
    private fun hasErrorCpf(): Boolean {
        var hasError = false
        // A masked CPF shorter than its full length is incomplete
        val cpfRange = 1..13

        if (binding.forgotPasswordCpfInputlayout.editText?.text?.length in cpfRange) {
            binding.forgotPasswordCpfInputlayout.error = getString(R.string.generic_invalid_cpf)
            hasError = true
        } else if (binding.forgotPasswordCpfInputlayout.editText!!.text.isEmpty()) {
            binding.forgotPasswordCpfInputlayout.error = getString(R.string.generic_required_field)
            hasError = true
        }

        return hasError
    }

    /**
     * Shared by both view models. It ends the progress indicator started by the CPF button before
     * showing the message.
     */
    override fun responseError(error: String) {
        hideProgress()
        makeToast(error)
    }

}
