/*
 * Drives a reusable screen that lists gas stations, highlights one "best" station with its prices,
 * and lets the user open routes and mark favorites. Subclasses first let onCreateView inflate the
 * binding, then call the setup methods to wire the search field, the filter, the station list and
 * the best-station panel. The station list and the header both route-click into
 * redirectToMapsNavigation, and list items open a prices dialog. The header stores its station in
 * bestGasStationResponse, and the favorite callbacks and the route button read that same object
 * later.
 */
package quaterix.com.br.motorista.ui.gasnetwork.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.GasStationBaseFragmentBinding
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabItem
import quaterix.com.br.motorista.model.gasstation.GasStation
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.ui.gasnetwork.AutoCompleteListener
import quaterix.com.br.motorista.ui.gasnetwork.activity.GasNetworkActivity
import quaterix.com.br.motorista.ui.gasnetwork.adapter.GasStationAdapter
import quaterix.com.br.motorista.ui.gasnetwork.adapter.GasolinePricesAdapter
import quaterix.com.br.motorista.ui.gasnetwork.dialog.FuelCompleteFilter
import quaterix.com.br.motorista.ui.gasnetwork.dialog.GasolinePricesDialog
import quaterix.com.br.motorista.ui.home.interfaces.NetworkFuelCompleteListener
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.redirectToMapsNavigation
import quaterix.com.br.motorista.utils.extensions.safeLet
import quaterix.com.br.motorista.utils.extensions.setupIcon
import quaterix.com.br.motorista.utils.extensions.showProgres
import quaterix.com.br.motorista.utils.extensions.verifyLocationComma

