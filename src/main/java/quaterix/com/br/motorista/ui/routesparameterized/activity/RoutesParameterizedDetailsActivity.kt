/*
 * Shows one parameterized route on a Google Map and links it to turn-by-turn navigation. onCreate
 * reads the route from the intent, asks for location permission and waits for the map. The
 * device's last known location, when it can be read, becomes the origin of the navigation link.
 * onMapReady stores the map and only then loads the route detail from the view model, because the
 * detail observer adds markers, draws the path fetched from the Directions service through
 * Retrofit, and moves the camera. Establishments go both into a list that takes turns with the
 * route card and onto the map as markers, and either one opens a detail dialog.
 */
package quaterix.com.br.motorista.ui.routesparameterized.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.RouteSelectedBinding
import quaterix.com.br.motorista.model.routesparameterized.RouteDetailResponse
import quaterix.com.br.motorista.model.routesparameterized.RouteEstablishmentDetail
import quaterix.com.br.motorista.model.routesparameterized.RouteResponse
import quaterix.com.br.motorista.model.routesparameterized.google.DirectionResponse
import quaterix.com.br.motorista.service.IService
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.ui.routesparameterized.adapter.EstablishmentRouteAdapter
import quaterix.com.br.motorista.ui.routesparameterized.dialog.EstablishmentDetailDialog
import quaterix.com.br.motorista.ui.routesparameterized.viewmodel.RoutesParameterizedDetailsViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.getContext
import quaterix.com.br.motorista.utils.extensions.getContract

/**
 * Registered with the view model through setCallBack, and its responseError only writes the
 * message to the log.
 */
class RoutesParameterizedDetailsActivity : AppCompatActivity(), OnMapReadyCallback, IGenericCallback {

    private lateinit var binding: RouteSelectedBinding
    private lateinit var map: GoogleMap

    private lateinit var viewModel: RoutesParameterizedDetailsViewModel

    /**
     * Set to each response emitted by the route detail LiveData.
     */
    private var currentRouteDetail: RouteDetailResponse? = null

    /**
     * Backs the establishment list and is searched by marker tag, which holds the establishment
     * id, when a marker is tapped.
     */
    private val detailsList: MutableList<RouteEstablishmentDetail> = mutableListOf()
    private var routeId: Int = 0
    private var clientId: Long = 0

    /**
     * Fixed fallback start of the navigation link. getLastLocation replaces it with the device's
     * last known location when one is returned.
     */
    private var originLat = -10.3333333
    private var originLng = -53.2

    /**
     * Starts equal to the fallback origin and is replaced by the route's "D" point. A route with
     * no "D" point therefore gives a link that ends where it starts.
     */
    private var destLat = originLat
    private var destLng = originLng

    /**
     * Entries are "lat,lng" strings. They are joined with "/" for the navigation link and with "|"
     * for the Directions request.
     */
    private var waypoints = arrayListOf<String>()

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RouteSelectedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel =
            ViewModelProviders.of(this)[RoutesParameterizedDetailsViewModel::class.java]
        viewModel.setCallBack(this)

        // Obter a referência do FusedLocationProviderClient
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Verificar e solicitar permissões de localização, se necessário
        checkAndRequestLocationPermissions()
        // If the extra is missing or is not a RouteResponse, routeId stays 0, no title is set, and
        // the detail request is still made with id "0".
        val item = intent.extras?.get("EXTRA_ROUTE")
        val route = if (item is RouteResponse) item else null
        // The non-null assertion throws if the contract has no clientId.
        clientId = getContract().clientId!!

        route?.let {
            routeId = route.id
            setTitle(route.description!!)
        }

        setButtonListener()

        // The route detail is loaded by onMapReady, as its markers and camera need the map.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapRoute) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        // While the list is showing, Back swaps it for the route card. Otherwise the callback
        // disables itself before re-dispatching, so the default back handling runs instead of this
        // callback again.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.routeDetailEstablishmentList.visibility == View.VISIBLE) {
                    binding.routeViewCard.visibility = View.VISIBLE
                    binding.routeDetailEstablishmentList.visibility = View.GONE
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    private fun setTitle(desc: String) {
        // For example, a 25-character description keeps its first 20 characters, while one of
        // exactly 20 is kept whole.
        val title = if (desc.length > 20) {
            desc.substring(0, 20)
        } else {
            desc
        }
        binding.routesSelectedToolbar.setup(this, title)
    }

    private fun setButtonListener() {
        binding.btnStartRoute.setOnClickListener {
            // The link starts at the device origin, not at the route's "O" point. With origin
            // -10.0,-53.0, waypoints "1.0,2.0" and "3.0,4.0", and destination 5.0,6.0, it becomes
            // .../dir/-10.0,-53.0/1.0,2.0/3.0,4.0/5.0,6.0.
            var url =
                "https://www.google.com/maps/dir/$originLat,$originLng/"

            if (waypoints.isNotEmpty()) {
                url += waypoints.joinToString("/") + "/"
            }

            url += "$destLat,$destLng"

            // Cria um intent com a ação de VIEW e a URL do Google Maps
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            // Uses ACTION_VIEW, so whichever installed app handles this URL opens it.
            startActivity(intent)
        }
        // The back callback and establishmentItemClicked reverse this swap.
        binding.btnShowEstablishments.setOnClickListener {
            binding.routeViewCard.visibility = View.GONE
            binding.routeDetailEstablishmentList.visibility = View.VISIBLE
        }
    }

