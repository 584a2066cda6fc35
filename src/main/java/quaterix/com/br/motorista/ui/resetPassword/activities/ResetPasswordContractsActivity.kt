/*
 * Lets the user pick which contract a password reset applies to. The CPF comes from the
 * forgot-password session and is passed to the view model, and the LiveData result decides the
 * screen: one contract is taken at once, several are listed, and none shows the no-content layout.
 * The picked contract and the CPF go into the forgot-phone session, which
 * ResetPasswordEnrollmentActivity later reads, and this screen then finishes. The view model
 * reports failures through responseError, so setCallback has to run before loadContracts starts a
 * request.
 */
package quaterix.com.br.motorista.ui.resetPassword.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import quaterix.com.br.motorista.databinding.ActivityResetPasswordContractsBinding
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.model.register.ContractRegister
import quaterix.com.br.motorista.ui.contractchoose.viewmodels.ContractChooseViewModel
import quaterix.com.br.motorista.ui.register.adapter.ContractRegisterAdapter
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.getForgotPassSession
import quaterix.com.br.motorista.utils.extensions.setForgotPhoneSession
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.showProgress

class ResetPasswordContractsActivity : AppCompatActivity(), IGenericCallback {

    private lateinit var binding: ActivityResetPasswordContractsBinding
    private lateinit var viewModel: ContractChooseViewModel
    /**
     * Filled from the session in onCreate. When that gives null, loadContracts makes no request
     * and the screen stays empty.
     */
    private var cpf: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityResetPasswordContractsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.cpf = getForgotPassSession().userFederalId
        this.viewModel = ViewModelProviders.of(this).get(ContractChooseViewModel::class.java)
        this.viewModel.setCallback(this)
        loadContracts()
    }

    private fun loadContracts() {
        this.cpf?.let { cpf ->
            showProgress()
            // The spinner is hidden whenever a result arrives, even a null list, which leaves the
            // screen unchanged.
            this.viewModel.getRegisterContracts(cpf).observe(this) { list ->
                hideProgress()
                list?.let {
                    // A single contract skips the list, so the user goes straight to the enrolment
                    // step. An empty list falls through to initRecyclerView, which shows the
                    // no-content layout.
                    if (it.size == 1) {
                        saveContract(it[0])
                    } else {
                        initRecyclerView(it)
                    }
                }
            }
        }
    }

    private fun initRecyclerView(contracts: List<ContractRegister>?) {
        contracts?.let {
            if (it.isEmpty()) {
                showNoContentView()
                return
            }
            binding.resetPassChooseContractContractsRecyclerview.adapter =
                ContractRegisterAdapter(it, { contract ->
                    contractItemClicked(contract)
                }, this)
            binding.resetPassChooseContractContractsRecyclerview.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.resetPassChooseContractContractsRecyclerview.visibility = View.VISIBLE
        }
    }

    private fun contractItemClicked(contract: ContractRegister) {
        saveContract(contract)
    }

    private fun showNoContentView() {
        binding.resetPassChooseContractContractsNoContentLayout.visibility = View.VISIBLE
    }

    /**
     * Builds a new User holding only the CPF and the contract, so the forgot-phone session keeps
     * nothing else. finish() keeps Back from returning to the list.
     */
    private fun saveContract(contractRegister: ContractRegister) {
        val user = User()
        user.cpf = cpf
        user.forgotPasswordSelectedContract = contractRegister
        setForgotPhoneSession(user)
        val intent = Intent(this@ResetPasswordContractsActivity, ResetPasswordEnrollmentActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun responseError(error: String) {
        hideProgress()
        this.makeToast(error)
    }
}