open class GasNetworkBaseFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so every setup method must run after the view exists, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GasStationBaseFragmentBinding
    /**
     * Station currently shown in the header; favorite callbacks mutate it and the route button
     * reads its coordinates at click time.
     */
    private var bestGasStationResponse: GasStation? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GasStationBaseFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The click listener is attached only if an activity is present at setup time, and clicks do
     * nothing unless the host is a GasNetworkActivity.
     */
    fun setupAutoCompleteTextView(listener: AutoCompleteListener) {
        activity?.let {
            binding.mapsPlaceAutocompleteFragment.genericAutocompleteText.setOnClickListener {
                (activity as? GasNetworkActivity)?.callPlacesAutoComplete(listener)
            }
        }
    }

    /**
     * The activity is checked when the filter is clicked, not when this is called, so a detached
     * fragment just ignores the click.
     */
    fun setupFilter(listener: NetworkFuelCompleteListener) {
        binding.gasStationBaseFilterLayout.setOnClickListener {
            activity?.let {
                FuelCompleteFilter(it, listener).show()
            }
        }
    }

    /**
     * Each row gets two callbacks, one opening the station's prices and one starting navigation;
     * nothing is bound while the fragment has no context.
     */
    fun setupAdapter(list: List<GasStation>) {
        context?.let {
            val adapter = GasStationAdapter(list, { item ->
                pricelickListener(item)
            }, { item ->
                routeClickListener(item)
            },
                it
            )

            binding.gasStationBaseRecycler.apply {
                this.adapter = adapter
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            }
        }
    }

    /**
     * The dialog opens only when both the activity and the station's establishmentId are available
     * to safeLet.
     */
    private fun pricelickListener(gasStation: GasStation) {
        safeLet(activity, gasStation.establishmentId) { activity, id ->
            GasolinePricesDialog(
                activity,
                id
            ).show()
        }
    }

    private fun routeClickListener(gasStation: GasStation) {
        safeLet(
            activity,
            gasStation.latitude,
            gasStation.longitude
        ) { activity, latitude, longitude ->
            redirectToMapsNavigation(activity, latitude.verifyLocationComma().toDouble(), longitude.verifyLocationComma().toDouble())
        }
    }

    fun hideGoogleSearchAndFilter() {
        with(binding) {
            mapsPlaceAutocompleteFragment.genericAutocompleteText.visibility = View.GONE
            mapsPlaceAutocompleteFragment.genericAutocompleteImage.visibility = View.GONE
            gasStationBaseFilterLayout.visibility = View.GONE
        }
    }

    /**
     * The distance label appends " Km" to the number, so a distance of 3.5 reads "3.5 Km".
     */
    fun setupBestHeader(gasStation: GasStation) {
        binding.apply {
            gasStationName.text = gasStation.name
            gasStationDistance.text = "${gasStation.distance.toString()} Km"
            gasStationAddress.text = gasStation.address
            gasStationCity.text = gasStation.city
            gasStationName.text = gasStation.name

            // Because gas below is this same object, the favorite callbacks' updates to
            // bestGasStationResponse also change what the click listener sees, so the next tap
            // toggles the other way.
            bestGasStationResponse = gasStation
            gasStation?.let { gas ->
                if (gas.favorite == "S") {
                    gasStationFavoriteButton.background = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_star_full)
                } else {
                    gasStationFavoriteButton.background = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_star)
                }

                // The listener picks register or remove from the flag at click time, and does
                // nothing if the station has no establishmentId.
                gasStationFavoriteButton.setOnClickListener {
                    if (gas.favorite == "S") {
                        gas.establishmentId?.let {
                            removeFavoiteEstablishment(it, requireActivity())
                        }
                    } else {
                        gas.establishmentId?.let {
                            registerFavoiteEstablishment(it, requireActivity())
                        }
                    }
                }
            }

            // Reads bestGasStationResponse when clicked, so a later setupBestHeader call with
            // another station changes where this button navigates.
            gasStationRouteButton.setOnClickListener {
                val latitude = bestGasStationResponse?.latitude?.let { it.verifyLocationComma() }?.toDouble()
                val longitude = bestGasStationResponse?.longitude?.let { it.verifyLocationComma() }?.toDouble()
                safeLet(latitude, longitude, activity) { latitude, longitude, activity ->
                    redirectToMapsNavigation(activity, latitude, longitude)
                }
            }

            setupIcon(gasStationLogo, gasStation.flag)
        }
    }

    fun setupPricesRecycler(listPrices: List<ConsultProductsEstabItem>) {
        activity?.let {
            binding.gasStationPricesRecycler.apply {
                adapter = GasolinePricesAdapter(listPrices, it)
                layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * The header and price list are filled before the panel becomes visible.
     */
    fun setupBestEstabContent(listPrices: List<ConsultProductsEstabItem>, gasStation: GasStation) {
        setupBestHeader(gasStation)
        setupPricesRecycler(listPrices)
        binding.gasStationBestLayout.visibility = View.VISIBLE
    }

    /**
     * Without a logged-in user with a cpf, nothing happens and no progress is shown.
     */
    private fun registerFavoiteEstablishment(estabId: Long, context: Activity) {
        getCurrentUser()?.cpf?.let { cpf ->

            showProgres(requireActivity().supportFragmentManager)
            ServiceRepository().registerFavoiteEstablishment(cpf, estabId, object : RetrofitResponse<Boolean> {

                // On success the progress is hidden, the filled star is shown and the shared
                // station is flagged "S" so the next tap removes it.
                override fun onResponseSuccess(response: Boolean) {
                    hideProgress()
                    makeToast(context.getString(R.string.generic_estab_favorited), context)
                    binding.gasStationFavoriteButton?.background = ContextCompat.getDrawable(context, R.drawable.ic_star_full)

                    bestGasStationResponse?.favorite = "S"
                }

                // On error the favorite flag and icon stay unchanged and the server's message is
                // shown as a toast.
                override fun onResponseError(error: String) {
                    hideProgress()
                    makeToast(error, context)
                }
            })
        }
    }

    /**
     * Mirrors the register flow, and after success sets the flag to "N" so the next tap registers
     * again.
     */
    private fun removeFavoiteEstablishment(estabId: Long, context: Activity) {
        getCurrentUser()?.cpf?.let { cpf ->
            showProgres(requireActivity().supportFragmentManager)
            ServiceRepository().removeFavoiteEstablishment(cpf, estabId, object : RetrofitResponse<Boolean> {
                override fun onResponseSuccess(response: Boolean) {
                    hideProgress()
                    makeToast(context.getString(R.string.generic_estab_unfavorited), context)
                    binding.gasStationFavoriteButton.background = ContextCompat.getDrawable(context, R.drawable.ic_star)

                    bestGasStationResponse?.favorite = "N"
                }

                override fun onResponseError(error: String) {
                    hideProgress()
                    makeToast(error, context)
                }
            })
        }
    }

    /**
     * Only the empty-state image is toggled; the list and best-station panel keep their current
     * visibility.
     */
    fun showNoContentView() {
        binding.networkBaseFragmentNoContentImage.visibility = View.VISIBLE
    }

    fun hideNoContentView() {
        binding.networkBaseFragmentNoContentImage.visibility = View.GONE
    }
}
