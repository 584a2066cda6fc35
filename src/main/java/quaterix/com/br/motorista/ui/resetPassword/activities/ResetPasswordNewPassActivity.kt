/*
 * Final step of the forgotten-password flow: it checks the new password typed twice, sends a
 * change request built from the stored forgot-password session, then logs in with the new hash and
 * opens the finish screen. Both view models get this activity through setProtocol, and
 * responseError is the shared callback that hides the spinner and shows a toast. The flow runs in
 * order: change request, then doLogin once that result is emitted, then the session is cleared,
 * ResetPasswordFinishActivity starts, and the task is closed.
 */
package quaterix.com.br.motorista.ui.resetPassword.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityResetPasswordNewPassBinding
import quaterix.com.br.motorista.model.resetPassword.ChangePasswordRequest
import quaterix.com.br.motorista.ui.login.viewModels.LoginViewModel
import quaterix.com.br.motorista.ui.resetPassword.viewModels.ResetPasswordViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.encodeSha256
import quaterix.com.br.motorista.utils.extensions.getForgotPassSession
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.removeForgotPassSession
import quaterix.com.br.motorista.utils.extensions.showProgress

class ResetPasswordNewPassActivity : AppCompatActivity(), IGenericCallback {

    private lateinit var viewModel: ResetPasswordViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var binding: ActivityResetPasswordNewPassBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordNewPassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
        // configuration changes; setProtocol hands it this activity as the IGenericCallback.
        viewModel = ViewModelProviders.of(this).get(ResetPasswordViewModel::class.java)
        viewModel.setProtocol(this)

        // A second view model is kept only so the user can be logged in with the new password
        // right after the change.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        loginViewModel.setProtocol(this)

        initListeners()
    }

    private fun initListeners() {
        binding.resetNewPasswordNextButton.setOnClickListener {
            if (!hasErrors())
                registerNewPassword()
        }

        // editText is nullable, so the listener is attached only when the wrapper holds a field;
        // both errors are cleared because a mismatch marks both fields.
        binding.resetNewPasswordEditText.editText?.apply {
            afterTextChanged {
                binding.resetNewPasswordEditText.error = ""
                binding.resetNewPasswordRepeatEditText.error = ""
            }
        }

        binding.resetNewPasswordRepeatEditText.editText?.apply {
            afterTextChanged {
                binding.resetNewPasswordRepeatEditText.error = ""
                binding.resetNewPasswordEditText.error = ""
            }
        }

    }

    /**
     * session.password holds the SHA-256 of the temporary password stored by
     * ResetPasswordTempActivity, so oldPassword and newPassword are both hashes; the repeat field
     * is not sent, since hasErrors already required it to match.
     */
    private fun registerNewPassword() {
        val session = getForgotPassSession()

        val changePass = ChangePasswordRequest()
        changePass.federalId = session.userFederalId
        changePass.domain = "APP_MOTORISTA"
        changePass.newPassword = binding.resetNewPasswordEditText.editText?.text.toString().encodeSha256()
        changePass.oldPassword = session.password

        showProgress()
        // The emitted value is ignored: any emission counts as success and goes straight to login.
        viewModel.changePassword(changePass).observe(this, Observer {
            doLogin(changePass)
        })
    }

    /**
     * The login uses the hash already in the request, not the raw text, together with federalId.
     */
    private fun doLogin(changePass: ChangePasswordRequest) {
        val pass = changePass.newPassword
        val login = changePass.federalId
        loginViewModel.login(login, pass).observe(this, Observer {
            hideProgress()

            // The session is removed only after login emits, so a failed login leaves it in place
            // for another attempt.
            removeForgotPassSession()

            val intent = Intent(this, ResetPasswordFinishActivity::class.java)
            startActivity(intent)

            // finishAffinity closes this activity and the ones below it in the task, so Back
            // cannot return to the reset screens.
            finishAffinity()
        })
    }

    /**
     * Hides the spinner shown in registerNewPassword, whichever call failed.
     */
    override fun responseError(error: String) {
        hideProgress()

        makeToast(error)
    }

    /**
     * Every check runs instead of stopping at the first failure, so both fields can show a
     * message; a later check on the same field replaces the earlier text.
     */
    private fun hasErrors(): Boolean {
        var hasErrors = false

        val newPass = binding.resetNewPasswordEditText.editText?.text.toString()
        if (newPass.isEmpty()) {
            binding.resetNewPasswordEditText.error = getString(R.string.reset_pass_new_pass_err)
            hasErrors = true
        }

        // Checked after the empty check, so an empty field ends up showing the length message
        // instead; at least 5 characters pass, e.g. "1234" fails and "123456" passes.
        if (binding.resetNewPasswordEditText.editText?.text.toString().length < 5) {
            binding.resetNewPasswordEditText.error = getString(R.string.reset_pass_new_minimun_5)
            hasErrors = true
        }

        val confirmPass = binding.resetNewPasswordRepeatEditText.editText?.text.toString()
        if (confirmPass.isEmpty()) {
            binding.resetNewPasswordRepeatEditText.error = getString(R.string.reset_pass_new_confirmation_pass_error)
            hasErrors = true
        }

        // Same order as the first field: an empty confirmation ends up showing the 5-character
        // message.
        if (binding.resetNewPasswordRepeatEditText.editText?.text.toString().length < 5) {
            binding.resetNewPasswordRepeatEditText.error = getString(R.string.reset_pass_new_minimun_5)
            hasErrors = true
        }


        // Runs last so a mismatch message overrides any earlier message on both fields; two
        // matching entries of at least 5 characters are the only way to clear every check.
        if (binding.resetNewPasswordEditText.editText?.text.toString() != binding.resetNewPasswordRepeatEditText.editText?.text.toString()) {
            binding.resetNewPasswordRepeatEditText.error = getString(R.string.reset_pass_new_different_passwords)
            binding.resetNewPasswordEditText.error = getString(R.string.reset_pass_new_different_passwords)
            hasErrors = true
        }

        return hasErrors
    }
}
