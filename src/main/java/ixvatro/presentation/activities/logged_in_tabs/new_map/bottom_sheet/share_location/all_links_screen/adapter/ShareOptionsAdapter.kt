/*
 * Lists share options, each an icon resource id paired with a label. A tap passes the row's
 * position and the current alertDialog to the callback, then redraws every row. alertDialog is a
 * public var set from outside, so the callback gets whatever it holds at tap time, or null if it
 * was never set.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R

class ShareOptionsAdapter(private  val items: List<Pair<Int, String>>, private val onItemClicked : (Int, AlertDialog?) -> Unit) : RecyclerView.Adapter<ShareOptionsAdapter.ViewHolder>() {
    private var selectedItem: Int = -1
    var alertDialog : AlertDialog? = null

    inner class ViewHolder(itemView : View): RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.item_image)
        val textView: TextView = itemView.findViewById(R.id.text_item)
        init {
            itemView.setOnClickListener {
                // Reads adapterPosition at tap time rather than at bind time, so the index stays
                // correct after rows move.
                selectedItem = adapterPosition
                onItemClicked.invoke(adapterPosition, alertDialog)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.share_options_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.imageView.setImageResource(item.first)
        holder.textView.text = item.second
    }

    /**
     * The row count comes straight from the fixed items list, which this adapter never changes.
     */
    override fun getItemCount() = items.size
}
