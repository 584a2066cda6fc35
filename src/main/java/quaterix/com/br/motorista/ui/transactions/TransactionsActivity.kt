/*
 * Shows the transactions for the current contract as approved and rejected cards. The contract's
 * driverManagement flag picks the request. "S" queries by client and the logged user's cpf and
 * fills the driver cards. Any other value queries by client and the selected vehicle and fills the
 * vehicle cards. Each transaction goes to the approved card when its type equals "APROVADA", and
 * to the rejected card otherwise. Request errors arrive through responseError, which shows a toast
 * and closes the screen.
 */
package quaterix.com.br.motorista.ui.transactions

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityTransactionsBinding
import quaterix.com.br.motorista.model.transaction.TransactionDto
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.getCarPlate
import quaterix.com.br.motorista.utils.extensions.getContract
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.monetaryMask
import quaterix.com.br.motorista.utils.extensions.showProgress

class TransactionsActivity : AppCompatActivity(), IGenericCallback {

    private lateinit var viewModel: TransactionsViewModel
    private lateinit var binding: ActivityTransactionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.customBottomMenuTransactions.setup("TRANSACTION", this)
        binding.transactionsToolbar.setup(this, getString(R.string.transaction_title))
        viewModel = ViewModelProviders.of(this).get(TransactionsViewModel::class.java)
        // The activity is the view model's error callback, so a failed request ends in
        // responseError.
        viewModel.setCallback(this)

