/*
 * Collects an SMS confirmation code for the registering prospect, checks it locally and sends it
 * to RegisterViewModel for server validation. onCreate wires the view model callback and the
 * listeners, then shows the prospect's phone number masked by Mask. Pressing next runs hasErrors,
 * builds a ValidateSmsTokenRequest from the stored prospect and the encoded code, and observes the
 * result. A result saves the code on the prospect and opens RegisterContractsActivity, while
 * failures arrive through responseError.
 */
package quaterix.com.br.motorista.ui.register.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityRegisterTokenBinding
import quaterix.com.br.motorista.model.register.ValidateSmsTokenRequest
import quaterix.com.br.motorista.ui.register.viewModels.RegisterViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.Mask
import quaterix.com.br.motorista.utils.extensions.encodeSha256
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.forceHideKeyboard
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.getProspect
import quaterix.com.br.motorista.utils.extensions.setProspect
import quaterix.com.br.motorista.utils.extensions.showProgress

class RegisterTokenActivity : AppCompatActivity(), IGenericCallback, View.OnClickListener {
    private lateinit var viewModel: RegisterViewModel
    private lateinit var binding: ActivityRegisterTokenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterTokenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)
        // Registering this activity as the callback before any request is sent lets responseError
        // hide the progress indicator when validation fails.
        viewModel.setCallback(this)
        initListeners()

        // The header keeps its layout text when no prospect is stored or it has no phone number.
        getProspect()?.let {
            if (it.cellPhone != null) {
                binding.registerTokenPhonenumberHeaderTextview.text =
                    Mask().maskPhoneWithHiddenPart(it.cellPhone!!)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.register_token_back_button -> this.finish()
            R.id.register_token_change_number_button -> this.finish()
            R.id.register_token_next_button -> performNextButton()
        }
    }

    private fun performNextButton() {
        if (!hasErrors()) {
            forceHideKeyboard()

            // With no stored prospect nothing is sent and no message is shown, even though the
            // keyboard was already hidden.
            getProspect()?.let {
                // Only the text produced by encodeSha256 is sent and later saved, never the raw
                // typed code.
                val smsToken = binding.registerTokenTokenConfirmationInputlayout.editText!!.text.toString().encodeSha256()
                val request = ValidateSmsTokenRequest()
                request.cellPhone = it.cellPhone
                request.federalId = it.userFederalId
                request.resetPassowrd = false
                request.domain = "APP_MOTORISTA"
                request.smsToken = smsToken
                validateSmsToken(request)
            }
        }
    }

    private fun initListeners() {
        initOnClickListener()

        this.binding.registerTokenTokenConfirmationInputlayout.editText?.afterTextChanged {
            this.binding.registerTokenTokenConfirmationInputlayout.error = ""
        }
    }

    private fun initOnClickListener() {
        this.binding.registerTokenBackButton.setOnClickListener(this)
        this.binding.registerTokenNextButton.setOnClickListener(this)
        this.binding.registerTokenChangeNumberButton.setOnClickListener(this)
    }

    private fun validateSmsToken(validateSmsTokenRequest: ValidateSmsTokenRequest) {
        // The indicator shown here is hidden either in the observer below or in responseError.
        this.showProgress()
        viewModel.validateSmsToken(
                validateSmsTokenRequest
        ).observe(this, {
            hideProgress()
            // The hash the server validated is stored on the prospect, even if the field was
            // edited while the request was in flight.
            val smsToken = validateSmsTokenRequest.smsToken
            getProspect()?.let {
                it.smsToken = smsToken
                setProspect(it)
            }
            startActivity(Intent(this, RegisterContractsActivity::class.java))
        })
    }

    /**
     * Returns true and sets an error on the input layout when the field is empty or shorter than
     * six characters; for example "1234" gets the invalid-count message, while "123456" or
     * anything longer passes.
     */
    private fun hasErrors(): Boolean {

        return if (binding.registerTokenTokenConfirmationInputlayout.editText!!.text.toString().isEmpty()) {
            this.binding.registerTokenTokenConfirmationInputlayout.error = getString(R.string.generic_required_field)
            true
        } else if (this.binding.registerTokenTokenConfirmationInputlayout.editText!!.text.length < 6) {
            this.binding.registerTokenTokenConfirmationInputlayout.error =
                    getString(R.string.register_token_invalid_token_count)
            true
        } else {
            false
        }
    }

    /**
     * Called through IGenericCallback when the view model reports a failure; the user stays on
     * this screen and can retry.
     */
    override fun responseError(error: String) {
        hideProgress()
        this.makeToast(error)
    }
}
