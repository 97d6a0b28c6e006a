/*
 * RecyclerView adapter showing one row per customer location, with its formatted address or
 * coordinates, and calling onLocationClick with that row's location when it is tapped.
 * setLocations swaps in a whole new list and redraws every row.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import ixvatro.domain.model.customer.CustomerLocationDomain
import ixvatro.presentation.util.setSafeOnClickListener

class CustomerLocationsAdapter(private var locations: List<CustomerLocationDomain>, val onLocationClick: (CustomerLocationDomain) -> Unit) :
    RecyclerView.Adapter<CustomerLocationsAdapter.LocationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        return LocationViewHolder(parent)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(locations[position])
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    fun setLocations(locations: List<CustomerLocationDomain>) {
        this.locations = locations
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Inner so that bind can reach the adapter's onLocationClick; each holder inflates its own row
     * layout.
     */
    inner class LocationViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.customer_location_row, parent, false)
        ) {
        private val locationTextView: TextView = itemView.findViewById(R.id.location)

        fun bind(location: CustomerLocationDomain) {
            locationTextView.text = location.formattedAddressOrCoordinates
            // The listener is set again on every bind so a recycled row reports the location it
            // now shows, not the one it showed before.
            locationTextView.setSafeOnClickListener {
                onLocationClick(location)
            }
        }
    }
}
