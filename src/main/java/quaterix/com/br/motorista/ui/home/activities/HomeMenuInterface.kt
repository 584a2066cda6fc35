/*
 * Callbacks for home menu taps, one per entry; HomeActivity implements them to open each screen.
 */
package quaterix.com.br.motorista.ui.home.activities

interface HomeMenuInterface {
    fun onFuelAnalysisTapped()

    fun onPlanTripTapped()

    fun onGasStationNetWorkTapped()

    fun onRoutesParameterizedTapped()

    fun onIndicationTapped()

    fun onTalkToUsTapped()

    fun onTransactionsTapped()
}
