/*
 * Compares the cost per kilometre of gasoline and ethanol and highlights the cheaper one. onCreate
 * builds the screen, registers click and text listeners, prefills both yields from the stored
 * vehicle when its flex value is "S", and masks the two price fields. Calculate runs hasErrors,
 * then locks the prices, swaps Calculate for Clear, hides the yield inputs and shows the result
 * from gasolineIsBetter. Clear undoes those steps in the same shape. Any typing hides the
 * all-fields-required message and clears the field error flags.
 */
package quaterix.com.br.motorista.ui.fuelanalysis.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityFuelAnalysisBinding
import quaterix.com.br.motorista.model.vehicle.CarPlate
import quaterix.com.br.motorista.utils.Mask
import quaterix.com.br.motorista.utils.extensions.forceHideKeyboard
import quaterix.com.br.motorista.utils.extensions.getCarPlate

/**
 * The Activity is the single click listener for both buttons, and onClick sends each one by view
 * id.
 */
class FuelAnalysisActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFuelAnalysisBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFuelAnalysisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.fuelAnalysisToolbar.setup(
            this@FuelAnalysisActivity,
            getString(R.string.fuel_analisys_title_screen)
        )

        binding.fuelAnalysisCustomBottomMenu.setup("FUEL_ANALYSIS", this)

        initListeners()
        setupVehicleContent()

        // Only the two price fields are masked; the yield fields take plain numbers. This is why
        // gasolineIsBetter swaps commas in prices but not in yields.
        Mask().newMonetaryMask(binding.fuelAnalysisGasolineValueInputlayout.editText!!)
        Mask().newMonetaryMask(binding.fuelAnalysisEthanolValueInputlayout.editText!!)
    }

    private fun setupVehicleContent() {
        // When getCarPlate returns null, or flex is null or not "S", no yield is prefilled and the
        // user must type both.
        getCarPlate()?.let { vehicle ->
            vehicle.flex?.let { flex ->
                if (flex == "S") {
                    injectFuels(vehicle)
                }
            }
        }
    }
    private fun injectFuels(car: CarPlate) {

        car.ethanolYield?.let {
            // The yield is a Double, so the field always shows Double formatting, for example 10
            // shows as "10.0".
            binding.fuelAnalysisEthanolFuelEfficiencyInputlayout.editText?.setText(it.toString())
        }

        car.gasolineYield?.let {
            binding.fuelAnalysisGasolineFuelEfficiencyInputlayout.editText?.setText(it.toString())
        }
    }

    override fun onClick(v: View?) {
        // Ids other than the two buttons are ignored.
        when (v!!.id) {
            R.id.fuel_analysis_calculate_fuel_efficiency_button -> performCalculateButton()
            R.id.fuel_analysis_clear_fields_efficiency_button -> performClearButton()
        }
    }

    /**
     * Only the price fields are cleared. The yields keep their text, so a new comparison can reuse
     * them once they are visible again.
     */
    private fun performClearButton() {
        clearValueFields()
        toggleValueFieldEnabled(true)
        hideBetterResultLayout()
        toggleButtons(true)
        toggleFuelEfficiency(true)
    }

    private fun performCalculateButton() {
        forceHideKeyboard()

        // When hasErrors fails on the yields it has already shown a Toast; the required-fields
        // text is shown as well.
        if (!hasErrors()) {
            toggleValueFieldEnabled(false)
            toggleButtons(false)
            toggleFuelEfficiency(false)
            // A null result means a value failed to parse. No result is shown, and the locked
            // state set just above stays until Clear is pressed.
            gasolineIsBetter()?.let {
                if (it) {
                    showBetterResultBy("gasoline")
                } else {
                    showBetterResultBy("ethanol")
                }
            }
        } else {
            binding.fuelAnalysisAllFieldRequiredErrorTextview.visibility = View.VISIBLE
        }
    }

    private fun clearValueFields() {
        binding.fuelAnalysisEthanolValueInputlayout.editText!!.setText("")
        binding.fuelAnalysisGasolineValueInputlayout.editText!!.setText("")
    }

    private fun toggleValueFieldEnabled(enabled: Boolean) {
        binding.fuelAnalysisGasolineValueInputlayout.isEnabled = enabled
        binding.fuelAnalysisEthanolValueInputlayout.isEnabled = enabled
    }

    /**
     * true shows Calculate and hides Clear, and false does the reverse, so exactly one of the two
     * is visible.
     */
    private fun toggleButtons(toggleToCalculateButton: Boolean) {
        if (toggleToCalculateButton) {
            binding.fuelAnalysisClearFieldsEfficiencyButton.visibility = View.GONE
            binding.fuelAnalysisCalculateFuelEfficiencyButton.visibility = View.VISIBLE
        } else {
            binding.fuelAnalysisClearFieldsEfficiencyButton.visibility = View.VISIBLE
            binding.fuelAnalysisCalculateFuelEfficiencyButton.visibility = View.GONE
        }
    }

    private fun toggleFuelEfficiency(toggle: Boolean) {
        if (toggle) {
            binding.fuelAnalysisEthanolKmlTextview.visibility = View.VISIBLE
            binding.fuelAnalysisGasolineKmlTextview.visibility = View.VISIBLE
            binding.fuelAnalysisGasolineFuelEfficiencyInputlayout.visibility = View.VISIBLE
            binding.fuelAnalysisEthanolFuelEfficiencyInputlayout.visibility = View.VISIBLE
        } else {
            binding.fuelAnalysisEthanolKmlTextview.visibility = View.GONE
            binding.fuelAnalysisGasolineKmlTextview.visibility = View.GONE
            binding.fuelAnalysisGasolineFuelEfficiencyInputlayout.visibility = View.GONE
            binding.fuelAnalysisEthanolFuelEfficiencyInputlayout.visibility = View.GONE
        }
    }

    private fun hideBetterResultLayout() {
        binding.fuelAnalysisEthanolBetterResultTextview.visibility = View.GONE
        binding.fuelAnalysisEthanolBottomView.visibility = View.GONE
        binding.fuelAnalysisGasolineBetterResultTextview.visibility = View.GONE
        binding.fuelAnalysisGasolineBottomView.visibility = View.GONE
    }

    /**
     * Any string other than "gasoline" or "ethanol" changes nothing.
     */
    private fun showBetterResultBy(fuel: String) {
        if (fuel == "gasoline") {
            binding.fuelAnalysisGasolineBetterResultTextview.visibility = View.VISIBLE
            binding.fuelAnalysisGasolineBottomView.visibility = View.VISIBLE
        } else if (fuel == "ethanol") {
            binding.fuelAnalysisEthanolBetterResultTextview.visibility = View.VISIBLE
            binding.fuelAnalysisEthanolBottomView.visibility = View.VISIBLE
        }
    }

    // Compares price per km of each fuel; null when any field can't be parsed.
    private fun gasolineIsBetter(): Boolean? {
        return try {
            val gasolineFuelEffiency =
                binding.fuelAnalysisGasolineFuelEfficiencyInputlayout.editText!!.text.toString()
                    .toDouble()
            val ethanolFuelEffiency =
                binding.fuelAnalysisEthanolFuelEfficiencyInputlayout.editText!!.text.toString()
                    .toDouble()
            val gasolinePrice =
                binding.fuelAnalysisGasolineValueInputlayout.editText!!.text.toString()
                    .replace(",", ".").toDouble()
            val ethanolPrice =
                binding.fuelAnalysisEthanolValueInputlayout.editText!!.text.toString()
                    .replace(",", ".").toDouble()
            // Example: gasoline 5.50 at 10 km/l gives 0.55 per km, and ethanol 3.80 at 6 km/l
            // gives about 0.633. Since 0.55 < 0.633 the result is true and gasoline is shown.
            // Equal costs give false, so ethanol is shown. A yield of 0 gives an infinite cost
            // rather than an exception; with a gasoline yield of 0 the comparison is false and
            // ethanol is shown.
            gasolinePrice / gasolineFuelEffiency < ethanolPrice / ethanolFuelEffiency
        } catch (e: Exception) {
            Toast.makeText(
                this@FuelAnalysisActivity,
                getString(R.string.fuel_analisys_error_gasoline),
                Toast.LENGTH_LONG
            ).show()
            null
        }
    }

    private fun initListeners() {
        initOnClickListeners()
        initOnTextChangeListeners()
    }

    /**
     * Every price and yield field gets a watcher. clearValueFields' setText calls also fire them,
     * so pressing Clear hides a visible required-fields message.
     */
    private fun initOnTextChangeListeners() {
        binding.fuelAnalysisEthanolValueInputlayout.editText!!.addTextChangedListener(hideError())
        binding.fuelAnalysisGasolineValueInputlayout.editText!!.addTextChangedListener(hideError())

        binding.fuelAnalysisEthanolFuelEfficiencyInputlayout.editText!!.addTextChangedListener(
            hideError()
        )
        binding.fuelAnalysisGasolineFuelEfficiencyInputlayout.editText!!.addTextChangedListener(
            hideError()
        )
        binding.fuelAnalysisGasolineValueInputlayout.editText!!.addTextChangedListener(hideError())
        binding.fuelAnalysisEthanolFuelEfficiencyInputlayout.editText!!.addTextChangedListener(
            hideError()
        )
        binding.fuelAnalysisGasolineFuelEfficiencyInputlayout.editText!!.addTextChangedListener(
            hideError()
        )
    }

    /**
     * Each call builds a new watcher; only onTextChanged does anything.
     */
    private fun hideError(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The check limits the work to the first keystroke after an error; later
                // keystrokes skip resetting the error flags.
                if (binding.fuelAnalysisAllFieldRequiredErrorTextview.visibility == View.VISIBLE) {
                    binding.fuelAnalysisAllFieldRequiredErrorTextview.visibility = View.GONE
                    setErrorFalseForAllFields()
                }

            }

        }
    }

    private fun setErrorFalseForAllFields() {
        binding.fuelAnalysisGasolineValueInputlayout.isErrorEnabled = false
        binding.fuelAnalysisEthanolValueInputlayout.isErrorEnabled = false
        binding.fuelAnalysisGasolineFuelEfficiencyInputlayout.isErrorEnabled = false
        binding.fuelAnalysisEthanolFuelEfficiencyInputlayout.isErrorEnabled = false
    }

    private fun initOnClickListeners() {
        binding.fuelAnalysisCalculateFuelEfficiencyButton.setOnClickListener(this)
        binding.fuelAnalysisClearFieldsEfficiencyButton.setOnClickListener(this)
    }

    /**
     * Validation runs in two phases. First both yields must parse, and that phase exits early with
     * a Toast. Then each empty field is flagged without stopping, so every empty field is marked
     * and not just the first. Prices are only checked for emptiness here; gasolineIsBetter parses
     * them.
     */
    private fun hasErrors(): Boolean {
        var hasErrors = false
        try {
            binding.fuelAnalysisGasolineFuelEfficiencyInputlayout.editText!!.text.toString()
                .toDouble()
            binding.fuelAnalysisEthanolFuelEfficiencyInputlayout.editText!!.text.toString()
                .toDouble()
        } catch (e: Exception) {
            Toast.makeText(
                this@FuelAnalysisActivity,
                getString(R.string.fuel_analisys_wrong_calculate),
                Toast.LENGTH_LONG
            ).show()

            return true
        }

        // Only errorEnabled is set, with no error message. setErrorFalseForAllFields clears it on
        // the next text change after the required-fields text was shown.
        if (binding.fuelAnalysisGasolineValueInputlayout.editText!!.text.toString().isEmpty()) {
            binding.fuelAnalysisGasolineValueInputlayout.isErrorEnabled = true
            hasErrors = true
        }
        if (binding.fuelAnalysisEthanolValueInputlayout.editText!!.text.toString().isEmpty()) {
            binding.fuelAnalysisEthanolValueInputlayout.isErrorEnabled = true
            hasErrors = true
        }
        if (binding.fuelAnalysisGasolineFuelEfficiencyInputlayout.editText!!.text.toString()
                .isEmpty()
        ) {
            binding.fuelAnalysisGasolineFuelEfficiencyInputlayout.isErrorEnabled = true
            hasErrors = true
        }
        if (binding.fuelAnalysisEthanolFuelEfficiencyInputlayout.editText!!.text.toString()
                .isEmpty()
        ) {
            binding.fuelAnalysisEthanolFuelEfficiencyInputlayout.isErrorEnabled = true
            hasErrors = true
        }

        return hasErrors
    }
}
