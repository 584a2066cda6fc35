/*
 * Shows a fuel-only filter dialog and reports the chosen fuels to a NetWorkStationsFilterListener.
 * onCreate inflates the layout, fills a horizontal list with the fuels from getFilters() and wires
 * the buttons. Finishing sends a GroupFilterReq with only the fuel list set, but only when at
 * least one fuel is selected; otherwise a toast is shown and the dialog stays open. The close area
 * calls onFilterCancel and dismisses.
 */
package quaterix.com.br.motorista.ui.gasnetwork.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.IndicationFilterDialogBinding
import quaterix.com.br.motorista.model.gasstation.FuelFilterResponse
import quaterix.com.br.motorista.model.gasstation.GroupFilterReq
import quaterix.com.br.motorista.ui.gasnetwork.adapter.FuelTypeFilterAdapter
import quaterix.com.br.motorista.ui.gasnetwork.fragment.NetWorkStationsFilterListener
import quaterix.com.br.motorista.utils.extensions.getFilters
import quaterix.com.br.motorista.utils.extensions.makeToast

class FuelIndicationFilter(private val activity: Activity,
                           private val listener: NetWorkStationsFilterListener) : Dialog(activity) {

    private lateinit var binding: IndicationFilterDialogBinding
    private var fuelsAdapter: FuelTypeFilterAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = IndicationFilterDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadFuelsAdapter()
        setListeners()
    }

    private fun loadFuelsAdapter() {
        binding.indicationFilterRecycler.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        fuelsAdapter = FuelTypeFilterAdapter(getFuels(), activity)
        binding.indicationFilterRecycler.adapter = fuelsAdapter
    }

    /**
     * Falls back to an empty list when fuels is null, so the adapter is always created and
     * fuelsAdapter is set.
     */
    private fun getFuels() = getFilters().fuels ?: mutableListOf<FuelFilterResponse>()

    private fun setListeners() {
        binding.indicationFilterFinishButton.setOnClickListener { listener.onFilterCancel() }
        // A second setOnClickListener on the same view replaces the first, so a tap on finish runs
        // applyFilterTapped.
        binding.indicationFilterFinishButton.setOnClickListener { applyFilterTapped() }
        binding.indicationFilterCloseLayout.setOnClickListener {
            listener.onFilterCancel()
            dismiss()
        }
    }

    private fun applyFilterTapped() {
        fuelsAdapter?.let {
            if (it.getSelectedFuels().isNotEmpty()) {
                // A new request is built on each tap with all three constructor values null, and
                // only combustiveis is filled in.
                val filter = GroupFilterReq(null, null, null)
                filter.combustiveis = it.getSelectedFuels()
                listener.onFilterSelected(filter)
                dismiss()
            } else {
                // With no fuel selected, nothing is sent and the dialog is not dismissed.
                makeToast(activity.getString(R.string.generic_selec_contract), activity)
            }
        }
    }
}
