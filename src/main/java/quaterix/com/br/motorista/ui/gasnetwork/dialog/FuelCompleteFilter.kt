/*
 * Collects fuel, flag, product-group and price choices into a single GroupFilterReq and hands it
 * to the NetworkFuelCompleteListener. onCreate inflates the layout and reads the filter catalogue
 * through getFilters(). It then builds a horizontal list for fuels, flags and groups, but only for
 * each of these that is non-null. Tapping a group opens TypeSelectionDialog, seeded with that
 * group's products already stored in filterDto; the result comes back through
 * onSelectionCompleted, which stores it and redraws the group list. The finish button merges the
 * fuel, flag and price choices into filterDto, sends it through onFilterSelected and dismisses,
 * while the close area calls onFilterCancel instead.
 */
package quaterix.com.br.motorista.ui.gasnetwork.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.FuelCompleteFilterDialogBinding
import quaterix.com.br.motorista.model.gasstation.GetFiltersResponse
import quaterix.com.br.motorista.model.gasstation.GroupFilter
import quaterix.com.br.motorista.model.gasstation.GroupFilterReq
import quaterix.com.br.motorista.model.gasstation.GroupFilterResponse
import quaterix.com.br.motorista.ui.gasnetwork.adapter.FuelFlagAdapter
import quaterix.com.br.motorista.ui.gasnetwork.adapter.FuelTypeFilterAdapter
import quaterix.com.br.motorista.ui.gasnetwork.adapter.ProductTypeFilterAdapter
import quaterix.com.br.motorista.ui.home.interfaces.NetworkFuelCompleteListener
import quaterix.com.br.motorista.utils.extensions.getFilters
import quaterix.com.br.motorista.utils.extensions.verifyLocationComma