    private fun checkAndRequestLocationPermissions() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Only permissions not yet granted are requested. When both are already held, the location
        // is read at once.
        val permissionsNeeded = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsNeeded.isNotEmpty()) {
            // The same request code is matched in onRequestPermissionsResult to pick out this
            // request.
            ActivityCompat.requestPermissions(this, permissionsNeeded.toTypedArray(), RouteEstablishmentDetail.REQUEST_CODE_LOCATION)
        } else {
            // Permissões já concedidas, obtenha a localização
            getLastLocation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RouteEstablishmentDetail.REQUEST_CODE_LOCATION) {
            // Pairs each result with its permission by index and keeps the names of the denied
            // ones.
            val deniedPermissions = grantResults.asList().mapIndexedNotNull { index, result ->
                if (result == PackageManager.PERMISSION_DENIED) permissions[index] else null
            }
            // The location is read unless the approximate location was denied, as coarse
            // permission alone is enough.
            if (Manifest.permission.ACCESS_COARSE_LOCATION !in deniedPermissions) {
                getLastLocation()
            }
        }
    }

    private fun getLastLocation() {
        // Proceeds when at least one of the two permissions is granted.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permissões ainda não concedidas
            return
        }

        // The lookup is asynchronous, so a button tap or list built before it completes uses the
        // previous origin. When no cached fix exists, the result is null and the origin is left
        // unchanged.
        fusedLocationClient.lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                val location: Location = task.result
                originLat = location.latitude
                originLng = location.longitude
            }
        }
    }

    private fun showEstablishmentDetail(
        establishment: RouteEstablishmentDetail,
        showOnlyFuel: Boolean
    ) {
        val dialog = EstablishmentDetailDialog(this, establishment, showOnlyFuel)
        dialog.show()
    }

    /**
     * Nothing is loaded when clientId is null. A null id would be sent as the text "null".
     */
    private fun loadRouteDetail(clientId: Long?, id: Int?) {
        clientId?.let {
            val routeDetail = viewModel.getRouteSelected(clientId, id.toString())
            // Each emission appends to detailsList and waypoints and adds new markers without
            // clearing the old ones, so a second emission duplicates entries. The observer also
            // uses map, which onMapReady sets before it calls this.
            routeDetail.observe(this@RoutesParameterizedDetailsActivity) { response ->
                currentRouteDetail = response
                // The non-null assertion throws if the LiveData emits null.
                setupRouteDetailsView(response!!)

                // Origem da rota; a origem do usuário (originLat/originLng) não é alterada
                var routeOriginLat = 0.0
                var routeOriginLng = 0.0
                for ((idx, v) in response.points.withIndex()) {
                    // Route points are tagged 0, which the marker click listener ignores, and are
                    // titled by their position, e.g. "Ponto 2".
                    addMarker(v.type, tag = 0, "Ponto $idx", v.lat, v.lng)
                    // Points of any other type get a default marker and play no part in the path
                    // or the link.
                    when (v.type) {
                        "O" -> {
                            routeOriginLat = v.lat
                            routeOriginLng = v.lng
                        }

                        "D" -> {
                            destLat = v.lat
                            destLng = v.lng
                        }

                        "P" -> {
                            waypoints.add("${v.lat},${v.lng}")
                        }
                    }
                }
                // The drawn path starts at the route's own origin, while the navigation button
                // starts at the device origin.
                traceRouteMaps(routeOriginLat, routeOriginLng, destLat, destLng, waypoints)
                // Centers on the route origin at zoom level 5.
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(routeOriginLat, routeOriginLng),
                        5f
                    )
                )
            }
        }
    }

    private fun setupRouteDetailsView(routeDetail: RouteDetailResponse) {

        val establishments = routeDetail.routeEstablishments

        // Selected establishments take precedence. For example, 3 establishments with 1 selected
        // show just that one, and with none selected all 3 are shown.
        val selectedEstablishments = establishments.filter { it.selected }

        val routeEstablishments =
            if (selectedEstablishments.isNotEmpty()) selectedEstablishments else establishments

        for (establishment in routeEstablishments) {
            // Copies the nested establishment details into the flat type used by the list, the
            // dialog and the marker lookup.
            detailsList.add(
                RouteEstablishmentDetail(
                    id = establishment.idEstablishment,
                    name = establishment.detailsEstablishment.name,
                    lat = establishment.detailsEstablishment.lat,
                    lng = establishment.detailsEstablishment.lng,
                    address = establishment.detailsEstablishment.address,
                    brand = establishment.detailsEstablishment.brand,
                    services = establishment.detailsEstablishment.services,
                    kilometer = establishment.detailsEstablishment.kilometer,
                    listFuel = establishment.detailsEstablishment.listFuel
                )
            )
            // The establishment id becomes the marker tag, which the click listener uses to find
            // this entry. An id of 0 would be ignored on click.
            addMarker(
                "E",
                establishment.idEstablishment,
                establishment.detailsEstablishment.name,
                establishment.detailsEstablishment.lat,
                establishment.detailsEstablishment.lng
            )
        }
        // Receives the whole accumulated detailsList, not just this response's entries.
        initRecyclerEstablishmentView(detailsList)
    }

    private fun initRecyclerEstablishmentView(establishments: List<RouteEstablishmentDetail>) {
        // With no establishments, no adapter is set and the list stays hidden.
        if (establishments.isEmpty()) return
        // The origin is passed by value here, so a location that arrives later does not reach this
        // adapter. Taps in the list open the dialog with showOnlyFuel set to true.
        binding.establishmentListRecyclerview.adapter = EstablishmentRouteAdapter(
            establishments,
            originLat,
            originLng,
            { item ->
                establishmentItemClicked(item, true)
            },
            this
        )
        binding.establishmentListRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.establishmentListRecyclerview.visibility = View.VISIBLE
    }

    /**
     * Brings back the route card before opening the dialog, so closing the dialog returns to the
     * map view.
     */
    private fun establishmentItemClicked(item: RouteEstablishmentDetail, showOnlyFuel: Boolean) {
        binding.routeViewCard.visibility = View.VISIBLE
        binding.routeDetailEstablishmentList.visibility = View.GONE
        showEstablishmentDetail(item, showOnlyFuel)
    }

    private fun addMarker(type: String, tag: Int, desc: String, lat: Double, lng: Double) {

        val position = LatLng(lat, lng)
        // "O" points are green, while "D" and "P" points share the red default. Establishments use
        // a drawable, and any other type uses the default marker.
        val icon: BitmapDescriptor = when (type) {
            "O" -> BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)
            "D" -> BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)
            "E" -> generateBitmapDescriptorFromRes(applicationContext, R.drawable.ic_logo_map)
            "P" -> BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)
            else -> BitmapDescriptorFactory.defaultMarker()
        }

        val markerOptions = MarkerOptions()
            .position(position)
            .title(desc)
            .icon(icon)

        // The non-null assertion throws if the map returns no marker.
        val marker: Marker = map.addMarker(markerOptions)!!
        marker.tag = tag
    }

    override fun onMapReady(googleMap: GoogleMap) {

        // Marker taps open the dialog with showOnlyFuel set to false, unlike list taps.
        googleMap.setOnMarkerClickListener { clickItem ->
            val markerId = clickItem.tag
            if (markerId != 0) {
                // Takes the first entry whose id equals the Int tag.
                detailsList.filter { markerId is Int && it.id == markerId }.let {
                    establishmentItemClicked(
                        it[0],
                        false
                    )
                }
            }
            // Returning true consumes the click, so the map's default behavior of centering the
            // camera and showing the info window does not run.
            true
        }
        // Must be assigned before loadRouteDetail, because the detail observer uses map.
        map = googleMap
        loadRouteDetail(clientId, routeId)
    }

    override fun responseError(error: String) {
        Log.e("Error", error)
    }

    private fun generateBitmapDescriptorFromRes(
        context: Context,
        resId: Int,
    ): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, resId)
        // Bounds and bitmap both use the drawable's intrinsic size, so the icon is drawn at its
        // natural pixel size. The non-null assertion throws if the resource cannot be loaded.
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun traceRouteMaps(
        routeOriginLat: Double,
        routeOriginLng: Double,
        routeDestLat: Double,
        routeDestLng: Double,
        waypointsStr: ArrayList<String>
    ) {
        // For example, waypoints "1.0,2.0" and "3.0,4.0" are sent as "1.0,2.0|3.0,4.0", and an
        // empty list is sent as an empty string. The key comes from a string resource.
        RetrofitClient.apiServices()
            .getDirection(
                origin = "$routeOriginLat,$routeOriginLng",
                destination = "$routeDestLat,$routeDestLng",
                waypoints = waypointsStr.joinToString("|"),
                apiKey = getString(R.string.generic_maps_key)
            )
            .enqueue(object : Callback<DirectionResponse> {
                override fun onResponse(
                    call: Call<DirectionResponse>,
                    response: Response<DirectionResponse>
                ) {
                    // Retrofit calls onResponse for every HTTP reply, including error statuses,
                    // and the response is passed on as received.
                    ServiceRepository().drawPolyline(map, response)
                }

                override fun onFailure(call: Call<DirectionResponse>, t: Throwable) {
                    // Network or conversion failures are only logged, and only when they carry a
                    // message.
                    t.localizedMessage?.let { Log.e("Error", it) }
                }
            })
    }

    /**
     * Builds a new Retrofit instance on each call, with Gson conversion and a base URL read from a
     * string resource through the getContext extension.
     */
    private object RetrofitClient {
        fun apiServices(): IService {
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(getContext().getString(R.string.directions_base_url))
                .build()
                .create(IService::class.java)
        }
    }
}
