/*
 * Shows fuel stations as markers on a Google map around either the device location held by
 * GasNetworkActivity or a place picked through autocomplete, and opens a details panel with
 * products, route and favourite actions when a marker is tapped. The map-ready callback centres
 * the camera and calls loadGasStations, which queries NetworkViewModel with the current
 * coordinates and fuel filter, redraws the markers and refills gasStations. onMarkerClick turns a
 * marker back into a station through the id kept in its snippet and that list. The filter dialog
 * and the autocomplete both feed new input back into loadGasStations. The map-ready callback needs
 * viewModel, which onCreateView sets right after setupMap has asked for the map.
 */
package quaterix.com.br.motorista.ui.gasnetwork.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.GasStationLocationFragmentBinding
import quaterix.com.br.motorista.model.gasstation.GasStation
import quaterix.com.br.motorista.model.gasstation.GroupFilterReq
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.ui.gasnetwork.AutoCompleteListener
import quaterix.com.br.motorista.ui.gasnetwork.activity.GasNetworkActivity
import quaterix.com.br.motorista.ui.gasnetwork.adapter.GasStationMapDetailAdapter
import quaterix.com.br.motorista.ui.gasnetwork.dialog.FuelCompleteFilter
import quaterix.com.br.motorista.ui.gasnetwork.viewmodel.NetworkViewModel
import quaterix.com.br.motorista.ui.home.interfaces.NetworkFuelCompleteListener
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.hideViewAnimation
import quaterix.com.br.motorista.utils.extensions.limitDecimalNumbers
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.redirectToMapsNavigation
import quaterix.com.br.motorista.utils.extensions.safeLet
import quaterix.com.br.motorista.utils.extensions.showProgres
import quaterix.com.br.motorista.utils.extensions.showViewAnimation
import quaterix.com.br.motorista.utils.extensions.verifyLocationComma