        cleanViews()
    }

    /**
     * Hides the no-content view and all four result layouts. Only showNoContentView and the setup
     * methods make them visible again.
     */
    private fun cleanViews(){
        binding.transactionsNoContentView.visibility = View.GONE
        binding.transactionsAcceptedLayout.visibility = View.GONE
        binding.transactionsRejectedLayout.visibility = View.GONE
        binding.transactionsDriverRejectedLayout.visibility = View.GONE
        binding.transactionsDriverAcceptedLayout.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        // This reloads on every resume, from hidden result layouts. If an id below is null, no
        // request runs and the no-content view is shown.
        showProgress()
        cleanViews()
        loadTransactions()
    }

    /**
     * Every request error ends the screen after the toast. No retry is offered here.
     */
    override fun responseError(error: String) {
        this.makeToast(error)
        finish()
    }

    private fun loadTransactions(){

        // driverManagement is compared with "S" by equality. Any other value, null included,
        // selects the vehicle query.
        getContract().let { contract ->

            if(contract.driverManagement == "S"){
                loadTransactionsDriver()
            }else{
                loadTransactionsNotDriver()
            }
        }
    }

    private fun loadTransactionsNotDriver(){

        val clientId = getContract().clientId
        // The vehicle id comes from the stored car plate, which may be absent.
        val vehicleId = getCarPlate()?.vehicleId

        // Without both ids no request is made. Progress is hidden and the no-content view is shown
        // instead.
        if(clientId != null && vehicleId != null){

            viewModel.getTransactions(clientId, vehicleId).observe(this, { transactions ->

                hideProgress()

                // An empty list shows the no-content view, and the loop below then does nothing.
                if(transactions.isEmpty()){
                    showNoContentView()
                }

                // Each card holds one transaction, so later ones overwrite earlier ones of the
                // same kind. Example: types APROVADA, X, Y fill the approved card once and the
                // rejected card twice, and the rejected card ends up showing Y.
                for(transaction in transactions){

                    if(transaction.type == "APROVADA"){
                        setupAprovedView(transaction)
                    }else{
                        setupRejectedView(transaction)
                    }
                }
            })
        } else {
            hideProgress()
            showNoContentView()
        }
    }

    private fun loadTransactionsDriver(){

        val clientId = getContract().clientId
        // The driver query keys on the user's cpf instead of a vehicle. A missing user or cpf
        // leads to the no-content view.
        val cpf = getCurrentUser()?.cpf

        if(clientId != null && cpf != null){

            // Results go to the driver layouts, whose setup methods set no odometer text.
            viewModel.getTransactionsDriver(clientId, cpf).observe(this, { transactions ->

                hideProgress()

                if(transactions.isEmpty()){
                    showNoContentView()
                }

                for(transaction in transactions){
                    if(transaction.type == "APROVADA"){
                        setupAprovedViewDriver(transaction)
                    }else{
                        setupRejectedViewDriver(transaction)
                    }
                }
            })
        } else {
            hideProgress()
            showNoContentView()
        }
    }

    /**
     * Only this view is made visible; result layouts keep their current visibility.
     */
    private fun showNoContentView(){
        binding.transactionsNoContentView.visibility = View.VISIBLE
    }

    private fun setupRejectedViewDriver(transactionDto: TransactionDto) {

        binding.transactionsDriverRejectedLayout.visibility = View.VISIBLE
        // The DTO goes to the layout's data-binding variable. Each formatted text below is set
        // only when its field is non-null, so a null field leaves the view's previous text in
        // place.
        binding.dtoDriverRejected = transactionDto

        transactionDto.liters?.let {
            // Liters get an " L" suffix after their default string form.
            binding.transactionsDriverRejectedLiters.text = "$it L"
        }

        transactionDto.unitaryValue?.let {
            // Unit and total values go through monetaryMask(true), the same form every card uses.
            binding.transactionsDriverRejectedUnitaryvalue.text = it.monetaryMask(true)
        }

        transactionDto.transactionValue?.let {
            binding.transactionsDriverRejectedValue.text = it.monetaryMask(true)
        }
    }

    private fun setupAprovedViewDriver(transactionDto: TransactionDto) {

        binding.transactionsDriverAcceptedLayout.visibility = View.VISIBLE
        binding.dtoDriverAcepted = transactionDto

        transactionDto.liters?.let {
            binding.transactionsDriverAcceptedLiters.text = "$it L"
        }

        transactionDto.unitaryValue?.let {
            binding.transactionsDriverAcceptedUnitaryValue.text = it.monetaryMask(true)
        }

        transactionDto.transactionValue?.let {
            binding.transactionsDriverAcceptedValue.text = it.monetaryMask(true)
        }
    }

    private fun setupAprovedView(transactionDto: TransactionDto){

        // Binding the DTO before showing the layout differs from the other setup methods only in
        // order; both steps finish before any text is set.
        binding.dtoApproved = transactionDto

        binding.transactionsAcceptedLayout.visibility = View.VISIBLE

        transactionDto.liters?.let {
            binding.transactionsApprovedLiters.text = "$it L"
        }

        transactionDto.hodometer?.let {
            // Odometer readings appear only in the vehicle cards, with a " Km" suffix.
            binding.transactionsApprovedHodometers.text = "$it Km"
        }

        transactionDto.unitaryValue?.let {
            binding.transactionsApprovedUnitaryValue.text = it.monetaryMask(true)
        }

        transactionDto.transactionValue?.let {
            binding.transactionsApprovedValue.text = it.monetaryMask(true)
        }
    }

    private fun setupRejectedView(transactionDto: TransactionDto){

        binding.transactionsRejectedLayout.visibility = View.VISIBLE
        binding.dtoRejected = transactionDto


        transactionDto.liters?.let {
            binding.transactionsRejectedLiters.text = "$it L"
        }

        transactionDto.unitaryValue?.let {
            binding.transactionsRejectedUnitaryValue.text = it.monetaryMask(true)
        }

        transactionDto.transactionValue?.let {
            binding.transactionsRejectedValue.text = it.monetaryMask(true)
        }

        // The odometer is set last here, unlike the approved card. Each text is set independently,
        // so the order does not change the result.
        transactionDto.hodometer?.let {
            binding.transactionsRejectedOdometers.text = "$it Km"
        }
    }
}
