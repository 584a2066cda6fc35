/*
 * Shows the products and prices of the establishment given by postId in a dialog. When the dialog
 * is created, it sends one product request and shows a loading state. A successful reply fills a
 * vertical list through GasolinePricesAdapter. A failed reply shows a toast and closes the dialog.
 * The button only closes the dialog.
 */
package quaterix.com.br.motorista.ui.gasnetwork.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import quaterix.com.br.motorista.databinding.GasolinePricesDialogBinding
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabItem
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabRequest
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabResponse
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.ui.gasnetwork.adapter.GasolinePricesAdapter
import quaterix.com.br.motorista.utils.extensions.getContract
import quaterix.com.br.motorista.utils.extensions.getCarPlate
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.showProgres

/**
 * postId is sent as the establishmentId of the request. activity is used for the fragment manager,
 * the layout manager, the adapter and toasts.
 */
class GasolinePricesDialog(private val activity: FragmentActivity, private val postId: Long) : Dialog(activity) {
    private lateinit var binding: GasolinePricesDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The binding must exist before setListeners and loadPrices run, because both use its
        // views.
        binding = GasolinePricesDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setListeners()
        loadPrices()
    }

    private fun setupAdapter(listPrices: List<ConsultProductsEstabItem>){
        binding.gasolinePricesDialogRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.gasolinePricesDialogRecycler.adapter =
                GasolinePricesAdapter(listPrices, activity)
    }

    private fun loadPrices(){
        // Both callbacks hide this progress before doing anything else, so it never stays up after
        // a reply.
        showProgres(activity.supportFragmentManager)
        val request = ConsultProductsEstabRequest()
        request.establishmentId = postId
        // Each of these fields is set only when its source is non-null. Otherwise it stays as the
        // new request object left it.
        getCurrentUser()?.cpf?.let { request.cpf = it }
        getContract().clientId?.let { request.clientId = it }
        getCarPlate()?.vehicleId?.let { request.vehicleId = it }
        ServiceRepository().getEstabProducts(request, object : RetrofitResponse<ConsultProductsEstabResponse>{
            override fun onResponseSuccess(response: ConsultProductsEstabResponse) {
                hideProgress()
                // If product is null, no adapter is attached. The dialog stays open with an empty
                // list.
                response.product?.let { setupAdapter(it) }
            }

            override fun onResponseError(error: String) {
                hideProgress()
                makeToast(error, activity)
                // Dismissing after an error means the user never sees a dialog that failed to
                // load.
                dismiss()
            }

        })
    }

    private fun setListeners(){
        binding.gasolinePricesDialogButton.setOnClickListener { dismiss() }
    }
}