class FuelCompleteFilter(private val activity: Activity, private val listener: NetworkFuelCompleteListener) :
    Dialog(activity), TypeAdapterInterface, TypeSelectionDialogInterface {

    private lateinit var binding: FuelCompleteFilterDialogBinding
    private var fuelsAdapter: FuelTypeFilterAdapter? = null
    private var flagsAdapter: FuelFlagAdapter? = null
    private var typesAdapter: ProductTypeFilterAdapter? = null
    /**
     * Assigned in onCreate before any loader reads it, so the three load calls must stay after
     * that assignment.
     */
    private lateinit var filterResponse: GetFiltersResponse
    private var maintanceSelected = false
    private var fuelSelected = false
    /**
     * The same list given to the group adapter; updateTypeAdapter indexes it by the position the
     * adapter reported, so the two must stay in the same order.
     */
    private var subtypesList = listOf<GroupFilterResponse>()
    /**
     * Built up over the dialog's lifetime: group choices made through TypeSelectionDialog
     * accumulate here until finish sends the whole object.
     */
    private var filterDto = GroupFilterReq()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = FuelCompleteFilterDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the load calls, which all read filterResponse.
        filterResponse = getFilters()
        loadFuelsAdapter()
        loadFlagsAdapter()
        loadTypesAdapter()
        setListeners()
    }

    private fun loadTypesAdapter() {
        // When groups is null, no adapter is set, typesAdapter stays null and subtypesList stays
        // empty.
        filterResponse.groups?.let {
            binding.fuelCompleteTypeRecycler.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            subtypesList = it
            typesAdapter = ProductTypeFilterAdapter(subtypesList, listener = this, activity)
            binding.fuelCompleteTypeRecycler.adapter = typesAdapter
        }
    }

    private fun loadFlagsAdapter() {
        filterResponse.flags?.let {
            binding.fuelCompleteFilterFlagRecycler.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            flagsAdapter = FuelFlagAdapter(it, activity)
            binding.fuelCompleteFilterFlagRecycler.adapter = flagsAdapter
        }
    }

    private fun loadFuelsAdapter() {
        filterResponse.fuels?.let {
            binding.fuelCompleteFilterRecycler.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            fuelsAdapter = FuelTypeFilterAdapter(it, activity)
            binding.fuelCompleteFilterRecycler.adapter = fuelsAdapter
        }
    }

    private fun setListeners() {
        with(binding) {
            fuelCompleteFilterFinishButton.setOnClickListener { applyFilterTapped() }
            fuelCompleteFilterCloseLayout.setOnClickListener {
                listener.onFilterCancel()
                dismiss()
            }
        }
        setUpTypeFilter()
    }

    private fun applyFilterTapped() {
        // An empty fuel or flag selection leaves the matching field of filterDto as it was rather
        // than writing an empty list.
        fuelsAdapter?.let {
            if (it.getSelectedFuels().isNotEmpty()) {
                filterDto.combustiveis = it.getSelectedFuels()
            }
        }
        flagsAdapter?.let {
            if (it.getSelectedFlags().isNotEmpty()) {
                filterDto.bandeiras = it.getSelectedFlags()
            }
        }
        // A blank field leaves valueMax unchanged; non-blank text that does not parse after
        // verifyLocationComma sets it to null, for example "abc" gives null.
        if (binding.maxPriceEditText.editText?.text.toString().isNotEmpty()) {
            filterDto.valueMax = binding.maxPriceEditText.editText?.text.toString().verifyLocationComma().toDoubleOrNull()
        }
        if (binding.minPriceEdittext.editText?.text.toString().isNotEmpty()) {
            filterDto.valueMin = binding.minPriceEdittext.editText?.text.toString().verifyLocationComma().toDoubleOrNull()
        }
        listener.onFilterSelected(filterDto)
        dismiss()
    }

    private fun setUpTypeFilter() {
        with(binding) {
            // Each tap flips the flag and swaps the background: dark gray when on, light gray when
            // off.
            fuelCompleteFilterTypeFuelLayout.setOnClickListener {
                if (fuelSelected) {
                    fuelSelected = false
                    fuelCompleteFilterTypeFuelLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_button_light_gray)
                } else {
                    fuelSelected = true
                    fuelCompleteFilterTypeFuelLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_button_dark_gray)
                }
            }
            fuelCompleteFilterTypeMaintenceLayout.setOnClickListener {
                if (maintanceSelected) {
                    maintanceSelected = false
                    fuelCompleteFilterTypeMaintenceLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_button_light_gray)
                } else {
                    maintanceSelected = true
                    fuelCompleteFilterTypeMaintenceLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_button_dark_gray)
                }
            }
        }
    }

    /***
     * Method to listen to the type selection
     */

    override fun onTypeSelected(fatherId: Long, position: Int) {
        TypeSelectionDialog(
            activity = activity,
            fatherId = fatherId,
            fatherPosition = position,
            selectedItens = getSelectedListFromType(fatherId),
            listener = this

        ).show()
    }

    /**
     * Returns the product list of the first group with this id whose list is non-null; null means
     * TypeSelectionDialog opens with nothing preselected.
     */
    private fun getSelectedListFromType(fatherId: Long): List<Long>? {
        filterDto.grupos?.forEach {
            if (it.idGrupo == fatherId) {
                it.produtosFiltrados?.let { products -> return products }
            }
        }
        return null
    }

    /***
     * Method to receive the type selection
     */

    override fun onSelectionCompleted(fatherId: Long, fatherPosition: Int, products: List<Long>) {
        // Every stored group with a matching id gets the new product list, including an empty one;
        // exists records whether any matched.
        var exists = false
        filterDto.grupos?.forEach {
            if (it.idGrupo == fatherId) {
                it.produtosFiltrados = products
                exists = true
            }
        }
        // The group list is created lazily, so the first selection for any group falls through to
        // the append below.
        if (filterDto.grupos == null) {
            filterDto.grupos = arrayListOf()
        }
        if (exists.not()) {
            // For example, the first choice of products 5 and 9 for group 3 appends
            // GroupFilter([5, 9], 3); a later choice for group 3 replaces that list in the loop
            // above.
            filterDto.grupos?.add(GroupFilter(products, fatherId))
        }
        updateTypeAdapter(fatherPosition, products)
    }

    private fun updateTypeAdapter(fatherPosition: Int, products: List<Long>) {
        // A group is marked selected only when at least one product is chosen; clearing every
        // product for position 2 sets its selected back to false.
        if (products.isNotEmpty()) subtypesList[fatherPosition].selected =
            true else subtypesList[fatherPosition].selected = false
        // A new adapter is built over the updated list and attached, so the recycler redraws with
        // the changed selected flags.
        typesAdapter = ProductTypeFilterAdapter(productList = subtypesList, listener = this, activity)
        binding.fuelCompleteTypeRecycler.adapter = typesAdapter
    }
}
