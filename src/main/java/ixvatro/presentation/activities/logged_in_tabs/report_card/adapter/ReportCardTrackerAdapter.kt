/*
 * Shows ReportCardTracker entries in a selection view, each displaying only its vehicleName in a
 * TextView with id name from report_card_driver_spinner_list_item.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.ixvatro.R

import ixvatro.presentation.activities.logged_in_tabs.report_card.model.ReportCardTracker

class ReportCardTrackerAdapter(
    context: Context,
    resource: Int,
    trackers: List<ReportCardTracker>
) : ArrayAdapter<ReportCardTracker>(context, resource, trackers) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused. Otherwise the fixed layout is inflated, so the
        // constructor's resource affects only ArrayAdapter's own dropdown views.
        val v = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.report_card_driver_spinner_list_item, parent, false)

        val textView = v.findViewById<TextView>(R.id.name)
        val data = getItem(position)

        // A null item leaves the text null, so the row shows empty.
        textView.text = data?.vehicleName

        return v
    }
}
