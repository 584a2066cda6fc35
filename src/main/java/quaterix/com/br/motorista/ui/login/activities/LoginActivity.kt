/*
 * Runs the login screen. It validates the CPF and password fields, sends the unmasked CPF and a
 * SHA-256 hash of the password through LoginViewModel, and navigates according to the result. A
 * user flagged with a temporary password goes to ResetPasswordActivity with a session built from
 * the entered credentials, and anyone else goes to ContractChooseActivity. Failures reach the
 * activity through its IGenericCallback role, where they are shown as a toast and the progress
 * indicator is hidden.
 */
package quaterix.com.br.motorista.ui.login.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityLoginBinding
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity
import quaterix.com.br.motorista.ui.login.viewModels.LoginViewModel
import quaterix.com.br.motorista.ui.register.activities.RegisterFederalIdActivity
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPasswordActivity
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.Mask
import quaterix.com.br.motorista.utils.extensions.addCpfMaskListener
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.encodeSha256
import quaterix.com.br.motorista.utils.extensions.forceHideKeyboard
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.setForgotPassSession
import quaterix.com.br.motorista.utils.extensions.showProgress

class LoginActivity : AppCompatActivity(), IGenericCallback, View.OnClickListener {

    companion object {
        const val KEY_ANIMATION_LOGIN: String = "animationKey"
    }

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Gives the view model this activity, which implements IGenericCallback and so can receive
        // responseError.
        viewModel.setProtocol(this)
        initListener()
    }

    /**
     *
     * Startup methods
     *
     */

    private fun initListener() {
        initTextChangedListener()
        initOnClickListener()
    }

    private fun initTextChangedListener() {
        binding.loginCpfInputlayout.addCpfMaskListener(
        )
        // The password field gets a Mask watcher built from the pattern shown, and its length is
        // checked separately in hasErrors.
        binding.loginPasswordInputlayout.editText!!.addTextChangedListener(
            Mask().insert(
                "#####",
                binding.loginPasswordInputlayout.editText!!
            )
        )
        // Editing a field clears its error, so a message set by hasErrors goes away as soon as the
        // user changes the input.
        binding.loginPasswordInputlayout.editText!!.afterTextChanged { binding.loginPasswordInputlayout.error = "" }
        binding.loginCpfInputlayout.editText!!.afterTextChanged { binding.loginCpfInputlayout.error = "" }
    }

    private fun initOnClickListener() {
        binding.loginRegisterButton.setOnClickListener(this)
        binding.loginAccessButton.setOnClickListener(this)
        binding.loginForgotPasswordButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the three buttons registered in initOnClickListener use this listener, and any
        // other id gets no action.
        when (v!!.id) {
            R.id.login_register_button -> {
                performRegister()
            }
            R.id.login_forgot_password_button -> {
                performForgotPassword()
            }
            R.id.login_access_button -> {
                performLogin()
            }
        }
    }

    /**
     *
     * Actions methods
     *
     */

    private fun performForgotPassword() {
        startActivity(
            Intent(
                this,
                ResetPasswordActivity::class.java
            )
        )
    }

    private fun performLogin() {
        // Nothing is sent while hasErrors reports a problem. Otherwise the CPF has its mask
        // characters removed and the password is passed in plain form, because login hashes it
        // itself.
        if (!hasErrors()) {
            forceHideKeyboard()
            login(
                Mask().unMask(binding.loginCpfInputlayout.editText?.text.toString()),
                binding.loginPasswordInputlayout.editText?.text.toString()
            )
        }
    }

    private fun performRegister() {
        startActivity(Intent(this, RegisterFederalIdActivity::class.java))
    }

    fun login(
        user: String,
        password: String
    ) {
        // The progress shown here is hidden either by the observer when a result arrives or by
        // responseError on failure.
        showProgress()
        viewModel.login(user, password.encodeSha256()).observe(this, Observer {
            hideProgress()
            // A null result leaves the user on this screen. isTemporaryPassword is compared with
            // true, so a null flag counts as false and leads to ContractChooseActivity.
            if (it != null) {
                if (it.isTemporaryPassword == true) {
                    val newUser = User()
                    // The session stores the hashed password and the unmasked CPF, the same values
                    // sent to the server.
                    newUser.password = password.encodeSha256()
                    newUser.userFederalId = user
                    setForgotPassSession(newUser)
                    startActivity(Intent(this, ResetPasswordActivity::class.java))
                } else {
                    startActivity(
                        Intent(
                            this, ContractChooseActivity::class.java
                        )
                    )
                }
            }
        })
    }

    /**
     *
     * Helpers methods
     *
     */

    private fun hasErrors(): Boolean {
        // Both fields are checked without stopping at the first failure, so each field shows its
        // own error at once. For the password, an empty field gives the required-field message and
        // 1 to 4 characters give the invalid-password message; for example, "1234" has length 4,
        // which is below 5, so it fails.
        var errorValidation = false

        if (binding.loginCpfInputlayout.editText?.text.toString().isEmpty()) {
            binding.loginCpfInputlayout.error = getString(
                R.string.generic_required_field
            )
            errorValidation = true
        }

        if (binding.loginPasswordInputlayout.editText?.text.toString().isEmpty()) {
            binding.loginPasswordInputlayout.error = getString(
                R.string.generic_required_field
            )
            errorValidation = true
        } else if (binding.loginPasswordInputlayout.editText?.text.toString().length < 5) {
            binding.loginPasswordInputlayout.error =
                getString(R.string.register_password_invalid_password_edittext)
            errorValidation = true
        }

        return errorValidation
    }

    override fun responseError(error: String) {
        // Hiding progress here stops the indicator started by login from staying on screen after a
        // failed call.
        this.makeToast(error)
        hideProgress()
    }
}
