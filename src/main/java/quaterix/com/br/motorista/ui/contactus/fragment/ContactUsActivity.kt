/*
 * Fetches the contact numbers once, when the screen is created. A progress indicator covers the
 * request; the success callback fills the two text views from the ContactResponse, and an error
 * shows its message as a toast.
 */
package quaterix.com.br.motorista.ui.contactus.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.contact.ContactResponse
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.GenericToolbar
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.showProgress

/**
 * Talk to us: shows the WhatsApp and toll-free numbers the server returns.
 */
class ContactUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any findViewById, both for the toolbar here and for
        // the text views filled in the callbacks.
        setContentView(R.layout.activity_contact_us)
        findViewById<GenericToolbar>(R.id.contact_us_toolbar).setup(this, getString(R.string.contact_us_title))

        // Shown before the request starts. Each of the two callbacks hides it first, so it stays
        // up until the server answers or the call fails.
        showProgress()
        ServiceRepository().getContacts(object : RetrofitResponse<ContactResponse> {
            override fun onResponseSuccess(response: ContactResponse) {
                hideProgress()
                findViewById<TextView>(R.id.contact_us_whatsapp_textview).text = response.whatsapp
                findViewById<TextView>(R.id.contact_us_toll_free_textview).text = response.tollFree
            }

            override fun onResponseError(error: String) {
                hideProgress()
                makeToast(error)
            }
        })
    }
}
