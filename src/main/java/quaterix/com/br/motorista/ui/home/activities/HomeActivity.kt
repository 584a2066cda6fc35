/*
 * Drives the driver's home screen. On every resume it reads the stored contract, user and car
 * plate, asks HomeViewModel for the home data and, when that data arrives, fills a header grid, a
 * balance panel and a three-column menu grid. Missing contract fields or an error reported through
 * responseError switch the screen to a no-content view, and that view's button repeats the same
 * load. Menu taps arrive through the HomeMenuInterface overrides and open other activities without
 * a transition animation. The logout button clears the session after confirmation, and back
 * replaces the whole task with the contract chooser.
 */
package quaterix.com.br.motorista.ui.home.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityNewHomeBinding
import quaterix.com.br.motorista.model.home.HomeHeaderDto
import quaterix.com.br.motorista.model.home.HomeMenuDto
import quaterix.com.br.motorista.model.home.HomeResponse
import quaterix.com.br.motorista.ui.contactus.fragment.ContactUsActivity
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity
import quaterix.com.br.motorista.ui.establishmentindicate.fragment.IndicateEstabActivity
import quaterix.com.br.motorista.ui.fuelanalysis.fragment.FuelAnalysisActivity
import quaterix.com.br.motorista.ui.gasnetwork.activity.GasNetworkActivity
import quaterix.com.br.motorista.ui.home.adapter.HomeHeaderAdapter
import quaterix.com.br.motorista.ui.home.adapter.HomeMenuAdapter
import quaterix.com.br.motorista.ui.home.viewmodels.HomeViewModel
import quaterix.com.br.motorista.ui.login.activities.LoginActivity
import quaterix.com.br.motorista.ui.routesparameterized.activity.RoutesParameterizedActivity
import quaterix.com.br.motorista.ui.transactions.TransactionsActivity
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.showProgress
import quaterix.com.br.motorista.utils.extensions.showDialogConfirmation
import quaterix.com.br.motorista.utils.extensions.showViewAnimation
import quaterix.com.br.motorista.utils.extensions.monetaryMask
import quaterix.com.br.motorista.utils.extensions.hasContract
import quaterix.com.br.motorista.utils.extensions.getContract
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.getCarPlate
import quaterix.com.br.motorista.utils.extensions.logoutUser

class HomeActivity : AppCompatActivity(), IGenericCallback, HomeMenuInterface {

    private lateinit var binding: ActivityNewHomeBinding

    private lateinit var homeViewModel: HomeViewModel

    private var listHeader: ArrayList<HomeHeaderDto> = arrayListOf()
    private var listMenu: ArrayList<HomeMenuDto> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setProtocol gives the view model this activity as its IGenericCallback, and
        // responseError below is the IGenericCallback method implemented here.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        homeViewModel.setProtocol(this)

