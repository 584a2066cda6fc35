/*
 * Lists gas stations with name, distance, address, city, a brand logo and a favorite star. Route
 * and prices taps are passed to the two callbacks given to the constructor. A star tap reads the
 * station's `favorite` code ("S" or anything else), starts the matching add or remove request
 * through ServiceRepository, and then flips the code and the star at once. Because the code is
 * updated before the request answers, a request that fails only shows its error in a toast and
 * leaves the local "S"/"N" value as already set. notifyDataSetChanged then rebinds all rows, and
 * binding repaints each star from the stored code.
 */
package quaterix.com.br.motorista.ui.gasnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ItemGasStationBinding
import quaterix.com.br.motorista.model.gasstation.GasStation
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.setupIcon

/**
 * `pricelickListener` gets the station when the prices button is tapped and `routeClickListener`
 * gets it when the route button is tapped; the adapter does nothing else with them.
 */
class GasStationAdapter(
    private var stationsList: List<GasStation>,
    private val pricelickListener: (GasStation) -> Unit,
    private val routeClickListener: (GasStation) -> Unit,
    var context: Context
) : RecyclerView.Adapter<GasStationAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGasStationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGasStationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gasStationItem = stationsList[position]

        with(holder.binding) {
            this.itemGasStationRouteButton.setOnClickListener() {
                routeClickListener.invoke(gasStationItem)
            }

            this.itemGasStationPricesButton.setOnClickListener {
                pricelickListener.invoke(gasStationItem)
            }

            this.itemGasStationName.text = gasStationItem.name
            // The distance is printed as it is with a fixed suffix, so a distance of 3.5 shows as
            // "3.5 Km".
            this.itemGasStationDistance.text = "${gasStationItem.distance} Km"
            this.itemGasStationAddress.text = gasStationItem.address
            this.itemGasStationCity.text = gasStationItem.city
            this.itemGasStationName.text = gasStationItem.name

            this.itemGasStationFavoriteButton.setOnClickListener {

                // "S" marks a favorite; any other value, null included, is treated as not a
                // favorite, so the tap starts the add path.
                if (stationsList[position].favorite == "S") {
                    // When establishmentId is null the whole block is skipped: no request is sent
                    // and the star and code stay as they are.
                    this@GasStationAdapter.stationsList[position].establishmentId?.run {
                        removeFavoiteEstablishment(this, context)

                        this@with.itemGasStationFavoriteButton.background =
                            ContextCompat.getDrawable(context, R.drawable.ic_star)
                        this@GasStationAdapter.stationsList[position].favorite = "N"
                        // This rebinds every row, so the star painted just above is painted again
                        // from the updated code.
                        notifyDataSetChanged()
                    }
                } else {
                    this@GasStationAdapter.stationsList[position].establishmentId?.run {
                        registerFavoiteEstablishment(this, context)

                        this@with.itemGasStationFavoriteButton.background =
                            ContextCompat.getDrawable(context, R.drawable.ic_star_full)
                        this@GasStationAdapter.stationsList[position].favorite = "S"
                        notifyDataSetChanged()
                    }
                }
            }

            // Both the star drawn on bind and the toggle read the same "S" code, so the star
            // matches the stored favorite state.
            if (gasStationItem.favorite == "S") {
                this.itemGasStationFavoriteButton.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_star_full)
            } else {
                this.itemGasStationFavoriteButton.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_star)
            }

            this.itemGasStationLogo.run {
                // The logo is chosen by setupIcon from the station's flag.
                setupIcon(this, gasStationItem.flag)
            }
        }
    }

    /**
     * Sends the favorite request only when there is a current user with a non-null cpf; in any
     * other case it does nothing and shows no message. On success it shows a fixed confirmation
     * toast whatever Boolean comes back, and on error it shows the error text.
     */
    private fun registerFavoiteEstablishment(estabId: Long, context: Context) {
        val user = getCurrentUser()
        if (user != null) {
            user.cpf?.apply {
                ServiceRepository().registerFavoiteEstablishment(
                    this, estabId,
                    object : RetrofitResponse<Boolean> {
                        override fun onResponseSuccess(response: Boolean) {
                            makeToast(context.getString(R.string.generic_estab_favorited), context)
                        }

                        override fun onResponseError(error: String) {
                            makeToast(error, context)
                        }
                    }
                )
            }
        }
    }

    /**
     * Mirrors the register call with the remove request: the same user and cpf checks, a fixed
     * confirmation toast on success, and the error text in a toast on failure.
     */
    private fun removeFavoiteEstablishment(estabId: Long, context: Context) {
        val user = getCurrentUser()
        if (user != null) {
            user.cpf?.apply {
                ServiceRepository().removeFavoiteEstablishment(
                    this, estabId,
                    object : RetrofitResponse<Boolean> {
                        override fun onResponseSuccess(response: Boolean) {
                            makeToast(context.getString(R.string.generic_estab_unfavorited), context)
                        }

                        override fun onResponseError(error: String) {
                            makeToast(error, context)
                        }
                    }
                )
            }
        }
    }

    /**
     * The row count follows the list given to the constructor, since the adapter only changes
     * fields inside items and never adds or removes any.
     */
    override fun getItemCount(): Int {
        return stationsList.count()
    }
}
