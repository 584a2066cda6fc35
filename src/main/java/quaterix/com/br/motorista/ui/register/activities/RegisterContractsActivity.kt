/*
 * Shows the contracts of the registration prospect stored by the previous screen and forwards the
 * chosen one to RegisterPasswordTransactionActivity. onCreate binds the layout and routes
 * ContractChooseViewModel errors to responseError, which hides the progress indicator and shows a
 * toast. It then calls showContracts, which picks what to show from the number of contracts: a
 * no-content message for none, a direct jump for one, a list for more.
 */
package quaterix.com.br.motorista.ui.register.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityRegisterContractsBinding
import quaterix.com.br.motorista.model.register.ContractRegister
import quaterix.com.br.motorista.ui.contractchoose.viewmodels.ContractChooseViewModel
import quaterix.com.br.motorista.ui.register.adapter.ContractRegisterAdapter
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.getProspect

class RegisterContractsActivity : AppCompatActivity(), IGenericCallback {

    private lateinit var viewModel: ContractChooseViewModel
    private lateinit var binding: ActivityRegisterContractsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterContractsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProviders.of(this).get(ContractChooseViewModel::class.java)
        viewModel.setCallback(this)

        showContracts()
    }

    private fun showContracts() {
        // A missing prospect or a null contract list returns early and leaves every view as the
        // layout inflated it.
        val user = getProspect() ?: return
        val contractsRegister = user.contractsRegister ?: return

        when {
            contractsRegister.isEmpty() -> {
                with(binding) {
                    registerChooseContractChooseNoContentTitle.text = getString(R.string.not_active_contracts)
                    registerChooseContractContractsNoContentLayout.visibility = View.VISIBLE
                    registerChooseContractChooseHeaderTextview.visibility = View.GONE
                }
            }
            // A single contract skips the list and opens the next screen at once; this activity
            // stays on the back stack below it.
            contractsRegister.size == 1 -> {
                contractItemClicked(contractsRegister[0])
            }
            else -> {
                with(binding.registerChooseContractContractsRecyclerview) {
                    // Each row click goes through contractItemClicked, the same path as the
                    // single-contract case, so both open the next screen the same way.
                    adapter = ContractRegisterAdapter(contractsRegister, {
                        contractItemClicked(it)
                    }, this@RegisterContractsActivity)
                    layoutManager = LinearLayoutManager(
                        this@RegisterContractsActivity, LinearLayoutManager.VERTICAL,
                        false
                    )
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun contractItemClicked(contract: ContractRegister) {
        val intent = Intent(this, RegisterPasswordTransactionActivity::class.java)
        // The contract travels as an intent extra, so the next screen must read it with the key
        // contractSelected.
        intent.putExtra("contractSelected", contract)
        startActivity(intent)
    }

    override fun responseError(error: String) {
        hideProgress()
        makeToast(error)
    }
}
