/*
 * Middle step of the forgotten-password flow: the user types the temporary password, it is hashed
 * and checked through loginForgotPass with the session's cpf, and on success the hash is saved
 * into the forgot-password session before ResetPasswordNewPassActivity opens. That next screen
 * reads the saved hash as the old password, so this save must happen before it starts.
 */
package quaterix.com.br.motorista.ui.resetPassword.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityResetPasswordTempBinding
import quaterix.com.br.motorista.ui.login.viewModels.LoginViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.encodeSha256
import quaterix.com.br.motorista.utils.extensions.getForgotPassSession
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.setForgotPassSession
import quaterix.com.br.motorista.utils.extensions.showProgress

class ResetPasswordTempActivity : AppCompatActivity(), IGenericCallback {

    private lateinit var viewModel: LoginViewModel

    private lateinit var binding: ActivityResetPasswordTempBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordTempBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        viewModel.setProtocol(this)

        initListeners()
    }

    private fun initListeners() {
        binding.tempPasswordNextButton.setOnClickListener {
            if (!hasError()) {
                // Hashed before sending; the same hash is later reused as oldPassword in the
                // change request.
                val pass = binding.tempPasswordEditText.editText?.text.toString().encodeSha256()
                validateTempPassword(pass)
            }
        }

        binding.tempPasswordEditText.editText?.apply {
            afterTextChanged {
                binding.tempPasswordEditText.error = ""
            }
        }
    }

    private fun validateTempPassword(pass: String) {
        showProgress()
        // Any emission is treated as a valid temporary password; failures reach responseError
        // instead.
        viewModel.loginForgotPass(getForgotPassSession().cpf, pass).observe(this, Observer {
            hideProgress()

            // The session is read again, updated, and written back so that the stored password is
            // the hash that was accepted; this activity is not finished, so Back returns here.
            val forgoPass = getForgotPassSession()
            forgoPass.password = pass
            setForgotPassSession(forgoPass)

            val intent = Intent(this, ResetPasswordNewPassActivity::class.java)
            startActivity(intent)
        })
    }

    override fun responseError(error: String) {
        hideProgress()

        makeToast(error)
    }

    /**
     * An empty field also fails the length check, so the minimum-length message replaces the empty
     * message; for example, "abcd" fails and "abcde" passes.
     */
    private fun hasError(): Boolean {
        var hasError = false

        if (binding.tempPasswordEditText.editText?.text.toString().isEmpty()) {
            hasError = true
            binding.tempPasswordEditText.error = getString(R.string.reset_pass_empty_pass)
        }

        if (binding.tempPasswordEditText.editText?.text.toString().length < 5) {
            binding.tempPasswordEditText.error = getString(R.string.reset_pass_temp_minimun)
            hasError = true
        }

        return hasError
    }
}
