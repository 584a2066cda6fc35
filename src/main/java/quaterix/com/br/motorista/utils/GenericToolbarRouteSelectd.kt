/*
 * Provides a vertical compound view for the route-selected toolbar layout. setup stores the
 * activity and optionally sets the title. The return button finishes the stored activity without
 * animation and is inert until setup runs. It works like GenericToolbar but uses its own binding
 * and title view.
 */
package quaterix.com.br.motorista.utils

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import quaterix.com.br.motorista.databinding.CustomToolbarRouteSelectedBinding

class GenericToolbarRouteSelectd : LinearLayout {

    /**
     * Declared above the init block, so this initializer runs first and setListeners can use the
     * binding.
     */
    private  var binding: CustomToolbarRouteSelectedBinding =
        CustomToolbarRouteSelectedBinding.inflate(LayoutInflater.from(context), this, true)

    private var activity: Activity? = null

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {

        orientation = VERTICAL

        setListeners()
    }

    fun setup(
        activity: Activity,
        title: String? = null
    ) {
        this@GenericToolbarRouteSelectd.activity = activity

        // A null title keeps the layout's own text.
        if (title != null) {
            binding.genericToolbarTitleRouteSelected.text = title
        }
    }

    private fun setListeners() {

        binding.apply {

            genericToolbarReturn.setOnClickListener {
                activity?.let {
                    it.finish()
                    it.overridePendingTransition(0, 0)
                }
            }
        }
    }
}
