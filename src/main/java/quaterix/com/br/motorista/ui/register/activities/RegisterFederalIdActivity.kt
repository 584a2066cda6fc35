/*
 * Runs the first registration step: the driver enters a CPF, which is checked locally for presence
 * and length and then with the service. On success a prospect User holding the CPF, name and
 * contracts is stored through setProspect before RegisterPhoneActivity opens. onCreate clears any
 * earlier prospect and logged-in user, so each visit starts fresh, and registers this activity as
 * the error callback of both ViewModels. The next button chains two requests:
 * validateFederalIdForRegister, then, only for an unregistered CPF, getRegisterContracts. Service
 * errors reach responseError, which hides the progress indicator and shows a toast.
 */
package quaterix.com.br.motorista.ui.register.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityRegisterFederalIdBinding
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.ui.contractchoose.viewmodels.ContractChooseViewModel
import quaterix.com.br.motorista.ui.register.viewModels.RegisterViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.Mask
import quaterix.com.br.motorista.utils.extensions.addCpfMaskListener
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.clearProspect
import quaterix.com.br.motorista.utils.extensions.forceHideKeyboard
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.logoutUser
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.setProspect
import quaterix.com.br.motorista.utils.extensions.showProgress

class RegisterFederalIdActivity : AppCompatActivity(), IGenericCallback, View.OnClickListener {

    private lateinit var binding: ActivityRegisterFederalIdBinding

    private lateinit var viewModel: ContractChooseViewModel
    private lateinit var registerViewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterFederalIdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        clearProspect()

        viewModel = ViewModelProviders.of(this).get(ContractChooseViewModel::class.java)
        viewModel.setCallback(this)
        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)
        registerViewModel.setCallback(this)

        logoutUser()
        initListeners()
    }

    override fun onClick(v: View?) {
        // v is forced non-null; only the next and back buttons are dispatched, and any other id
        // does nothing.
        when (v!!.id) {
            R.id.register_button_federal_id -> performNextButton()
            R.id.register_federal_id_back_button -> performBackButton()
        }
    }

    private fun performBackButton() {
        finish()
    }

    private fun performNextButton() {
        if (!hasErrors()) {
            forceHideKeyboard()
            val mask = Mask()
            // hasErrors checks the masked text, but the service receives the text after
            // Mask.unMask.
            val userFederalId = mask.unMask(binding.registerFederalIdCpfInputlayout.editText?.text.toString())
            validateFederalId(userFederalId)
        }
    }

    private fun initListeners() {
        binding.registerFederalIdCpfInputlayout.addCpfMaskListener()
        initOnTextChangedListener()
        initOnClickListener()
    }

    private fun initOnClickListener() {
        binding.registerButtonFederalId.setOnClickListener(this)
        binding.registerFederalIdBackButton.setOnClickListener(this)
    }

    private fun initOnTextChangedListener() {
        binding.registerFederalIdCpfInputlayout.editText?.afterTextChanged {
            // Any edit clears the error set by hasErrors, so a stale message does not stay under a
            // corrected CPF.
            binding.registerFederalIdCpfInputlayout.error = ""
        }
    }

    private fun validateFederalId(userFederalId: String) {
        showProgress()
        // A returned user that already has userFederalId means the CPF is registered, and the flow
        // stops here. Otherwise its fullName, or an empty string if null, is carried into the
        // prospect. A null emission does nothing and leaves the progress indicator showing.
        registerViewModel.validateFederalIdForRegister(userFederalId).observe(this, { user ->
            if (user != null) {
                if (user.userFederalId != null) {
                    makeToast(getString(R.string.cpf_already_registered))
                    hideProgress()
                } else {
                    loadContracts(userFederalId, user.fullName ?: "")
                }
            }
        })
    }

    private fun loadContracts(userFederalId: String, fullName: String) {
        // Only a non-empty contract list builds the prospect; an empty list ends the flow with a
        // toast. The same unmasked value is stored as both userFederalId and cpf.
        viewModel.getRegisterContracts(userFederalId).observe(this, { contractsRegister ->
            if (contractsRegister != null) {
                if (contractsRegister.isNotEmpty()) {
                    val user = User()
                    user.userFederalId = userFederalId
                    user.cpf = userFederalId
                    user.contractsRegister = contractsRegister.toMutableList()
                    user.fullName = fullName
                    setProspect(user)


                    startActivity(Intent(this, RegisterPhoneActivity::class.java))
                    hideProgress()
                } else {
                    makeToast(getString(R.string.cpf_has_not_contracts))
                    hideProgress()
                }
            }
        })
    }

    private fun hasErrors(): Boolean {
        return when {
            binding.registerFederalIdCpfInputlayout.editText!!.text.toString().isEmpty() -> {
                binding.registerFederalIdCpfInputlayout.error = getString(R.string.generic_required_field)
                true
            }
            // A complete masked CPF has 14 characters
            binding.registerFederalIdCpfInputlayout.editText!!.text.length in 1..13 -> {
                binding.registerFederalIdCpfInputlayout.error = getString(R.string.generic_invalid_cpf)
                true
            }
            else -> false
        }
    }

    override fun responseError(error: String) {
        hideProgress()
        makeToast(error)
    }
}
