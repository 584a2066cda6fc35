/*
 * Shows a form where the driver recommends an establishment by giving its name, a masked phone
 * number and a responsible contact. A button tap validates every field and shows the problems
 * inline. If all fields pass, it shows progress and builds an IndicateRequest from the fields plus
 * the current user's CPF. It then observes the view model's indicate result. The first value the
 * observer gets counts as success: progress is hidden, a toast is shown and the activity closes.
 * Errors come back through responseError, because the activity registers itself as the view
 * model's callback in onCreate.
 */
package quaterix.com.br.motorista.ui.establishmentindicate.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityIndicateEstabBinding
import quaterix.com.br.motorista.model.indicate.IndicateRequest
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.insertPhoneMask
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.removeMask
import quaterix.com.br.motorista.utils.extensions.showProgress
import quaterix.com.br.motorista.utils.extensions.unmask

class IndicateEstabActivity : AppCompatActivity(), IGenericCallback {

    private lateinit var binding: ActivityIndicateEstabBinding

    private lateinit var viewModel: IndicateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndicateEstabBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.indicateEstabToolbar
        toolbar.setup(this, getString(R.string.indicate_estab_title))

        binding.indicateStabCustomBottomMenu.setup("INDICATION", this)

        viewModel = ViewModelProviders.of(this).get(IndicateViewModel::class.java)
        // This must happen before the first request, because the view model reports failures only
        // through this callback.
        viewModel.setCallback(this)

        initListener()
    }

    private fun initListener() {
        initOnTextChangeListener()
    }

    private fun initOnTextChangeListener() {
        // The mask is installed first, so the text read later by validation and by getRequestDto
        // is in masked form.
        binding.fragmentEstablishmentIndicatePhoneInputlayout.editText?.insertPhoneMask()
        // Editing a field clears its error, so messages from the last validation disappear as soon
        // as the user corrects the input.
        binding.fragmentEstablishmentIndicatePhoneInputlayout.editText?.afterTextChanged { binding.fragmentEstablishmentIndicatePhoneInputlayout.error = "" }
        binding.fragmentEstablishmentIndicateIndicateButton.setOnClickListener { performIndicateButton() }
        binding.fragmentEstablishmentIndicateNameInputlayout.editText?.afterTextChanged { binding.fragmentEstablishmentIndicateNameInputlayout.error = "" }
        binding.fragmentEstablishmentIndicatePhoneInputlayout.editText?.afterTextChanged { binding.fragmentEstablishmentIndicatePhoneInputlayout.error = "" }
        binding.fragmentEstablishmentIndicateResponsibleInputlayout.editText?.afterTextChanged { binding.fragmentEstablishmentIndicateResponsibleInputlayout.error = "" }
    }

    private fun performIndicateButton() {

        // hasErrors runs every check instead of stopping at the first failure, so all invalid
        // fields are marked in one tap.
        if (!hasErrors()) {
            showProgress()
            // The emitted value is ignored and any emission counts as success. Each tap that
            // passes validation starts a new request with its own observer, tied to this
            // activity's lifecycle.
            viewModel.indicate(getRequestDto()).observe(this, {
                hideProgress()
                makeToast(getString(R.string.indication_success))
                finish()
            })
        }
    }

    override fun responseError(error: String) {
        // Hides the progress shown in performIndicateButton and leaves the activity open, so the
        // user can tap again to retry.
        hideProgress()
        makeToast(error)
    }

    private fun hasErrors(): Boolean {
        var hasError = false

        // The !! assumes each TextInputLayout contains an EditText; without one this throws
        // NullPointerException.
        if (binding.fragmentEstablishmentIndicateNameInputlayout.editText!!.text.isEmpty()) {
            binding.fragmentEstablishmentIndicateNameInputlayout.error = getString(R.string.generic_required_field)
            hasError = true
        }

        // The phone field is checked twice. When both checks fail, the phone_invalidate message
        // set by the later check replaces the required-field message.
        if (binding.fragmentEstablishmentIndicatePhoneInputlayout.editText!!.text.isEmpty()) {
            binding.fragmentEstablishmentIndicatePhoneInputlayout.error = getString(R.string.generic_required_field)
            hasError = true
        }

        if (!binding.fragmentEstablishmentIndicatePhoneInputlayout.editText!!.text.toString().isValidPhone()) {
            binding.fragmentEstablishmentIndicatePhoneInputlayout.error = getString(R.string.phone_invalidate)
            hasError = true
        }

        if (binding.fragmentEstablishmentIndicateResponsibleInputlayout.editText!!.text.isEmpty()) {
            binding.fragmentEstablishmentIndicateResponsibleInputlayout.error = getString(R.string.generic_required_field)
            hasError = true
        }

        return hasError
    }

    private fun String.isValidPhone(): Boolean {
        // The text is stripped by unmask and then removeMask, and only the remaining length is
        // checked. For example, 11 remaining characters pass, while 9 or 12 fail.
        val length = this.unmask().removeMask().length
        return length == 11 || length == 10
    }

    private fun getRequestDto(): IndicateRequest {
        val dto = IndicateRequest()
        // Only the digits of the masked number are sent.
        dto.telefone = binding.fragmentEstablishmentIndicatePhoneInputlayout.editText?.text.toString().unmask()
        // The name and contact are sent exactly as typed, without trimming.
        dto.nome = binding.fragmentEstablishmentIndicateNameInputlayout.editText?.text.toString()
        dto.contato = binding.fragmentEstablishmentIndicateResponsibleInputlayout.editText?.text.toString()
        // With no current user or no CPF, cpfDriver keeps whatever default IndicateRequest gives
        // it.
        getCurrentUser()?.cpf?.let {
            dto.cpfDriver = it
        }
        return dto
    }
}
