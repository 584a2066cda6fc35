/*
 * Provides a vertical compound view that inflates the custom toolbar layout into itself. setup
 * stores the host activity and optionally replaces the title text. The return button finishes that
 * activity with no transition animation. Until setup is called, the button does nothing.
 */
package quaterix.com.br.motorista.utils

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import quaterix.com.br.motorista.databinding.CustomToolbarLayoutBinding

class GenericToolbar : LinearLayout {

    private lateinit var binding: CustomToolbarLayoutBinding

    private var activity: Activity? = null

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Runs after whichever constructor is used, so the binding exists before the listeners are
     * attached.
     */
    init {
        binding = CustomToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        orientation = VERTICAL

        setListeners()
    }

    fun setup(
        activity: Activity,
        title: String? = null
    ) {
        this@GenericToolbar.activity = activity

        // A null title leaves the text defined in the layout.
        if (title != null) {
            binding.genericToolbarTitle.text = title
        }
    }

    private fun setListeners() {

        binding.apply {

            genericToolbarReturn.setOnClickListener {
                activity?.let {
                    it.finish()
                    // Passing 0 for both animations makes the activity close without a transition.
                    it.overridePendingTransition(0, 0)
                }
            }
        }
    }
}
