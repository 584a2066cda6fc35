/*
 * Collects a transaction password during driver registration, checks it locally, and then passes
 * it to the view model for validation. When that validation emits a result, the password is stored
 * in the saved prospect and RegisterPasswordActivity is opened. onCreate must run in this order:
 * inflate the binding, read the selected contract from the launching intent, then register this
 * activity as the view model's callback before the listeners are wired. The Next button runs
 * hasErrors first. Only when that passes and a prospect exists does it show progress and observe
 * the validation LiveData. Failures come back through responseError.
 */
package quaterix.com.br.motorista.ui.register.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityRegisterTransactionPasswordBinding
import quaterix.com.br.motorista.model.register.ContractRegister
import quaterix.com.br.motorista.model.register.TransactionPassRequest
import quaterix.com.br.motorista.ui.register.viewModels.RegisterViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.convertToStringBase64
import quaterix.com.br.motorista.utils.extensions.encryptAES
import quaterix.com.br.motorista.utils.extensions.forceHideKeyboard
import quaterix.com.br.motorista.utils.extensions.getProspect
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.setProspect
import quaterix.com.br.motorista.utils.extensions.showProgress

class RegisterPasswordTransactionActivity : AppCompatActivity(), IGenericCallback, View.OnClickListener {

    private lateinit var binding: ActivityRegisterTransactionPasswordBinding

    private lateinit var viewModel: RegisterViewModel

    private lateinit var contractSelected: ContractRegister

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityRegisterTransactionPasswordBinding.inflate(layoutInflater).apply {
            binding = this
            setContentView(root)
        }

        // The cast throws if the extra is missing or is another type, so the launching screen must
        // put a ContractRegister under "contractSelected". Its driverId is sent with the request
        // and the whole contract is saved into the prospect.
        contractSelected = intent.getSerializableExtra("contractSelected") as ContractRegister

        // Registering this activity as the callback is what routes view model failures to
        // responseError.
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java).apply {
            setCallback(this@RegisterPasswordTransactionActivity)
        }

        initListeners()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.register_transaction_password_back_button -> performBackButton()
            R.id.register_transaction_password_next_button -> performNextButton()
        }
    }

    private fun performNextButton() {
        if (!hasErrors()) {
            forceHideKeyboard()
            // When no prospect is stored, the tap does nothing and shows no message.
            getProspect()?.let { prospect ->
                showProgress()
                viewModel.validateTransactrionPassword(
                    TransactionPassRequest().apply {
                        cellPhone = prospect.cellPhone
                        domain = "APP_MOTORISTA"
                        federalId = prospect.userFederalId
                        // The typed text is AES-encrypted and then Base64-encoded before it is
                        // placed in the request.
                        password = binding.registerTransactionPasswordPasswordInputlayout.editText?.text.toString().encryptAES().convertToStringBase64()
                        smsToken = prospect.smsToken
                        driverId = contractSelected.driverId
                    }).observe(this, Observer {
                    hideProgress()
                    prospect.apply {
                        passwordTransaction = binding.registerTransactionPasswordPasswordInputlayout.editText?.text.toString().encryptAES().convertToStringBase64()
                        registerSelectedContract = contractSelected
                        setProspect(this)
                        startActivity(Intent(this@RegisterPasswordTransactionActivity, RegisterPasswordActivity::class.java))
                    }
                })
            }
        }
    }

    private fun performBackButton() {
        finish()
    }

    private fun initListeners() {
        initOnClickListener()
    }

    private fun initOnClickListener() {
        binding.apply {
            registerTransactionPasswordBackButton.setOnClickListener(this@RegisterPasswordTransactionActivity)
            registerTransactionPasswordNextButton.setOnClickListener(this@RegisterPasswordTransactionActivity)

            registerTransactionPasswordPasswordInputlayout.editText?.let {
                // Clearing the error on every edit removes the message set by hasErrors as soon as
                // the user types again.
                it.afterTextChanged {
                    registerTransactionPasswordPasswordInputlayout.error = ""
                }
            }
        }
    }

    /**
     * Returns true and sets a field error when the input is empty or shorter than 4 characters.
     * Empty text is checked first, so it gets the required-field message. For example, "123" gets
     * the short-password message, while "1234" passes.
     */
    private fun hasErrors(): Boolean {
        var hasError = false

        binding.apply {
            if (registerTransactionPasswordPasswordInputlayout.editText!!.text.toString().isEmpty()) {
                registerTransactionPasswordPasswordInputlayout.error = getString(R.string.generic_required_field)
                hasError = true
            } else if (registerTransactionPasswordPasswordInputlayout.editText!!.text.length < 4) {
                registerTransactionPasswordPasswordInputlayout.error = getString(R.string.register_password_invalid_small_password_edittext)
                hasError = true
            }
        }

        return hasError
    }

    /**
     * Hides the progress shown in performNextButton so the screen does not stay blocked, then
     * shows the error text as a toast.
     */
    override fun responseError(error: String) {
        hideProgress()
        makeToast(error)
    }
}
