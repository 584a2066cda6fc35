/*
 * Sends an indication request through ServiceRepository and exposes the outcome as LiveData.
 * Success posts true, while a failure is logged and forwarded to the IGenericCallback given in
 * setCallback. setCallback must therefore run before any error can arrive.
 */
package quaterix.com.br.motorista.ui.establishmentindicate.fragment

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import quaterix.com.br.motorista.model.indicate.IndicateRequest
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.IGenericCallback

class IndicateViewModel : ViewModel() {

    private val tag = "ContractChooseViewModel"

    private lateinit var indicateResponse: MutableLiveData<Boolean>
    private lateinit var mCallback: IGenericCallback

    fun indicate(req: IndicateRequest): LiveData<Boolean> {
        // A fresh LiveData is made for each call, so observers of an earlier call see no later
        // result, and the error path never sets a value on it.
        indicateResponse = MutableLiveData()
        ServiceRepository().indicate(req, object : RetrofitResponse<Boolean> {
            override fun onResponseSuccess(response: Boolean) {
                indicateResponse.value = true
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                mCallback.responseError(error)
            }
        })
        return indicateResponse
    }

    fun setCallback(callback: IGenericCallback) {
        mCallback = callback
    }
}
