/*
 * Shows a list of ContractRegister items in a RecyclerView, one item_contract row per contract
 * showing its name. The adapter hands each row's contract and the click lambda to ViewHolder.bind,
 * so a tap anywhere on the row reports the contract currently bound to it.
 */
package quaterix.com.br.motorista.ui.register.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.register.ContractRegister

class ContractRegisterAdapter(
        private var contractList: List<ContractRegister>,
        private val clickListener: (ContractRegister) -> Unit,
        var context: Context
) : RecyclerView.Adapter<ContractRegisterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contractList[position], clickListener)
    }

    override fun getItemCount(): Int {
        return contractList.size
    }

    /**
     * Looks up the name view once at creation, so rebinding a recycled row only resets its text
     * and click listener.
     */
    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(
                    inflater.inflate(R.layout.item_contract, parent, false)) {
        private var mContractNameTextView: TextView? = null

        init {
            mContractNameTextView = itemView.findViewById(R.id.item_contract_contract_name_textview)
        }

        fun bind(contract: ContractRegister, clickListener: (ContractRegister) -> Unit) {
            // Replacing the listener on every bind keeps a recycled row from reporting the
            // contract it showed before.
            itemView.setOnClickListener { clickListener(contract) }
            mContractNameTextView?.text = contract.name
        }
    }
}
