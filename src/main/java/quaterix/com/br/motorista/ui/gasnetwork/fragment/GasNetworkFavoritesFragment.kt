/*
 * Lists favorite gas stations near either the device location or a place picked in the
 * autocomplete box, optionally narrowed by a fuel filter. Once the view exists, the fragment
 * registers itself as the view model's error callback and as the filter and autocomplete listener,
 * then runs a first query. Each later place pick or filter choice is stored in a field and reruns
 * the same query, so both stay in force for every later request. Results go to the base fragment's
 * adapter, and errors arrive through responseError.
 */
package quaterix.com.br.motorista.ui.gasnetwork.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.model.LatLng
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.gasstation.GroupFilterReq
import quaterix.com.br.motorista.ui.gasnetwork.AutoCompleteListener
import quaterix.com.br.motorista.ui.gasnetwork.activity.GasNetworkActivity
import quaterix.com.br.motorista.ui.gasnetwork.viewmodel.NetworkViewModel
import quaterix.com.br.motorista.ui.home.interfaces.NetworkFuelCompleteListener
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.limitDecimalNumbers
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.safeLet

class GasNetworkFavoritesFragment : GasNetworkBaseFragment(), NetworkFuelCompleteListener,
    AutoCompleteListener, IGenericCallback {

    private lateinit var viewModel : NetworkViewModel

    /**
     * Searched coordinates; both stay null until a place is picked and are then set together, so
     * the query uses one of two sources.
     */
    private var latGoogle : Double? = null
    private var lngGoogle : Double? = null
    /**
     * Last chosen filter, null meaning unfiltered; it is sent with every query.
     */
    private var filter : GroupFilterReq? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(NetworkViewModel::class.java)
        viewModel.setCallBack(this)
        setupFilter(this)
        setupAutoCompleteTextView(this)
        callFavoritesService()
    }

    /**
     * Error path of the view model; it hides the loading animation and shows the message only
     * while attached to an activity.
     */
    override fun responseError(error: String) {
        activity?.let {
            hideProgressFrag()
            makeToast(error, it)
        }
    }

    /**
     * Requires the host to be a GasNetworkActivity. With no searched place and no device location,
     * no request is made and the loading animation stays visible.
     */
    private fun callFavoritesService() {
        showProgressFrag()
        hideNoContentView()
        // Without a searched place, use the device location
        if (latGoogle == null && lngGoogle == null) {
            (activity as GasNetworkActivity).myLocation?.let { myLocation ->
                viewModel.consultFavorites(myLocation.latitude, myLocation.longitude, filter)
                    ?.observe(
                        viewLifecycleOwner,
                        Observer {
                            hideProgressFrag()
                            setupAdapter(it)
                            // An empty list still reaches the adapter before the no-content view
                            // is shown.
                            if (it.isEmpty()) {
                                showNoContentView()
                            }
                        }
                    )
            }
        }
        // Runs only when both searched coordinates are set, so a picked place takes the place of
        // the device location.
        safeLet(latGoogle, lngGoogle) { google_lat, google_lng ->
            viewModel.consultFavorites(google_lat, google_lng, filter)
                ?.observe(
                    viewLifecycleOwner,
                    Observer {
                        hideProgressFrag()
                        setupAdapter(it)
                        if (it.isEmpty()) {
                            showNoContentView()
                        }
                    }
                )
        }
    }

    override fun onAutoCompleteFound(latLng: LatLng, placeName: String) {
        getActivity()?.let {
            binding.mapsPlaceAutocompleteFragment.genericAutocompleteText.setText(placeName)
            // Coordinates pass through limitDecimalNumbers(4) before being stored and sent.
            latGoogle = latLng.latitude.limitDecimalNumbers(4)
            lngGoogle = latLng.longitude.limitDecimalNumbers(4)
            callFavoritesService()
        }
    }

    override fun onFilterSelected(fuelFilter: GroupFilterReq?) {
        filter = fuelFilter
        callFavoritesService()
    }

    override fun onFilterCancel() {
        activity?.let {
            makeToast(
                getString(
                    R.string.generic_filter_canceled
                ),
                it
            )
        }
    }

    /**
     * Swaps the list for the loading animation; hideProgressFrag reverses it.
     */
    fun showProgressFrag() {
        binding.gasStationBaseRecycler.visibility = View.GONE
        binding.gasStationBaseLoadAnimation.visibility = View.VISIBLE
    }

    fun hideProgressFrag() {
        binding.gasStationBaseRecycler.visibility = View.VISIBLE
        binding.gasStationBaseLoadAnimation.visibility = View.GONE
    }
}
