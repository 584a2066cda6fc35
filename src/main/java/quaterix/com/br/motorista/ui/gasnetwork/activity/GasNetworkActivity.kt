/*
 * Hosts the gas network screen, which first asks LocationActivity for the device position and
 * attaches the selected fragment only when that request returns OK. Each of the four bottom tabs
 * swaps in a new fragment and redraws its highlight. Fragments can call callPlacesAutoComplete to
 * open the Places overlay. Both results come back through onActivityResult, told apart by request
 * code, and the searchingPlaces flag decides whether a cancel closes the screen.
 */
package quaterix.com.br.motorista.ui.gasnetwork.activity

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityGasNetworkBinding
import quaterix.com.br.motorista.ui.gasnetwork.AutoCompleteListener
import quaterix.com.br.motorista.ui.gasnetwork.fragment.GasNetworkAllFragment
import quaterix.com.br.motorista.ui.gasnetwork.fragment.GasNetworkFavoritesFragment
import quaterix.com.br.motorista.ui.gasnetwork.fragment.GasNetworkLocationFragment
import quaterix.com.br.motorista.ui.gasnetwork.fragment.GasNetworkStationsFragment
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.LocationActivity
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.safeLet

class GasNetworkActivity : AppCompatActivity(), IGenericCallback {

    private lateinit var binding: ActivityGasNetworkBinding
    /**
     * Stays null until an OK location result arrives, and is replaced by each later one.
     */
    var myLocation: Location? = null
    /**
     * Fragment that the next setUpFragment call shows; it starts as GasNetworkAllFragment, and
     * each tab click replaces it with a new instance.
     */
    private lateinit var selectedFragment: Fragment

    /**
     * Set by callPlacesAutoComplete; only the most recent caller receives the chosen place.
     */
    private var autoCompleteListener : AutoCompleteListener? = null

    private var searchingPlaces = false // Used to leave this activity only when a gps canceled happens but not the places one


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGasNetworkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectedFragment = GasNetworkAllFragment()

        binding.gasStationsBottomMenu.setup("GAS_STATION", this)
        binding.gasStationsToolbar.setup(this, getString(R.string.gas_network_title))

        // Nothing is attached to the container here; content appears only after this request
        // returns OK with a location.
        startActivityForResult(Intent(this@GasNetworkActivity, LocationActivity::class.java), LOCATION_REQUEST)

        setListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK and CANCELED are acted on; any other result code falls through to hideProgress.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                LOCATION_REQUEST -> {
                    returnLocationGps(data)
                }

                AUTOCOMPLETE_REQUEST -> {
                    returnLocationPlacesAutoComplete(data)
                    searchingPlaces = false
                }
            }
        }

        // If the location request is cancelled, searchingPlaces is false and the screen finishes.
        // If the Places overlay is cancelled, the flag is true, so only the toast shows and the
        // flag is reset.
        if (resultCode == Activity.RESULT_CANCELED) {
            val errorMsg = getString(R.string.generic_canceled_operation)
            makeToast(errorMsg)
            if (!searchingPlaces) {
                finish()
            }
            searchingPlaces = false
        }

        // Runs after every result, whatever its code.
        hideProgress()
    }

    /**
     * Opens the Google Places autocomplete screen and reports the chosen place to the listener
     */
    fun callPlacesAutoComplete(listener: AutoCompleteListener) {
        autoCompleteListener = listener
        val client = Places.createClient(this)
        // Name and coordinates are the fields that returnLocationPlacesAutoComplete reads back
        // from the returned place.
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
        val sessionToken = AutocompleteSessionToken.newInstance()
        client.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder()
                .setCountry("BR")
                .setSessionToken(sessionToken)
                .build())
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .build(this)
        // Set before launching so that a cancel from the overlay does not close this screen.
        searchingPlaces = true
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST)
    }

    /**
     * This function is called when a location from google places returns
     */
    private fun returnLocationPlacesAutoComplete(data: Intent?) {
        data?.let {
            val place = Autocomplete.getPlaceFromIntent(data)
            // The lambda receives latLng and name as non-null values, which the listener's
            // parameters require.
            safeLet(place.latLng, place.name){ latLng, name ->
                autoCompleteListener?.onAutoCompleteFound(latLng, name)
            }
        }
    }

    /**
     * This function is called when current GPS status requested returns
     */
    private fun returnLocationGps(data: Intent?) {
        data?.let {
            // Each OK location result stores the position and then shows selectedFragment again.
            myLocation = it.getParcelableExtra<Parcelable>(LocationActivity.KEY_LOCATION) as Location
            setUpFragment()
        }
    }

    private fun setUpFragment() {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        val noFragmentAttached = supportFragmentManager.fragments.isEmpty()
        // The animations are set before add or replace, as they apply only to the operations that
        // follow them.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        // On the first call the fragment is added, and afterwards it is replaced, so the container
        // holds a single fragment.
        if (noFragmentAttached) {
            transaction.add(binding.gasStationsFrameLayout.id, selectedFragment)
        } else {
            transaction.replace(binding.gasStationsFrameLayout.id, selectedFragment)
        }

        // commitAllowingStateLoss lets this run from onActivityResult or a click even after state
        // has been saved. The trade-off is that the change can be lost if the activity is later
        // restored.
        transaction.commitAllowingStateLoss()
    }

    private fun setListeners() {
        // Each tab builds a new fragment instance, so tapping the current tab again reloads it
        // instead of reusing the old one.
        binding.gasStationsAllLayout.setOnClickListener {
            selectedFragment = GasNetworkAllFragment()
            allLayoutSelected()
        }

        binding.gasStationsFavoritesLayout.setOnClickListener {
            selectedFragment = GasNetworkFavoritesFragment()
            favoritesSelected()
        }

        binding.gasStationsLocationLayout.setOnClickListener {
            selectedFragment = GasNetworkLocationFragment()
            locationSelected()
        }

        binding.gasStationsGasStationLayout.setOnClickListener {
            selectedFragment = GasNetworkStationsFragment()
            gasStationSelected()
        }
    }

    // Tap programmatically
    fun tapAllLayout() {
        // performClick runs the All tab's listener, so it also resets selectedFragment to a new
        // GasNetworkAllFragment before showing it.
        binding.gasStationsAllLayout.performClick()
    }

    fun allLayoutSelected() {
        // Resetting all four tabs first leaves only the tapped one highlighted.
        cleanSelections()
        binding.gasStationsAllTextview.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        setUpFragment()
    }

    fun favoritesSelected() {
        cleanSelections()
        binding.gasStationsFavoritesImage.setImageResource(R.drawable.ic_star_full)
        setUpFragment()
    }

    fun locationSelected() {
        cleanSelections()
        binding.gasStationsLocationImage.setImageResource(R.drawable.ic_place_full)
        setUpFragment()
    }

    fun gasStationSelected() {
        cleanSelections()
        binding.gasStationsGasStationImage.setImageResource(R.drawable.ic_gas_station_full)
        setUpFragment()
    }

    private fun cleanSelections() {
        binding.gasStationsAllTextview.setTextColor(ContextCompat.getColor(this, R.color.selected_bottom_card_color))
        binding.gasStationsFavoritesImage.setImageResource(R.drawable.ic_star)
        binding.gasStationsLocationImage.setImageResource(R.drawable.ic_place)
        binding.gasStationsGasStationImage.setImageResource(R.drawable.ic_gas_station)
    }

    override fun responseError(error: String) {
        TODO("not implemented")
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the location result from the
         * autocomplete result.
         */
        private const val LOCATION_REQUEST = 1
        private const val AUTOCOMPLETE_REQUEST = 2
    }
}