class GasNetworkLocationFragment : Fragment(), OnMarkerClickListener, AutoCompleteListener,
    NetworkFuelCompleteListener, IGenericCallback {

    private lateinit var binding: GasStationLocationFragmentBinding
    private lateinit var viewModel: NetworkViewModel
    /**
     * Stations of the latest load; onMarkerClick resolves markers only against this list, so it
     * has to match the markers drawn on the map.
     */
    private var gasStations: ArrayList<GasStation> = arrayListOf()
    /**
     * Passed unchanged to consultEstablishment on every load; null means no fuel filter chosen
     * yet.
     */
    private var filter: GroupFilterReq? = null
    /**
     * Null until the getMapAsync callback runs; every map call goes through ?. so calls made
     * before that do nothing.
     */
    var googleMap: GoogleMap? = null
    private var mMapView: MapView? = null
    /**
     * Set only by onAutoCompleteFound and never reset, so once a place is picked every later load,
     * filter changes included, searches around it instead of the device location.
     */
    private var latGoogle: Double? = null
    private var lngGoogle: Double? = null
    /**
     * Zoom used by moveCamera when the caller passes none.
     */
    private var zoomMap = 15f
    /**
     * Error callback registered on the view model through setCallBack; it closes the progress
     * shown by the load methods and shows the message.
     */
    override fun responseError(error: String) {
        hideProgress()
        activity?.run { makeToast(error, this) }
    }

    /**
     * binding must exist before setupMap reads the MapView from it, and viewModel must exist
     * before the map-ready callback can load stations.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GasStationLocationFragmentBinding.inflate(layoutInflater)
        setupMap(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(NetworkViewModel::class.java)
        viewModel.setCallBack(this)
        setupFilter(this)
        setListeners()

        return binding.root
    }

    /**
     * The click asks GasNetworkActivity to open place autocomplete with this fragment as listener;
     * the chosen place comes back through onAutoCompleteFound. If the host is another activity,
     * the click does nothing.
     */
    private fun setListeners() {
        activity?.run {
            binding.gasStationLocationAutocompleteFragment.genericAutocompleteText.setOnClickListener {
                (activity as? GasNetworkActivity)?.run {
                    callPlacesAutoComplete(this@GasNetworkLocationFragment)
                }
            }
        }
    }

    /**
     * The dialog reports back through onFilterSelected or onFilterCancel on the listener passed
     * here.
     */
    private fun setupFilter(listener: NetworkFuelCompleteListener) {
        binding.gasNetworkMapFilterLayout.setOnClickListener {
            activity?.run {
                FuelCompleteFilter(this, listener).show()
            }
        }
    }

    private fun loadGasStations() {
        activity?.run {
            showProgres(supportFragmentManager)
        }
        // The list is replaced before the query, so a marker tapped while loading finds no station
        // until results arrive.
        gasStations = ArrayList()
        // The device location is used only while no autocomplete place has been picked.
        if (latGoogle == null && lngGoogle == null) {
            (activity as GasNetworkActivity).run {
                myLocation?.run {
                    // Each emission clears the map and appends every result to gasStations, so
                    // markers and list are rebuilt together.
                    viewModel.consultEstablishment(latitude, longitude, filter).observe(viewLifecycleOwner, Observer { resultGasStations ->
                        googleMap?.clear()
                        resultGasStations.forEach {
                            addMarker(it)
                            gasStations.add(it)
                        }
                        hideProgress()
                    })
                }
            }
        } else {
            safeLet(latGoogle, lngGoogle) { lat, lng ->
                binding.gasNetworkMapFragment.visibility = View.GONE
                viewModel.consultEstablishment(lat, lng, filter)
                    .observe(viewLifecycleOwner, Observer { resultGasStations ->
                        googleMap?.clear()
                        resultGasStations.forEach {
                            addMarker(it)
                            gasStations.add(it)
                        }
                        binding.gasNetworkMapFragment.visibility = View.VISIBLE
                        hideProgress()
                    })
            }
        }
    }

    /**
     * The camera uses the exact coordinates at zoom 17, while the values stored for later queries
     * go through limitDecimalNumbers(4).
     */
    override fun onAutoCompleteFound(latLng: LatLng, placeName: String) {
        googleMap?.clear()
        moveCamera(latLng.latitude, latLng.longitude, 17f)
        latGoogle = latLng.latitude.limitDecimalNumbers(4)
        lngGoogle = latLng.longitude.limitDecimalNumbers(4)
        binding.gasStationLocationAutocompleteFragment.genericAutocompleteText.setText(placeName)
        loadGasStations()
    }

    /**
     * Forwards creation to the MapView, initialises the Maps SDK and wires the close button of the
     * details panel.
     */
    private fun setupMap(savedInstanceState: Bundle?) {
        mMapView = binding.gasNetworkMapFragment
        mMapView?.run {
            onCreate(savedInstanceState)
            // The MapView is resumed as soon as it is created, inside onCreateView; the fragment's
            // onResume, onPause and onDestroy below forward to it as well.
            onResume()
            try {
                // A missing activity throws IllegalStateException, which the catch below prints
                // like any other failure, so map setup carries on.
                MapsInitializer.initialize(activity?.applicationContext ?: throw IllegalStateException("Contexto não disponível para inicializar o MapsInitializer"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            getMapAsync { mMap ->
                mMap.isMyLocationEnabled = true
                mMap.setOnMarkerClickListener(this@GasNetworkLocationFragment)
                googleMap = mMap
                activity?.run {
                    googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.maps_style))
                }
                /* Se tiver localização do usuário, centraliza o mapa e carrega os postos de combustíveis naquele local */
                (activity as? GasNetworkActivity)?.myLocation?.run {
                    moveCamera(latitude, longitude)
                    loadGasStations()
                }
            }
        }
        // Hides the panel that setupDetailsAdapter shows.
        binding.gasNetworkMapDetailsCloseLayout.setOnClickListener {
            binding.gasNetworkMapDetailsLayout.hideViewAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        // The MapView is paused before the fragment itself, and destroyed before it below.
        mMapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mMapView?.onDestroy()
        super.onDestroy()
    }

    private fun addMarker(station: GasStation) {
        safeLet(station.latitude, station.longitude) { lat, lng ->
            googleMap?.addMarker(
                MarkerOptions()
                    .position(LatLng(lat.replace(",",".").toDouble(), lng.replace(",",".").toDouble()))
                    .title(station.name)
                    .snippet(station.establishmentId.toString())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_blue))
            )
        }
    }

    /**
     * The target is moved 0.0005 degrees south so the given point sits a little above the screen
     * centre; for example latitude -23.5505 gives a target of -23.551. With zoom null the camera
     * uses zoomMap, 15.
     */
    private fun moveCamera(latitude: Double, longitud: Double, zoom: Float? = null) {
        val tempLatitude = latitude - 0.0005
        val newLocation = LatLng(tempLatitude, longitud)
        var newZoom = zoomMap
        zoom?.let { newZoom = it }
        val cameraPosition = CameraPosition.Builder().target(newLocation).zoom(newZoom).build()
        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Returning true consumes the click, so the map skips its default info window and camera move
     * and only the details panel opens.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        safeLet(marker.position.latitude, marker.position.longitude) { lat, lng ->
            moveCamera(lat, lng, 18f)
            // The snippet carries the establishmentId written by addMarker. A snippet that is not
            // a whole number, as "null" for a station without id, gives no station.
            val stationId = marker.snippet?.toLongOrNull()
            stationId?.let {
                getStationFromList(it)?.run {
                    setupDetailsDialog(this)
                }
            }
        }
        return true
    }

    /**
     * Linear scan returning the first station whose establishmentId equals id. Stations without an
     * id are skipped, and null comes back when the id is not in the latest load.
     */
    private fun getStationFromList(id: Long): GasStation? {
        gasStations.forEach {
            it.establishmentId?.let { estabId ->
                if (estabId == id) return it
            }
        }
        return null
    }

    /**
     * Fills the panel text and star state. The panel itself only appears once setupDetailsAdapter
     * receives products, so a station without establishmentId leaves the panel as it was.
     */
    private fun setupDetailsDialog(gasStation: GasStation) {
        binding.run {
            locationFragmentDistanceDialog.text = gasStation.distance.toString()
            locationFragmentNameDialog.text = gasStation.name
            locationFragmentAddressDialog.text = gasStation.address
            locationFragmentCityDialog.text = gasStation.city
            handleFavoriteEstab(gasStation)
            gasStation.flag?.run {
                viewModel.setupFlagIcon(binding.locationFragmentLogoDialog, this)
            }
            // The listener is replaced on every call, so the route button always navigates to the
            // station shown last.
            binding.gasStationLocationRouteButton.setOnClickListener {
                safeLet(gasStation.latitude, gasStation.longitude, activity) { lat, lng, activity ->
                    redirectToMapsNavigation(activity, lat.verifyLocationComma().toDouble(), lng.verifyLocationComma().toDouble())
                }
            }
        }
        gasStation.establishmentId?.run {
            setupDetailsAdapter(this)
        }
    }

    /**
     * Sets the star icon from favorite and wires the star to register or remove depending on the
     * current value.
     */
    private fun handleFavoriteEstab(gasStation: GasStation) {
        gasStation.favorite.run {
            // Any value other than "S", null included, is treated as not favourite and normalised
            // to "N".
            if (this == "S") {
                binding.locationFragmentStarButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_full)
                gasStation.favorite = "S"
            }
            else {
                binding.locationFragmentStarButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_star)
                gasStation.favorite = "N"
            }
            // favorite is read at click time, and the service callbacks update it on success, so
            // each successful toggle flips what the next click does.
            binding.locationFragmentStarButton.setOnClickListener {
                if (gasStation.favorite == "S") removeFavoiteEstablishment(gasStation, requireContext())
                else registerFavoiteEstablishment(gasStation, requireContext())
            }
        }
    }

    /**
     * Loads the products of one establishment into a horizontal list and slides the details panel
     * in when they arrive.
     */
    private fun setupDetailsAdapter(estabId: Long) {
        activity?.run {
            showProgres(supportFragmentManager)
        }
        // Observing with the fragment itself as the owner, not viewLifecycleOwner, means observers
        // pile up across view recreations. If product is null, only the progress is hidden.
        viewModel.getEstabProducts(estabId).observe(this, Observer {
            it.product?.let { product ->
                context?.run {
                    hideProgress()
                    binding.locationFragmentDetailsRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    binding.locationFragmentDetailsRecycler.adapter = GasStationMapDetailAdapter(product, this)
                    binding.gasNetworkMapDetailsLayout.showViewAnimation()
                }
            }
            if (it.product == null) hideProgress()
        })
    }

    /**
     * Stores the chosen filter, null included, and reloads around the picked place or the device
     * location.
     */
    override fun onFilterSelected(fuelFilter: GroupFilterReq?) {
        filter = fuelFilter
        loadGasStations()
    }

    /**
     * Only shows a message; the previous filter stays in force.
     */
    override fun onFilterCancel() {
        activity?.run {
            makeToast(getString(R.string.generic_filter_canceled), this)
        }
    }

    /**
     * Needs the current user's cpf; without a user or cpf nothing is sent and no progress appears.
     * On success the star turns full and favorite becomes "S". The passed context is used inside
     * the callbacks instead of requireContext.
     */
    private fun registerFavoiteEstablishment(gasStation: GasStation, context: Context) {
        getCurrentUser()?.cpf?.let { cpf ->
            activity?.run { showProgres(supportFragmentManager) }
            gasStation.establishmentId?.run {
                ServiceRepository().registerFavoiteEstablishment(cpf, this, object : RetrofitResponse<Boolean> {
                    override fun onResponseSuccess(response: Boolean) {
                        hideProgress()
                        makeToast(context.getString(R.string.generic_estab_favorited), context)
                        binding.locationFragmentStarButton.background = ContextCompat.getDrawable(context, R.drawable.ic_star_full)
                        gasStation.favorite = "S"
                    }

                    override fun onResponseError(error: String) {
                        hideProgress()
                        makeToast(error, context)
                    }
                })
            }
        }
    }

    /**
     * Mirror of registerFavoiteEstablishment: on success the star turns empty and favorite becomes
     * "N", so the next star click registers again.
     */
    private fun removeFavoiteEstablishment(gasStation: GasStation, context: Context) {
        getCurrentUser()?.cpf?.let { cpf ->
            activity?.run { showProgres(supportFragmentManager) }
            gasStation.establishmentId?.run {
                ServiceRepository().removeFavoiteEstablishment(cpf, this, object : RetrofitResponse<Boolean> {
                    override fun onResponseSuccess(response: Boolean) {
                        hideProgress()
                        makeToast(context.getString(R.string.generic_estab_unfavorited), context)
                        binding.locationFragmentStarButton.background = ContextCompat.getDrawable(context, R.drawable.ic_star)
                        gasStation.favorite = "N"
                    }

                    override fun onResponseError(error: String) {
                        hideProgress()
                        makeToast(error, context)
                    }
                })
            }
        }
    }
}
