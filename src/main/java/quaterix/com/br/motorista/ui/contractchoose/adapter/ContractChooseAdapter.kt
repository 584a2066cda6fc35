/*
 * Shows each contract as one row holding its name, inflated from item_contract, and passes a
 * tapped row's contract to the listener the activity supplies. The list given at construction is
 * the whole data set, and getItemCount follows its size.
 */
package quaterix.com.br.motorista.ui.contractchoose.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.choosecontract.Contract

class ContractChooseAdapter(
    private var contractList: List<Contract>,
    private val clickListener: (Contract) -> Unit,
    var context: Context
) :
    RecyclerView.Adapter<ContractChooseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contractList[position], clickListener)
    }

    override fun getItemCount(): Int = contractList.size

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_contract, parent, false)) {
        /**
         * Looked up once per holder in init and reused on every bind.
         */
        private var mContractNameTextView: TextView? = null

        init {
            mContractNameTextView = itemView.findViewById(R.id.item_contract_contract_name_textview)
        }

        fun bind(contract: Contract, clickListener: (Contract) -> Unit) {
            // Set again on every bind because holders are recycled across positions; the lambda
            // captures the contract for the current position.
            itemView.setOnClickListener { clickListener(contract) }
            mContractNameTextView?.text = contract.name

        }
    }
}
