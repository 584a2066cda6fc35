/*
 * One combo_values entry, pairing a nullable value with a non-null text, read via Gson.
 */
package quaterix.com.br.motorista.model.routesparameterized

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProblemFieldComboValue(
    @SerializedName("value")
    var value: String?,
    @SerializedName("text")
    var text: String
): Serializable
