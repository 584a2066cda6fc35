/*
 * Adapts the plate lookup's Retrofit result to a CarPlate listener: a successful response's plate
 * goes to onResponseSuccess, while an error body's message or a network failure's text goes to
 * onResponseError.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.vehicle.CarPlate

class VerifyPlateCallback(
    private val listener: RetrofitResponse<CarPlate>
) : BaseCallback<CarPlate>() {

    override fun onError(error: ErrorResponse) {
        error.message?.let { message ->
            listener.onResponseError(message)
        }
    }

    override fun onSuccess(response: CarPlate?) {
        response?.let { plate ->
            listener.onResponseSuccess(plate)
        }
    }

    override fun onFailure(call: Call<CarPlate>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
