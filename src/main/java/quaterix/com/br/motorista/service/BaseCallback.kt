package quaterix.com.br.motorista.service

import com.google.gson.Gson
import quaterix.com.br.motorista.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Splits a Retrofit response into onSuccess with the body, or onError with the ErrorResponse read
 * from the error body, or the generic server message when it has none. Network failures still
 * arrive through onFailure.
 */
abstract class BaseCallback<T> : Callback<T> {

    abstract fun onSuccess(response: T?)

    abstract fun onError(error: ErrorResponse)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // isSuccessful covers every 2xx code. An empty body, such as a 204, reaches onSuccess as
        // null.
        if (response.isSuccessful) {
            onSuccess(response.body())
        } else {
            // A missing or unparsable error body ends up as null here, rather than an exception
            // escaping into Retrofit.
            val error = try {
                Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
            } catch (e: Exception) {
                null
            }
            // The generic text is null if no application instance has been set.
            onError(error?.takeIf { it.message != null } ?: ErrorResponse(MotoristaApplication.instance?.getString(R.string.generic_server_error)))
        }
    }
}
