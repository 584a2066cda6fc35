/*
 * Pairs a required id with an optional description that defaults to null when omitted.
 */
package quaterix.com.br.motorista.model.routesparameterized

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProblemTypeRequest(
    @SerializedName("id")
    var id: Int,

    @SerializedName("description")
    var description: String? = null
): Serializable
