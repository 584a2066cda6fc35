package quaterix.com.br.motorista.service

/**
 * Listener of every ServiceRepository call: exactly one of the two methods is called per request.
 */
interface RetrofitResponse<T> {
    /**
     * For calls with no body, T is Boolean and the value is always true.
     */
    fun onResponseSuccess(response: T)
    fun onResponseError(error: String)
}
