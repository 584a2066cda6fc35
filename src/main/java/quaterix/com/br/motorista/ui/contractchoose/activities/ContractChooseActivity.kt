/*
 * Lets a signed-in driver pick the contract to work under, then opens the next screen. Each resume
 * reloads the user's contracts through the view model, keyed by the current user's cpf. Results
 * arrive through a LiveData observer, and failures arrive through responseError on the
 * IGenericCallback handed to the view model. A chosen contract is stored with setContract, and its
 * driverManagement flag decides whether HomeActivity opens, sometimes after loading driver
 * filters, or InformPlateActivity does.
 */
package quaterix.com.br.motorista.ui.contractchoose.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityContractChooseBinding
import quaterix.com.br.motorista.model.choosecontract.Contract
import quaterix.com.br.motorista.ui.contractchoose.adapter.ContractChooseAdapter
import quaterix.com.br.motorista.ui.contractchoose.viewmodels.ContractChooseViewModel
import quaterix.com.br.motorista.ui.home.activities.HomeActivity
import quaterix.com.br.motorista.ui.informplate.activities.InformPlateActivity
import quaterix.com.br.motorista.ui.login.activities.LoginActivity
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.logoutUser
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.removeAllUserData
import quaterix.com.br.motorista.utils.extensions.removeCarPlate
import quaterix.com.br.motorista.utils.extensions.removeContract
import quaterix.com.br.motorista.utils.extensions.setContract
import quaterix.com.br.motorista.utils.extensions.showProgress
import quaterix.com.br.motorista.utils.extensions.showViewAnimation

class ContractChooseActivity : AppCompatActivity(), IGenericCallback,
    View.OnClickListener {

    companion object {
        /**
         * Boolean Intent extra, false by default; when true, a lone contract is not picked
         * automatically and the list is shown instead.
         */
        const val KEY_CONTRACT_PICKED: String = "contractPickedKey"
    }

    private lateinit var binding: ActivityContractChooseBinding
    private lateinit var viewModel: ContractChooseViewModel
    private var contracts = listOf<Contract>()
    /**
     * Starts from KEY_CONTRACT_PICKED and turns true after the first auto-pick, so a later
     * onResume reload that again finds one contract lists it instead of navigating away again.
     */
    private var singleContractPicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContractChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProviders.of(this).get(ContractChooseViewModel::class.java)
        viewModel.setCallback(this)
        singleContractPicked = intent.getBooleanExtra(KEY_CONTRACT_PICKED, false)

        // Clears any stored plate and contract, so the user has to choose again on this screen.
        removeCarPlate()
        removeContract()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list when the user comes back from HomeActivity
        // or InformPlateActivity, which are started without finishing this activity.
        loadContracts()
    }

    private fun loadContracts() {
        showProgress()
        // The cpf selects whose contracts are fetched; without a current user or cpf, no request
        // is made.
        val cpf = getCurrentUser()?.cpf
        cpf?.let {
            // A null result only hides the progress; request failures come in separately through
            // responseError.
            viewModel.getContracts(it).observe(this) { contracts ->
                hideProgress()
                contracts?.let {
                    // Exactly one contract is picked automatically the first time; coming back
                    // shows it in the list. Zero or several contracts go to the list, which
                    // handles the empty case.
                    if (it.size == 1 && !singleContractPicked) {
                        singleContractPicked = true
                        saveContract(it[0])
                    } else {
                        this.contracts = it
                        initRecyclerView()
                    }
                }
            }
        }
    }

    // Driver-managed contracts ("S") go straight to home; the others must inform a plate first
    private fun saveContract(contract: Contract) {
        setContract(contract)
        // A null driverManagement stores the contract but opens neither screen.
        contract.driverManagement?.let {
            if (it.equals("S", ignoreCase = true)) {
                startActivity(Intent(this, HomeActivity::class.java))
            } else {
                startActivity(Intent(this, InformPlateActivity::class.java))
            }
        }
    }

    /**
     * Called by the view model through IGenericCallback; it swaps the list for the no-content
     * layout, where the retry button leads to performRetryButton.
     */
    override fun responseError(error: String) {
        hideProgress()
        makeToast(error)
        binding.chooseContractContractsNoContentLayout.showViewAnimation()
        binding.chooseContractContractsRecyclerview.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // Only the two buttons set in initOnClickListener register this listener; any other id
        // falls through the when and is ignored.
        v!!.let {
            when (it.id) {
                R.id.choose_contract_back_button -> performExitButton()
                R.id.choose_contract_choose_no_content_retry_button -> performRetryButton()
            }
        }
    }

    private fun performRetryButton() {
        // Hidden before reloading so a success shows only the list; another failure brings it back
        // through responseError.
        binding.chooseContractContractsNoContentLayout.visibility = View.GONE
        loadContracts()
    }

    private fun contractItemClicked(contract: Contract) {
        loadFilters(contract)
    }

    private fun loadFilters(contract: Contract) {
        // Driver-managed contracts get the driver's filters loaded before saving, and all others
        // are saved at once. For example, "N" goes straight to saveContract and on to
        // InformPlateActivity.
        if (contract.driverManagement == "S") {
            loadFiltersDriver(contract)
        } else {
            saveContract(contract)
        }
    }

    private fun loadFiltersDriver(contract: Contract) {
        showProgress()
        val idFleet = contract.clientId
        val cpf = getCurrentUser()?.cpf

        if (idFleet != null && cpf != null) {
            // Any emitted value, whatever it holds, hides the progress and saves the contract,
            // which for "S" opens HomeActivity.
            viewModel.loadFiltersDriver(idFleet, cpf).observe(this) {
                hideProgress()
                saveContract(contract)
            }
        } else {
            // Without a client id or cpf, the tap only shows and hides the progress.
            hideProgress()
        }
    }

    private fun initRecyclerView() {
        // An empty list shows a fixed no-active-contracts message with the retry button hidden;
        // the adapter below is still set, with zero rows.
        if (contracts.isEmpty()) {
            binding.chooseContractChooseNoContentTitle.text =
                getString(R.string.not_active_contracts)
            binding.chooseContractChooseNoContentRetryButton.visibility = View.GONE
            binding.chooseContractContractsNoContentLayout.visibility = View.VISIBLE
            binding.chooseContractChooseHeaderTextview.visibility = View.GONE
        }

        binding.chooseContractContractsRecyclerview.adapter = ContractChooseAdapter(
            contracts,
            { contract -> contractItemClicked(contract) },
            this
        )
        binding.chooseContractContractsRecyclerview.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.chooseContractContractsRecyclerview.visibility = View.VISIBLE
    }

    private fun initListeners() {
        initOnClickListener()
    }

    private fun initOnClickListener() {
        binding.chooseContractBackButton.setOnClickListener(this)
        binding.chooseContractChooseNoContentRetryButton.setOnClickListener(this)
    }

    private fun performExitButton() {
        if (logoutUser()) {
            makeToast(getString(R.string.generic_logout_sucess))
            // finishAffinity closes this task's activities, user data is cleared, and then the
            // login screen is started.
            finishAffinity()
            removeAllUserData()
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            makeToast(getString(R.string.generic_logout_fail))
        }
    }
}
