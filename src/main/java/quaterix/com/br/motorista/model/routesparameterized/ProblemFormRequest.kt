/*
 * Serializes a problem id, values and establishmentId, the last one under the JSON key locationId.
 */
package quaterix.com.br.motorista.model.routesparameterized

import com.google.gson.annotations.SerializedName

data class ProblemFormRequest(
    @SerializedName("problemId")
    val problemId: Int,
    @SerializedName("locationId")
    val establishmentId: String,
    @SerializedName("values")
    val values: List<ValueItem>
)
