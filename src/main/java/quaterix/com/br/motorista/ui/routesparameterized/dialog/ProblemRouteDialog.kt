/*
 * Runs a dialog in which a driver reports a problem for one establishment. The problem types load
 * into a dropdown; choosing one fetches that type's field list, and generateComponents builds a
 * text, number or combo input for each field. Every input writes into formValues under the field's
 * name, and requiredFields keeps the mandatory subset for checking on submit. On send, the
 * required fields are checked, the map is posted with currentProblemId and establishmentId, and
 * the form is swapped for a success panel.
 */
package quaterix.com.br.motorista.ui.routesparameterized.dialog

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.DialogRoutesReportProblemBinding
import quaterix.com.br.motorista.model.routesparameterized.ProblemFieldComboValue
import quaterix.com.br.motorista.model.routesparameterized.ProblemFieldResponse
import quaterix.com.br.motorista.model.routesparameterized.ProblemFormRequest
import quaterix.com.br.motorista.model.routesparameterized.ProblemTypeRequest
import quaterix.com.br.motorista.model.routesparameterized.ValueItem
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.extensions.getContract
import quaterix.com.br.motorista.utils.extensions.makeToast

/**
 * Takes an Activity rather than a plain Context because the width setup reads its window manager
 * and the toasts are shown through it.
 */
