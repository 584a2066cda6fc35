/*
 * Lists CarPlate entries in a RecyclerView, one row per plate showing its board value, and passes
 * a tapped row's plate to the click lambda given at construction. onCreateViewHolder inflates a
 * row, and the holder looks up its text view once. onBindViewHolder then hands the plate at that
 * position, with the lambda, to the holder's bind.
 */
package quaterix.com.br.motorista.ui.informplate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.vehicle.CarPlate

class InformPlateAdapter
constructor(private var carPlateList: List<CarPlate>, private val clickListener: (CarPlate) -> Unit, var context: Context) : RecyclerView.Adapter<InformPlateAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(carPlateList[position], clickListener)
    }

    override fun getItemCount(): Int = carPlateList.size

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_historic_plate, parent, false)) {
        private var mCardPlateTextView: TextView? = null

        init {
            mCardPlateTextView = itemView.findViewById(R.id.item_historic_plate_carplate_textview)
        }

        fun bind(carPlate: CarPlate, clickListener: (CarPlate) -> Unit) {
            // Holders are reused for other positions, so the listener is replaced on every bind
            // and a tap reports the plate bound last.
            itemView.setOnClickListener {
                clickListener(carPlate)
            }

            mCardPlateTextView?.text = carPlate.board
        }

    }
}
