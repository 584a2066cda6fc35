/*
 * Draws a shared bottom navigation bar and switches between its screens. The layout is inflated
 * once at construction. The host then calls setup with one of the companion keys. setup stores the
 * activity and key, shows or hides the fuel analysis and transaction entries, attaches tap
 * listeners and highlights the selected entry. Tapping any wired entry other than the selected one
 * starts that screen's activity and finishes the current one without animation, so switching
 * replaces the screen rather than stacking on it.
 */
package quaterix.com.br.motorista.ui.home.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.CustomBottomMenuLayoutBinding
import quaterix.com.br.motorista.ui.fuelanalysis.fragment.FuelAnalysisActivity
import quaterix.com.br.motorista.ui.gasnetwork.activity.GasNetworkActivity
import quaterix.com.br.motorista.ui.home.activities.HomeActivity
import quaterix.com.br.motorista.ui.routesparameterized.activity.RoutesParameterizedActivity
import quaterix.com.br.motorista.ui.transactions.TransactionsActivity
import quaterix.com.br.motorista.utils.extensions.carIsFlex
import quaterix.com.br.motorista.utils.extensions.contractIsManager
import quaterix.com.br.motorista.utils.extensions.getContract

class CustomBottomMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared lateinit but set in init, so it is ready before setup or any listener uses it.
     */
    private lateinit var binding: CustomBottomMenuLayoutBinding

    /**
     * Host activity from setup. It is null until then, and while it is null setListeners attaches
     * nothing.
     */
    private var actvity : Activity? = null
    /**
     * Key of the current screen. Each listener compares against it, so tapping the open screen's
     * entry does nothing.
     */
    private var selectedType : String? = null

    /**
     * Keys passed to setup. setup highlights six of them, and the listeners compare selectedType
     * against five.
     */
    companion object {
        const val GAS_STATION = "GAS_STATION"
        const val TRANSACTION = "TRANSACTION"
        const val HOME = "HOME"
        const val INDICATION = "INDICATION"
        const val CONTACT_US = "CONTACT_US"
        const val PLAN = "PLAN"
        const val FUEL_ANALYSIS= "FUEL_ANALYSIS"
        const val ROUTES_PARAMETERIZED = "ROUTES_PARAMETERIZED"
    }

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout right
        // away.
        binding = CustomBottomMenuLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }

    fun setup(menu: String, activity: Activity) {
        actvity = activity
        selectedType = menu
        // setListeners reads actvity, so the assignment above has to come before this call.
        setupDinamicViews()
        setListeners()
        // A key with no branch here leaves every entry untinted. For example, setup(HOME,
        // activity) gives the home layout the selected background and swaps in the blue home icon.
        when (menu) {
            GAS_STATION -> {
                binding.customBottomMenuGasStationLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_bottom_card_color))
                binding.customBottomMenuGasStationImage.setImageResource(
                    R.drawable.ic_accredited_posts_blue_mini)
            }
            ROUTES_PARAMETERIZED->{
                binding.customBottomMenuRoutesParameterized.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_bottom_card_color))
                binding.customBottomMenuRoutesParameterizedImage.setImageResource(
                    R.drawable.ic_rota)
            }
            TRANSACTION -> {
                binding.customBottomMenuTransactionLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_bottom_card_color))
                binding.customBottomMenuTransactionImage.setImageResource(
                    R.drawable.ic_transaction_query_blue_mini)

            }

            HOME -> {
                binding.customBottomMenuHomeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_bottom_card_color))
                binding.customBottomMenuHomeImage.setImageResource(
                    R.drawable.ic_home_blue_mini)
            }

            PLAN -> {
                binding.customBottomMenuPlanLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_bottom_card_color))
                binding.customBottomMenuPlanImage.setImageResource(
                    R.drawable.ic_travel_plan_blue_mini)
            }
            FUEL_ANALYSIS -> {
                binding.customBottomMenuFuelAnalysisLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_bottom_card_color))
                binding.customBottomMenuFuelAnalysisImage.setImageResource(
                    R.drawable.ic_fuel_analyze_blue_mini)
            }

        }
    }

    private fun setupDinamicViews(){
        // Fuel analysis stays visible when carIsFlex or contractIsManager returns true. It is
        // hidden only when both return false.
        if(!carIsFlex() && !contractIsManager()){
           binding.customBottomMenuFuelAnalysisLayout.visibility = View.GONE
        }else{
            binding.customBottomMenuFuelAnalysisLayout.visibility =  View.VISIBLE
        }
        // The transaction entry is shown only when the contract's validateTransaction is exactly
        // "S". Any other value, including null, hides it.
        if(getContract().validateTransaction == "S"){
            binding.customBottomMenuTransactionLayout.visibility =  View.VISIBLE
        }else{
            binding.customBottomMenuTransactionLayout.visibility =  View.GONE
        }
    }

    private fun setListeners(){
        // The listeners capture this activity. Without a prior setup, nothing is wired and taps do
        // nothing.
        actvity?.let {activity ->
            binding.customBottomMenuHomeLayout.setOnClickListener {
                if(selectedType != HOME){
                    // The target starts first, then this screen finishes.
                    // overridePendingTransition(0, 0) then stops both the open and the close from
                    // animating.
                    activity.startActivity(Intent(activity,HomeActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(0,0)
                }
            }

            binding.customBottomMenuTransactionLayout.setOnClickListener {
                if(selectedType != TRANSACTION){
                    activity.startActivity(Intent(activity,TransactionsActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(0,0)
                }
            }

            binding.customBottomMenuGasStationLayout.setOnClickListener {
                if(selectedType != GAS_STATION){
                    activity.startActivity(Intent(activity,GasNetworkActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(0,0)
                }
            }
            binding.customBottomMenuFuelAnalysisLayout.setOnClickListener {
                if(selectedType != FUEL_ANALYSIS){
                    activity.startActivity(Intent(activity, FuelAnalysisActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(0,0)
                }
            }
            binding.customBottomMenuRoutesParameterized.setOnClickListener {
                if(selectedType != ROUTES_PARAMETERIZED){
                    activity.startActivity(Intent(activity,RoutesParameterizedActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(0,0)
                }
            }
        }
    }
}