class ProblemRouteDialog(
    private val activity: Activity,
    private val establishmentId: String,
) : Dialog(activity) {

    private lateinit var binding: DialogRoutesReportProblemBinding
    /**
     * Holds the form's current answers keyed by field name; it is the only source convertToPayload
     * reads, so a value typed into any field is sent, optional or not.
     */
    private val formValues = mutableMapOf<String, String>()
    /**
     * Stays 0 until a problem type is picked, and is replaced on every new pick.
     */
    private var currentProblemId = 0
    /**
     * Only fields whose required flag is exactly true; a null flag counts as optional.
     */
    private var requiredFields: List<ProblemFieldResponse> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // binding must be set before loadProblemsType, because its callbacks and enableButton
        // reach views through it.
        binding = DialogRoutesReportProblemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadProblemsType()
        // The button starts disabled and is only enabled once generateComponents has built a form
        // for a chosen type.
        enableButton(false)

        binding.buttonSendProblemRequest.setOnClickListener {
            submitProblemReport()
        }

        binding.confirmationDialogCloseButton.setOnClickListener {
            dismiss()
        }

        binding.confirmationDialogCloseButton2.setOnClickListener {
            dismiss()
        }

        setupWidthDialog()
    }

    /**
     * Colours the background as well as toggling isEnabled, so the button's look follows its
     * state: light blue when enabled, dark gray when not.
     */
    private fun enableButton(isEnabled: Boolean) {
        binding.buttonSendProblemRequest.isEnabled = isEnabled
        if (isEnabled) {
            binding.buttonSendProblemRequest.setBackgroundResource(R.color.colorLightNavBlue)
            return
        }
        binding.buttonSendProblemRequest.setBackgroundResource(R.color.color_dark_gray)
    }

    /**
     * Sizes the dialog's root container to 90% of the display width; on a 1080 px wide screen that
     * is (1080 * 0.9).toInt() = 972 px.
     */
    private fun setupWidthDialog() {
        val display: Display?
        val displayMetrics = DisplayMetrics()

        display = activity.windowManager.defaultDisplay

        // From API level R the real metrics are read, which include system decoration areas; older
        // levels use getMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(displayMetrics)
        } else {
            display?.getMetrics(displayMetrics)
        }

        val width = (displayMetrics.widthPixels * 0.9).toInt()
        binding.containerProblemDialogEstablishment.layoutParams.width = width
    }

    private fun loadProblemsType() {
        // The !! makes this throw at once if the contract has no client id, so the request is
        // never made without one.
        val clientId = getContract().clientId!!

        ServiceRepository().getProblemsType(clientId, object : RetrofitResponse<List<ProblemTypeRequest>> {
            override fun onResponseSuccess(response: List<ProblemTypeRequest>) {

                // The adapter rows are built from the descriptions in the same order as response,
                // and the click listener reads the chosen type from response by that position.
                val nameModels = response.map { it.description }.toTypedArray()

                val adapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_dropdown_item_1line,
                    nameModels
                )

                val autoComplete = findViewById<AutoCompleteTextView>(R.id.spnProblemType)
                autoComplete.setAdapter(adapter)


                autoComplete.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
                    val selected = response[i]
                    // currentProblemId is stored when the item is chosen, before the field list
                    // loads, so the send button is disabled until that list arrives and this id is
                    // never sent with the previous field values.
                    currentProblemId = selected.id
                    enableButton(false)
                    reloadFields(clientId, selected.id)
                }


            }

            // On failure the dropdown gets no adapter, so no type can be chosen and the button
            // stays disabled.
            override fun onResponseError(error: String) {
                makeToast(error, activity)
            }

        })
    }

    /**
     * A required field counts as unfilled when its name has no entry in formValues or the entry is
     * empty; fields with a null name are skipped. With required fields a and b and formValues
     * {a="x", b=""}, the result is [b]. Text that is only spaces passes.
     */
    private fun getUnfilledRequiredFields(): List<String> {
        val unfilledFields = mutableListOf<String>()

        for (field in requiredFields) {
            val fieldName = field.name ?: continue
            val fieldValue = formValues[fieldName]
            if (fieldValue.isNullOrEmpty()) {
                unfilledFields.add(fieldName)
            }
        }

        return unfilledFields
    }

    /**
     * The payload carries every entry in formValues, including empty strings left behind by
     * cleared text fields; mutableMapOf keeps insertion order, so values go out in the order the
     * fields were first touched.
     */
    private fun convertToPayload(): ProblemFormRequest {

        val values: List<ValueItem> = formValues.map { (k, v) -> ValueItem(k, v) }

        return ProblemFormRequest(
            problemId = currentProblemId,
            establishmentId = establishmentId,
            values = values
        )
    }

    /**
     * Called for each type chosen in the dropdown; nothing in this class drops the reply to an
     * earlier pick if a later pick's reply has already arrived.
     */
    private fun reloadFields(clientId: Long, problemId: Int) {
        ServiceRepository().getProblemFields(
            clientId,
            problemId.toString(),
            object : RetrofitResponse<List<ProblemFieldResponse>> {
                override fun onResponseSuccess(response: List<ProblemFieldResponse>) {
                    // Clearing first keeps answers from the previously chosen type out of the new
                    // type's payload and validation.
                    formValues.clear()
                    requiredFields = response.filter { it.required == true }.toMutableList()
                    generateComponents(response)
                }

                override fun onResponseError(error: String) {
                    // The previous type's form goes, and the send button stays disabled.
                    binding.pnlFieldsProblem.removeAllViews()
                    makeToast(error, activity)
                }
            })
    }

    /**
     * The progress bar is shown before validation, so both branches below have to hide it again.
     */
    private fun submitProblemReport() {
        binding.progressBarRouteProblem.visibility = View.VISIBLE

        val missingFields = getUnfilledRequiredFields()

        val contract = getContract()
        // Same !! rule as in loadProblemsType: a missing client id throws before any validation
        // message is shown.
        val clientId = contract.clientId!!

        if (missingFields.isEmpty()) {
            ServiceRepository().postProblemReport(
                clientId,
                convertToPayload(),
                object : RetrofitResponse<Boolean> {
                    // When the server answers false the form stays on screen with the error
                    // message, as when the request fails.
                    override fun onResponseSuccess(response: Boolean) {
                        if (response) {
                            binding.progressBarRouteProblem.visibility = View.GONE
                            binding.frmReportProblem.visibility = View.GONE
                            binding.successPanelReportProblem.visibility = View.VISIBLE
                        } else {
                            onResponseError("")
                        }
                    }

                    override fun onResponseError(error: String) {
                        binding.progressBarRouteProblem.visibility = View.GONE
                        // The server's error text is not shown; the fixed string resource is used
                        // both for failures and for a false reply.
                        makeToast(context.getString(R.string.problem_submit_error), activity)
                        enableButton(true)
                    }

                })

        } else {
            // When required fields are missing, nothing is sent and the button is left enabled so
            // the user can fill them and try again.
            binding.progressBarRouteProblem.visibility = View.GONE
            showValidationErrorToast(missingFields)
        }
        // This runs right after the request is queued, before any response arrives, so the button
        // stays disabled while the report is being sent; a refused or failed send enables it again.
        enableButton(missingFields.isNotEmpty())
    }

    private fun showValidationErrorToast(missingFields: List<String>) {
        val errorMessage = buildErrorMessage(missingFields)
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Starts from the required-fields message and adds one "- label" line per missing field name,
     * looked up in requiredFields. For missing ["km"] whose label is "Odometer", it appends "-
     * Odometer\n"; a field with a null label gets the fixed fallback text instead.
     */
    private fun buildErrorMessage(missingFields: List<String>): String {
        val errorBuilder = StringBuilder(context.getString(R.string.required_fields_error))

        for (name in missingFields) {
            val field = requiredFields.firstOrNull() { it.name == name }
            val nameField = field?.label ?: "Campo com nome nulo."

            errorBuilder.append("- $nameField\n")
        }

        return errorBuilder.toString()
    }

    /**
     * Replaces any previous form with a scrollable vertical list of inputs, one per field in
     * server order.
     */
    private fun generateComponents(fields: List<ProblemFieldResponse>) {
        binding.pnlFieldsProblem.removeAllViews()

        val scrollView = ScrollView(context)
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, 16)
        }

        fields.forEachIndexed { index, field ->
            if (index > 0) {
                // Each addView gets its own copy of params, so the top margin set here reaches
                // only the second field and those after it; the bottom margin of 16 from
                // setMargins stays on every view.
                params.topMargin = 16
            }

            // Only the types INPUT, NUMBER and COMBO get a view; any other type, and a combo that
            // yields null, is left out of the form, although a required one still takes part in
            // validation.
            val view = when (field.type) {
                "INPUT" -> createTextInput(field)
                "NUMBER" -> createNumberInput(field)
                "COMBO" -> createSpinner(field)
                else -> null
            }

            if (view != null) {
                // Passing these params to addView replaces the layout params each create method
                // set on its outer view, so only these margins take effect.
                container.addView(view, LinearLayout.LayoutParams(params))
            }
        }

        scrollView.addView(container)

        binding.pnlFieldsProblem.addView(scrollView)

        // Enabled even when no field produced a view, so a type with no fields can still be sent
        // with an empty value list.
        enableButton(true)

    }

    /**
     * Last write wins: each keystroke or pick overwrites the entry for that field name.
     */
    private fun globalChange(chave: String, valor: String) {
        formValues[chave] = valor
    }

    /**
     * Builds a filled TextInputLayout with a numeric keyboard; the hint gets a trailing * for
     * required fields.
     */
    private fun createNumberInput(field: ProblemFieldResponse): View {
        val textInputLayout = TextInputLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(12, 25, 12, 0)
            }
            boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_FILLED
            hint = field.label + if (field.required == true) "*" else ""
            setHintTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.color_dark_gray
                )
            )
        }

        val editText = TextInputEditText(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            // Only digits and the comma can be typed, so a decimal is entered as in 12,5; the
            // value is stored as typed text, with no conversion to a number.
            keyListener = DigitsKeyListener.getInstance("0123456789,")
            imeOptions = EditorInfo.IME_ACTION_DONE
            setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            textSize = 14f
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // name.toString() turns a null name into the key "null"; the current text is
                // stored after every edit, so clearing the box stores an empty string.
                globalChange(field.name.toString(), editText.text?.toString() ?: "")
            }
        })

        textInputLayout.addView(editText)

        return textInputLayout
    }

    /**
     * Same as createNumberInput but with free text, wrapped in an extra vertical LinearLayout.
     */
    private fun createTextInput(field: ProblemFieldResponse): View {
        val container = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, 10)
            }
            orientation = LinearLayout.VERTICAL
        }

        val textInputLayout = TextInputLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_FILLED
            hint = field.label + if (field.required == true) "*" else ""
            setHintTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.color_dark_gray
                )
            )
        }

        val editText = TextInputEditText(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            inputType = InputType.TYPE_CLASS_TEXT
            imeOptions = EditorInfo.IME_ACTION_DONE
            setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            textSize = 14f
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                globalChange(field.name.toString(), editText.text?.toString() ?: "")
            }
        })

        textInputLayout.addView(editText)

        container.addView(textInputLayout)
        return container
    }

    /**
     * Returns null when the field has no combo list or an empty one, which makes
     * generateComponents leave the field out.
     */
    private fun createSpinner(field: ProblemFieldResponse): View? {
        val comboValues = field.comboValues?.toList() ?: return null

        if (comboValues.isEmpty()) return null

        // Container
        val container = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }

        val textInputLayout = TextInputLayout(context, null, R.attr.textInputStyle).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_FILLED
            hint = field.label + if (field.required == true) "*" else ""
            setHintTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.color_dark_gray
                )
            )
            endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
        }

        val autoComplete = AutoCompleteTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // TYPE_NULL together with isFocusable = false makes the box read-only, so a value can
            // only come from the dropdown, opened by the click listener.
            inputType = InputType.TYPE_NULL
            setText("", false)
            setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            isFocusable = false
            textSize = 14f
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        }

        autoComplete.setOnClickListener {
            autoComplete.showDropDown()
        }

        autoComplete.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                autoComplete.showDropDown()
            }
        }

        // The rows show each option's text, and the same text is what gets stored, not any other
        // part of the option.
        val adapterData = comboValues.map { it.text }

        val adapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, adapterData)
        autoComplete.setAdapter(adapter)

        // The position is checked with getOrNull, so a position outside comboValues stores
        // nothing. With options ["Yes", "No"], picking position 1 stores "No" under the field's
        // name.
        autoComplete.setOnItemClickListener { _, _, position, _ ->
            val selected = comboValues.getOrNull(position)
            if (selected != null) {
                // A null field name is stored under the empty-string key here, unlike the text
                // inputs, which use "null".
                globalChange(field.name ?: "", selected.text)
            }
        }

        textInputLayout.addView(autoComplete)
        container.addView(textInputLayout)
        return container
    }
}
