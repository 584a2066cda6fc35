/*
 * Takes a new password twice, checks both entries, and stores the password's SHA-256 hash in the
 * saved prospect. It then registers that prospect and logs in with it. Control passes in a chain:
 * the done button runs the checks, then registerNewUser, whose observer calls login, whose
 * observer opens RegisterFinishActivity. The activity is handed to both view models as their
 * callback, and responseError ends the progress indicator and shows the message.
 */
package quaterix.com.br.motorista.ui.register.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityRegisterPasswordBinding
import quaterix.com.br.motorista.ui.login.viewModels.LoginViewModel
import quaterix.com.br.motorista.ui.register.viewModels.RegisterViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.encodeSha256
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.forceHideKeyboard
import quaterix.com.br.motorista.utils.extensions.getProspect
import quaterix.com.br.motorista.utils.extensions.setProspect
import quaterix.com.br.motorista.utils.extensions.showProgress
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast

class RegisterPasswordActivity : AppCompatActivity(), IGenericCallback, View.OnClickListener {

    private lateinit var binding: ActivityRegisterPasswordBinding
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)
        registerViewModel.setCallback(this)

        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        loginViewModel.setProtocol(this)
        initListeners()
    }

    override fun onClick(v: View) {
        when(v.id) {
            binding.registerPasswordBackButton.id -> performBackButton()
            binding.registerPasswordDoneButton.id -> performDoneButton()
        }
    }

    /**
     * Does nothing unless both fields pass the checks, and also does nothing when no prospect is
     * stored.
     */
    private fun performDoneButton() {
        if(!hasErrors()) {
            this.forceHideKeyboard()
            val prospect = getProspect()

            prospect?.let {
                // Only the hash goes into the prospect, so login later sends this hash rather than
                // the typed text.
                it.password = binding.registerPasswordNewPasswordInputlayout.editText?.text.toString().encodeSha256()

                // An email that is empty or the literal text "null" gets a fixed address, while a
                // null email stays null.
                if(it.email != null && (it.email!!.isEmpty() || it.email == "null")) {
                    it.email = "mail@example.com"
                }

                // The prospect must be saved first, because registerNewUser reads it back through
                // getProspect.
                setProspect(it)
                registerNewUser()
            }
        }
    }

    private fun performBackButton() {
        finish()
    }

    private fun initListeners() {
        initOnTextChangedListener()
        initOnClickListener()
    }

    private fun initOnClickListener() {
        binding.registerPasswordBackButton.setOnClickListener(this)
        binding.registerPasswordDoneButton.setOnClickListener(this)
    }

    private fun initOnTextChangedListener() {
        // Any edit clears that field's error, so a message from the last attempt does not stay
        // after the user changes the text.
        binding.registerPasswordNewPasswordInputlayout.editText?.afterTextChanged {
            binding.registerPasswordNewPasswordInputlayout.error = ""
        }

        binding.registerPasswordConfirmPasswordInputlayout.editText?.afterTextChanged {
            binding.registerPasswordConfirmPasswordInputlayout.error = ""
        }
    }

    private fun registerNewUser() {
        showProgress()
        val prospect = getProspect()

        prospect?.let { user ->
            registerViewModel
                .registerNewUser(user)
                .observe(this) {
                    // Login runs whatever the registration emits, with the same user. A null id or
                    // password becomes an empty string.
                    this.login(user.userFederalId ?: "", user.password ?: "")
                }
        }
    }

    /**
     * When reached from registerNewUser, password is already the SHA-256 hash.
     */
    fun login(user: String, password: String) {
        loginViewModel
            .login(user, password)
            .observe(this) {
                // The login result is not inspected: any emission hides the progress and opens the
                // finish screen.
                hideProgress()
                Intent(this, RegisterFinishActivity::class.java).also {
                    startActivity(it)
                }
            }
    }

    private fun hasErrors(): Boolean {
        // The non-short-circuit or runs both checks, so both fields show their errors at once. For
        // example, an empty new password and a three-character confirmation get two messages. The
        // match is compared only when both checks pass.
        var hasError = verifyNewPassword() or verifyConfirmPassword()

        if(!hasError) {
            hasError = matchPasswords()
        }

        return hasError
    }

    /**
     * A mismatch is reported on the confirmation field only.
     */
    private fun matchPasswords(): Boolean {
        var hasError = false

        if(binding.registerPasswordNewPasswordInputlayout.editText!!.text.toString() != binding.registerPasswordConfirmPasswordInputlayout.editText!!.text.toString()) {
            binding.registerPasswordConfirmPasswordInputlayout.error = getString(R.string.register_password_password_does_not_match_edittext)
            hasError = true
        }

        return hasError
    }

    /**
     * Lengths under 5 fail: "abcd" (4) is rejected and "abcde" (5) passes. An empty field gets the
     * required-field message instead.
     */
    private fun verifyNewPassword(): Boolean {
        var hasError = false

        if(binding.registerPasswordNewPasswordInputlayout.editText!!.text.toString().isEmpty()) {
            binding.registerPasswordNewPasswordInputlayout.error = getString(R.string.generic_required_field)
            hasError = true
        } else if (binding.registerPasswordNewPasswordInputlayout.editText!!.text.length < 5) {
            binding.registerPasswordNewPasswordInputlayout.error = getString(R.string.register_password_invalid_password_edittext)
            hasError = true
        }

        return hasError
    }

    /**
     * Same rules as verifyNewPassword, applied to the confirmation field.
     */
    private fun verifyConfirmPassword(): Boolean {
        var hasError = false

        if(binding.registerPasswordConfirmPasswordInputlayout.editText!!.text.toString().isEmpty()) {
            binding.registerPasswordConfirmPasswordInputlayout.error = getString(R.string.generic_required_field)
            hasError = true
        } else if (binding.registerPasswordConfirmPasswordInputlayout.editText!!.text.length < 5) {
            binding.registerPasswordConfirmPasswordInputlayout.error = getString(R.string.register_password_invalid_password_edittext)
            hasError = true
        }

        return hasError
    }

    override fun responseError(error: String) {
        hideProgress()
        this.makeToast(error)
    }

}