        setListeners()
    }

    override fun onResume() {
        super.onResume()

        // Loading runs from onResume rather than onCreate, so returning from any screen opened
        // from the menu fetches the home data again.
        this.setupView()
    }

    private fun setupView() {

        // Without a stored contract nothing happens, and whatever views were last shown stay as
        // they are. Only the exact string "N" loads as a non-manager; any other non-null value
        // loads with isManager true.
        if (hasContract()) {
            // Nothing is loaded while the contract has no driver management flag
            getContract().driverManagement?.let { driverManagement ->
                when (driverManagement) {
                    "N" -> loadHomeDriver(false)
                    else -> loadHomeDriver(true)
                }
            }
        }
    }

    private fun setListeners() {
        binding.newHomeLogoutButton.setOnClickListener {
            showDialogConfirmation(
                this,
                getString(R.string.generic_message_logout)
            ) { isConfirm ->
                if (isConfirm) {
                    dispatchLogout()
                }
            }
        }

        // Retry goes through setupView, so it checks the contract and the required fields again
        // before calling the view model.
        binding.newHomeNoContentButton.setOnClickListener {
            this.setupView()
        }
    }

    private fun setupHeader(response: HomeResponse) {
        listHeader = homeViewModel.headerContent(response)

        // The span count equals the number of header items, so all of them sit on one row; with 3
        // items the grid has 3 columns.
        binding.homeHeaderRecycler.layoutManager = GridLayoutManager(this, listHeader.size)
        binding.homeHeaderRecycler.adapter = HomeHeaderAdapter(listHeader, this)

        // The panel is shown again here, and hidden at the end when neither layout is shown.
        binding.homeBalancePanel.visibility = View.VISIBLE

        response.currentBalance?.let {
            binding.homeBalanceThousandthsText.text = it.monetaryMask(false)
            binding.homeCurrentBalanceLayout.visibility = View.VISIBLE
        }

        // A zero balance is treated like a missing one: 0.0f first makes the layout visible in the
        // block above and is then hidden here.
        if (response.currentBalance == null || response.currentBalance == 0.0f) {
            binding.homeCurrentBalanceLayout.visibility = View.GONE
        }

        // The cota layout is only touched when controlCotaBalance is true. It shows 0.00 unless
        // currentBalanceCota is present, in which case that value replaces the placeholder.
        if (response.controlCotaBalance == true) {
            binding.homeBalanceThousandthsCotaText.text = 0.00f.monetaryMask(false)

            response.currentBalanceCota?.let {
                binding.homeBalanceThousandthsCotaText.text = it.monetaryMask(false)
            }

            binding.homeCurrentBalanceCotaLayout.visibility = View.VISIBLE
        }

        // The whole panel is hidden only when both balance layouts are GONE at this point. When
        // controlCotaBalance is not true, the cota layout keeps whatever visibility it had before.
        if (binding.homeCurrentBalanceCotaLayout.visibility == View.GONE) {
            if (binding.homeCurrentBalanceLayout.visibility == View.GONE) {
                binding.homeBalancePanel.visibility = View.GONE
            }
        }

    }

    private fun setupMenus() {
        listMenu = homeViewModel.menuContent()

        // Menus use a fixed three-column grid whatever the number of entries menuContent returns,
        // so seven entries fill three rows.
        binding.homeMenuRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.homeMenuRecycler.adapter =
            HomeMenuAdapter(listMenu, this, this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
        // finishAffinity runs before the new activity starts, so the contract chooser becomes the
        // only screen in a fresh stack. It shows its list even with a single contract.
        startActivity(Intent(this, ContractChooseActivity::class.java).putExtra(ContractChooseActivity.KEY_CONTRACT_PICKED, true))
    }

    internal fun dispatchLogout() {
        // The session is cleared before LoginActivity starts, and finish removes this screen so
        // that back from login cannot return to it.
        logoutUser()
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("animationKey", false)
        startActivity(intent)
        finish()
    }

    override fun responseError(error: String) {
        // Hides the progress that loadHomeDriver showed, shows the error text and swaps to the
        // no-content view so its retry button can be reached.
        hideProgress()
        makeToast(error)
        showNoContentView()
    }

    private fun showNoContentView() {
        binding.newHomeNoContentView.showViewAnimation()
        binding.homeMenuRecycler.visibility = View.GONE
        binding.homeHeaderRecycler.visibility = View.GONE
        binding.homeCurrentBalanceLayout.visibility = View.GONE
    }

    /**
     * isManager comes from the contract's driverManagement flag in setupView and is passed
     * straight to the view model along with the contract, user and vehicle values.
     */
    private fun loadHomeDriver(isManager: Boolean) {
        showProgress()

        val clientId = getContract().clientId
        val entityControlsBalance = getContract().entityControlsBalance
        val cpf = getCurrentUser()?.cpf
        val vehicleId = getCarPlate()?.vehicleId

        // Client id, CPF and the balance-control flag are required, while the vehicle id may be
        // null. If any required value is missing, the no-content view is shown.
        if (clientId != null
            && cpf != null
            && entityControlsBalance != null
        ) {
            binding.newHomeNoContentView.visibility = View.GONE
            homeViewModel
                .loadHomeDriverManager(
                    clientId,
                    cpf,
                    vehicleId,
                    isManager,
                    entityControlsBalance
                )
                .observe(this, Observer { response ->
                    hideProgress()
                    // The observer runs for each value the returned data emits. showContentViews
                    // must come before setupHeader, because setupHeader may hide the balance
                    // layout that showContentViews has just made visible.
                    this.showContentViews()
                    this.setupHeader(response)
                    this.setupMenus()
                })
        } else {
            hideProgress()
            showNoContentView()
        }
    }

    private fun showContentViews() {
        binding.homeMenuRecycler.visibility = View.VISIBLE
        binding.homeHeaderRecycler.visibility = View.VISIBLE
        binding.homeCurrentBalanceLayout.visibility = View.VISIBLE
    }

    /**
     * Each tap opens its screen on top of home, and overridePendingTransition(0, 0) removes the
     * opening animation; onResume reloads home when the user comes back.
     */
    override fun onFuelAnalysisTapped() {
        startActivity(Intent(this, FuelAnalysisActivity::class.java))
        overridePendingTransition(0, 0)
    }

    override fun onPlanTripTapped() {}

    override fun onGasStationNetWorkTapped() {
        startActivity(Intent(this, GasNetworkActivity::class.java))
        overridePendingTransition(0, 0)
    }

    override fun onRoutesParameterizedTapped() {
        startActivity(Intent(this, RoutesParameterizedActivity::class.java))
        overridePendingTransition(0, 0)
    }

    override fun onIndicationTapped() {
        startActivity(Intent(this, IndicateEstabActivity::class.java))
        overridePendingTransition(0, 0)
    }

    override fun onTalkToUsTapped() {
        startActivity(Intent(this, ContactUsActivity::class.java))
        overridePendingTransition(0, 0)
    }

    override fun onTransactionsTapped() {
        startActivity(Intent(this, TransactionsActivity::class.java))
        overridePendingTransition(0, 0)
    }
}
