/*
 * Shows the gas stations returned by NetworkViewModel for a location, with an optional fuel
 * filter. The location is the host activity's current position until a place is picked in the
 * autocomplete field; from then on, every query uses that place. Picking a place or changing the
 * filter re-runs the query. The progress animation stays up until the list arrives or
 * responseError runs.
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

class GasNetworkAllFragment : GasNetworkBaseFragment(), NetworkFuelCompleteListener, AutoCompleteListener, IGenericCallback {

    /**
     * Set only by onAutoCompleteFound, and always together with latGoogle; while both are null,
     * queries use the activity's own location.
     */
    private var lngGoogle: Double? = null
    private var latGoogle: Double? = null
    /**
     * Null until a filter is chosen; every later query reuses it.
     */
    private var filter: GroupFilterReq? = null
    private lateinit var viewModel: NetworkViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(NetworkViewModel::class.java)
        // Registers this fragment for responseError, the path by which a failed query ends the
        // loading state.
        viewModel.setCallBack(this)
        setupFilter(this)
        setupAutoCompleteTextView(this)
        callAllNetWorkService()
    }

    override fun responseError(error: String) {
        activity?.let {
            hideProgressFrag()
            makeToast(error, it)
        }
    }

    private fun callAllNetWorkService() {
        showProgressFrag()
        hideNoContentView()
        // Both coordinates are set together, so either this branch or the safeLet below runs,
        // never both. The host must be a GasNetworkActivity or the cast throws; if its myLocation
        // is null, no query is made and the loading animation stays visible.
        if (latGoogle == null && lngGoogle == null) {
            val activity = activity as GasNetworkActivity
            activity.myLocation?.let {
                viewModel.consultEstablishment(it.latitude, it.longitude, filter)
                    .observe(viewLifecycleOwner, Observer { list ->
                            this.hideProgressFrag()
                            this.setupAdapter(list)
                        // An empty result still goes to the adapter, then the no-content view is
                        // shown.
                        if(list.isEmpty()) {
                            this.showNoContentView()
                        }

                    })
            }
        }
        safeLet(latGoogle, lngGoogle) {lat, lng ->
            viewModel.consultEstablishment(lat, lng, filter)
                .observe(viewLifecycleOwner, Observer { list ->
                    this.hideProgressFrag()
                    this.setupAdapter(list)
                    if(list.isEmpty()) {
                        this.showNoContentView()
                    }

                })
        }
    }

    override fun onAutoCompleteFound(latLng: LatLng, placeName: String) {
        activity?.let {
            this.showProgressFrag()
            binding.mapsPlaceAutocompleteFragment.genericAutocompleteText.setText(placeName)
            // Coordinates are cut to four decimal places and kept, so later filter changes search
            // around this place.
            latGoogle = latLng.latitude.limitDecimalNumbers(4)
            lngGoogle = latLng.longitude.limitDecimalNumbers(4)
            this.callAllNetWorkService()
        }
    }
    /**
     * A null filter is stored as is and clears fuel filtering.
     */
    override fun onFilterSelected(fuelFilter: GroupFilterReq?) {
        this.filter = fuelFilter
        this.callAllNetWorkService()
    }

    override fun onFilterCancel() {
        activity?.let {
            val message = getString(R.string.generic_filter_canceled)
            makeToast(message, it)
        }
    }

    /**
     * The list and the loading animation are shown one at a time; hideProgressFrag reverses this.
     */
    fun showProgressFrag() {
        this.binding.gasStationBaseRecycler.visibility = View.GONE
        this.binding.gasStationBaseLoadAnimation.visibility = View.VISIBLE
    }

    fun hideProgressFrag() {
        this.binding.gasStationBaseRecycler.visibility = View.VISIBLE
        this.binding.gasStationBaseLoadAnimation.visibility = View.GONE
    }


}
