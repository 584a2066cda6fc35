/*
 * Loads the sub-types under the parent fatherId and lets the user tick some of them. selectedItens
 * marks the ones already chosen. The contract's driverManagement value decides the endpoint: "N"
 * queries by vehicle, and any other value queries by client and CPF. Both paths share the same
 * outcome handling: the animation is hidden, an empty list shows the no-content view, and an error
 * shows a toast and closes the dialog. The finish button passes the adapter's selection to the
 * listener, along with fatherId and fatherPosition.
 */
package quaterix.com.br.motorista.ui.gasnetwork.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import quaterix.com.br.motorista.databinding.TypeSelectionDialogBinding
import quaterix.com.br.motorista.model.gasstation.SubGroupResponse
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.ui.gasnetwork.adapter.ProductSubTypeFilterAdapter
import quaterix.com.br.motorista.utils.extensions.getCarPlate
import quaterix.com.br.motorista.utils.extensions.getContract
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.safeLet

class TypeSelectionDialog(val activity: Activity, private val fatherId: Long, private val fatherPosition: Int, private val selectedItens: List<Long>?,private val listener: TypeSelectionDialogInterface) : Dialog(activity) {

    lateinit var binding: TypeSelectionDialogBinding
    /**
     * This stays null until a non-empty response arrives. Until then, the finish button does
     * nothing.
     */
    private var typesAdapter: ProductSubTypeFilterAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = TypeSelectionDialogBinding.inflate(layoutInflater)
        setContentView( binding.root )
        setListeners()
        loadSubGroup()
    }

    private fun loadSubGroup(){
        binding.typeSelectionDialogAnimation.visibility = View.VISIBLE
        // If driverManagement is null, no request is sent and the loading animation stays visible.
        getContract().driverManagement?.let {driverManagement ->
            if(driverManagement == "N")
                loadSubGroupNotDriver()
            else
                loadSubGroupDriver()
        }
    }

    /**
     * Hiding the finish button here means an empty result can only be closed through the close
     * layout.
     */
    private fun showNoContentView(){
        binding.typeSelectionNoContentView.visibility = View.VISIBLE
        binding.typeSelectionFinishButton.visibility = View.GONE
    }



    private fun setupAdapter(subGroups: List<SubGroupResponse>){
        binding.typeSelectionRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // selectedItens can be null. It is passed to the adapter as-is so the adapter can
        // preselect earlier choices.
        typesAdapter = ProductSubTypeFilterAdapter(subGroups,
                selectedItens,
                activity)
        binding.typeSelectionRecycler.adapter = typesAdapter
    }

    private fun loadSubGroupDriver(){
        // The driver endpoint is queried with the contract's clientId and the current user's CPF,
        // scoped to fatherId.
        safeLet(getContract().clientId, getCurrentUser()?.cpf){ clientId, cpf ->
            ServiceRepository().consultSubFiltersDriver(clientId, cpf, fatherId, object : RetrofitResponse<List<SubGroupResponse>>{
                override fun onResponseSuccess(response: List<SubGroupResponse>) {
                    binding.typeSelectionDialogAnimation.visibility = View.GONE
                    if(response.isEmpty()) {
                        showNoContentView()
                    }else{
                        setupAdapter(response)
                    }
                }
                override fun onResponseError(error: String) {
                    binding.typeSelectionDialogAnimation.visibility = View.GONE
                    makeToast(error, activity)
                    dismiss()
                }
            })

        }
    }

    private fun loadSubGroupNotDriver(){
        // Without a car plate or a vehicleId, no request is made and the animation stays visible.
        getCarPlate()?.vehicleId?.let { vehicleId ->
            ServiceRepository().consultSubFilters(vehicleId, fatherId, object : RetrofitResponse<List<SubGroupResponse>> {
                override fun onResponseSuccess(response: List<SubGroupResponse>) {
                    binding.typeSelectionDialogAnimation.visibility = View.GONE
                    if(response.isEmpty()) {
                        showNoContentView()
                    }else{
                        setupAdapter(response)
                    }
                }
                override fun onResponseError(error: String) {
                    binding.typeSelectionDialogAnimation.visibility = View.GONE
                    makeToast(error, activity)
                    dismiss()
                }
            })

        }
    }

    private fun setListeners(){
        binding.typeSelectionFinishButton.setOnClickListener {
            // The listener is called, and the dialog closed, only when an adapter exists and
            // returns a selection. The result goes back with the fatherId and fatherPosition this
            // dialog was given.
            typesAdapter?.getSelectedProducts()?.let {
                listener.onSelectionCompleted( fatherId,fatherPosition, it)
                this.dismiss()
            }
        }
        // Closing this way dismisses the dialog without reporting anything to the listener.
        binding.typeSelectionCloseLayout.setOnClickListener { dismiss() }
    }

}
