/*
 * Asks for a fuel filter in a dialog, queries bestEstabs around the device location, then fetches
 * the products of the returned establishment before showing both. Every resume reattaches the view
 * model and hides the place search and filter. The dialog keeps reappearing until a first result
 * arrives. Cancelling the dialog shows a toast and calls tapAllLayout on the host. Progress shows
 * before the first request and is hidden only when the products call returns, when no
 * establishment comes back or when an error arrives.
 */
package quaterix.com.br.motorista.ui.gasnetwork.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.gasstation.GasStation
import quaterix.com.br.motorista.model.gasstation.GroupFilterReq
import quaterix.com.br.motorista.ui.gasnetwork.activity.GasNetworkActivity
import quaterix.com.br.motorista.ui.gasnetwork.dialog.FuelIndicationFilter
import quaterix.com.br.motorista.ui.gasnetwork.viewmodel.NetworkViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.showProgres

class GasNetworkStationsFragment : GasNetworkBaseFragment(), NetWorkStationsFilterListener,
    IGenericCallback {

    /**
     * Set on the first bestEstabs result, empty or not; after that, onResume no longer opens the
     * filter dialog.
     */
    private var didSelectFilter: Boolean = false
    private lateinit var viewModel: NetworkViewModel

    override fun onResume() {
        super.onResume()
        // Runs on every resume; ViewModelProviders returns the same instance for this fragment,
        // and setting the callback again keeps errors routed here.
        viewModel = ViewModelProviders.of(this).get(NetworkViewModel::class.java)
        viewModel.setCallBack(this)
        hideGoogleSearchAndFilter()
        showFilterDialog()
    }

    private fun showFilterDialog() {
        getActivity()?.let {
            if (!didSelectFilter) {
                val dialog =
                    FuelIndicationFilter(it, this)
                dialog.show()
            }
        }
    }

    override fun onFilterSelected(fuelFilter: GroupFilterReq) {
        callIndicationStationsService(fuelFilter)
    }

    override fun onFilterCancel() {
        activity?.let {
            makeToast(
                getString(R.string.generic_filter_canceled),
                it
            )
            (it as? GasNetworkActivity)?.tapAllLayout()
        }
    }

    /**
     * Requires a GasNetworkActivity host; without a device location nothing is requested and no
     * progress is shown.
     */
    private fun callIndicationStationsService(fuelFilter: GroupFilterReq) {
        hideNoContentView()
        (activity as GasNetworkActivity).myLocation?.let { myLoc ->
            showProgres(requireActivity().supportFragmentManager)
            viewModel.bestEstabs(myLoc.latitude, myLoc.longitude, fuelFilter)
                ?.observe(
                    this,
                    Observer { result ->
                        didSelectFilter = true
                        // Prices are fetched in a second call; progress stays visible until they
                        // return.
                        result.establishmentId?.let { establishment ->
                            callPricesService(establishment, result)
                        }
                        // With no establishment id no prices call is made, so the chain ends here.
                        if (result.establishmentId == null) {
                            showNoContentView()
                            hideProgress()
                        }
                    }
                )
        }
    }

    private fun callPricesService(idEstab: Long, gasStation: GasStation) {
        viewModel.getEstabProducts(idEstab).observe(
            this,
            Observer {
                // A response without a product shows the no-content view instead.
                hideProgress()
                it.product?.let { products -> setupBestEstabContent(products, gasStation) } ?: showNoContentView()
            }
        )
    }

    override fun responseError(error: String) {
        // Progress is hidden even when detached from an activity; the no-content view is shown
        // only while attached.
        hideProgress()
        getActivity()?.let {
            showNoContentView()
            hideProgress()
        }
    }

}
