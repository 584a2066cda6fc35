/*
 * Collects a phone number and email during registration, checks them, then asks the view model to
 * send an SMS token request before opening the token screen. onCreate inflates the binding, gets
 * the RegisterViewModel, registers this activity as its error callback and wires the listeners.
 * onResume prefills the phone field from the stored prospect. The Next button runs hasErrors,
 * builds a ValidateSmsTokenRequest and observes the returned LiveData. When a value arrives, the
 * stored prospect is updated and RegisterTokenActivity starts; failures arrive through
 * responseError instead.
 */
package quaterix.com.br.motorista.ui.register.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityRegisterPhoneBinding
import quaterix.com.br.motorista.model.register.ValidateSmsTokenRequest
import quaterix.com.br.motorista.ui.register.viewModels.RegisterViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.Mask
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.forceHideKeyboard
import quaterix.com.br.motorista.utils.extensions.getProspect
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.isValidEmail
import quaterix.com.br.motorista.utils.extensions.isValidPhone
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.setProspect
import quaterix.com.br.motorista.utils.extensions.showProgress
import quaterix.com.br.motorista.utils.extensions.unmask

class RegisterPhoneActivity : AppCompatActivity(), IGenericCallback, View.OnClickListener {

    private lateinit var viewModel: RegisterViewModel
    private lateinit var binding: ActivityRegisterPhoneBinding

    //region Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The callback is registered before any request is made, so view model failures reach
        // responseError.
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java).apply {
            setCallback(this@RegisterPhoneActivity)
        }
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        getProspect()?.apply {
            // Prefills only when the stored phone has more than 10 characters. An 11-digit
            // "11987654321" is masked into the field, but a 10-digit number leaves the field as it
            // is.
            if (this.cellPhone?.isNotEmpty() == true && this.cellPhone.toString().length > 10) {
                // The listeners are already attached in onCreate, so setting this text passes
                // through the mask watcher and the error-clearing listener.
                binding.registerPhonePhonenumberInputlayout.editText!!.setText(Mask().maskPhone(this.cellPhone.toString()))
            }
        }
    }
    //endregion


    //region IGenericCallback
    override fun responseError(error: String) {
        // Hides the progress shown by sendSmsTokenValidation so it does not stay on screen after a
        // failure.
        hideProgress()
        makeToast(error)
    }
    //endregion


    //region View.OnClickListener
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.register_phone_back_button -> {
                performBackButton()
            }
            R.id.register_phone_next_button -> {
                performNextButton()
            }
        }
    }

    private fun performBackButton() {
        onBackPressed()
    }

    private fun performNextButton() {

        if (!hasErrors()) {
            forceHideKeyboard()
            // If no prospect is stored, nothing is sent and the user gets no message.
            getProspect()?.also {
                val smsTokenValidation = ValidateSmsTokenRequest().apply {
                    // The request carries digits only, stripped of the mask characters. smsToken
                    // is left empty and resetPassowrd is false on this path.
                    this.cellPhone = Mask().unMask(binding.registerPhonePhonenumberInputlayout.editText?.text.toString())
                    this.federalId = it.userFederalId
                    this.resetPassowrd = false
                    this.smsToken = ""
                }
                sendSmsTokenValidation(smsTokenValidation)
            }
        }
    }
    //endregion


    //region Methods
    private fun initListeners() {
        initOnTextChangedListener()
        initOnClickListener()
    }

    private fun initOnTextChangedListener() {

        binding.registerPhonePhonenumberInputlayout.editText?.apply {
            // A complete number in this pattern is 14 characters long, "(##)" plus "#####-####".
            // That matches the length < 14 check in hasErrors.
            this.addTextChangedListener(
                Mask().insert("(##)#####-####", binding.registerPhonePhonenumberInputlayout.editText!!)
            )
        }

        binding.registerPhonePhonenumberInputlayout.editText?.apply {
            // Any edit clears the field's error, so an old message disappears as soon as the user
            // types.
            this.afterTextChanged {
                binding.registerPhonePhonenumberInputlayout.error = ""
            }
        }
        binding.registerPhoneEmailInputlayout.editText?.apply {
            this.afterTextChanged {
                binding.registerPhoneEmailInputlayout.error = ""
            }
        }
    }

    private fun initOnClickListener() {
        binding.registerPhoneBackButton.setOnClickListener(this)
        binding.registerPhoneNextButton.setOnClickListener(this)
    }

    private fun sendSmsTokenValidation(smsRequest: ValidateSmsTokenRequest) {

        showProgress()
        // Each click observes a new LiveData. Every emission hides progress, updates the prospect
        // and starts the token screen; the emitted value itself is ignored.
        viewModel.sendSmsTokenValidation(smsRequest).observe(this, Observer {
            hideProgress()
            // The prospect is saved before navigation, so the next screen and a later onResume can
            // read the new phone and email.
            updateProspect()
            startActivity(Intent(this@RegisterPhoneActivity, RegisterTokenActivity::class.java))
        })
    }

    private fun updateProspect() {
        getProspect()?.apply {
            this.isTemporaryPassword = false
            // The phone is stored unmasked, and onResume masks it again when it prefills the
            // field.
            this.cellPhone = Mask().unMask(binding.registerPhonePhonenumberInputlayout.editText?.text.toString())
            this.email = binding.registerPhoneEmailInputlayout.editText?.text.toString()
            setProspect(this)
        }
    }
    //endregion


    //region Private Methods
    private fun hasErrors(): Boolean {
        // All checks run without stopping at the first failure, so both fields can show errors at
        // once. A later failing check on the same field replaces an earlier message.
        var hasError = false

        if (binding.registerPhonePhonenumberInputlayout.editText?.text.toString().isEmpty()) {
            binding.registerPhonePhonenumberInputlayout.error = getString(R.string.generic_required_field)
            hasError = true
        } else if (binding.registerPhonePhonenumberInputlayout.editText!!.text.length < 14) {
            binding.registerPhonePhonenumberInputlayout.error = getString(R.string.phone_invalidate)
            hasError = true
        }

        if (binding.registerPhoneEmailInputlayout.editText!!.text.toString().isEmpty()) {
            binding.registerPhoneEmailInputlayout.error = getString(R.string.generic_required_field)
            hasError = true
        }

        if (!binding.registerPhonePhonenumberInputlayout.editText!!.text.toString().unmask().isValidPhone()) {
            binding.registerPhonePhonenumberInputlayout.error = getString(R.string.phone_invalidate)
            hasError = true
        }

        if (!binding.registerPhoneEmailInputlayout.editText!!.text.toString().isValidEmail()) {
            binding.registerPhoneEmailInputlayout.error = getString(R.string.email_invalid)
            hasError = true
        }

        // Returns true when any field failed, which blocks performNextButton from sending.
        return hasError
    }
    //endregion
}
