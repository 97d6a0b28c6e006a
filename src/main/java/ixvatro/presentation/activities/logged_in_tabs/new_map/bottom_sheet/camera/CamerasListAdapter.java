/*
 * RecyclerView adapter that lists cameras by serial number, each with a checkbox, and tracks a
 * single selected camera. setAllCameras() replaces the list and, given a tracker id, takes the
 * camera assigned to that tracker as both the initial and the current selection. Checking a row
 * selects its camera and unchecking clears the selection. Callers compare getOldSelectedCamera()
 * with getSelectedCamera() to see how the user's choice differs from the starting assignment.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.domain.model.camera.CameraDomain;

public class CamerasListAdapter extends RecyclerView.Adapter<CamerasListAdapter.ViewHolder> {
    private List<CameraDomain> allCameras = new ArrayList<>();
    private CameraDomain selectedCamera = null;
    /**
     * Set only when a new list contains a camera with the given tracker id; a later list with no
     * match, or a null tracker id, leaves the earlier value in place.
     */
    private CameraDomain initiallyAssignedCamera = null;

    public void setSelectedCamera(CameraDomain cameraDomain) {
        this.selectedCamera = cameraDomain;
        notifyDataSetChanged();
    }

    public void setAllCameras(List<CameraDomain> allCameras, Long trackerId) {
        // Scans the new list before it is swapped in. The first match wins: for tracker 7 with
        // cameras A(7) and B(7), A becomes both the initial and the selected camera.
        setInitiallyAssignedCameraForUnassigningLater(allCameras, trackerId);
        this.allCameras = allCameras;
        notifyDataSetChanged();
    }

    private void setInitiallyAssignedCameraForUnassigningLater(List<CameraDomain> cameraDomains, Long trackerId) {
        for (CameraDomain cameraDomain : cameraDomains) {
            // Checking trackerId for null first means a null id matches nothing, not even cameras
            // without a tracker; equals compares the Long values rather than references.
            if (trackerId != null && trackerId.equals(cameraDomain.getTrackerId())) {
                initiallyAssignedCamera = cameraDomain;
                selectedCamera = cameraDomain;
                break;
            }
        }
    }

    @NonNull @Override
    public CamerasListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new CamerasListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( CamerasListAdapter.ViewHolder holder, int position) {
        holder.camera = allCameras.get(position);
        holder.itemTextView.setText(holder.camera.getSerialNumber());
        // Detaches the recycled holder's old listener first, otherwise setChecked would fire it
        // and change the selection during binding.
        holder.checkboxView.setOnCheckedChangeListener(null);
        // Rows are matched by serial number, not object identity, so a selection kept from an
        // earlier list still checks the row with the same serial.
        holder.checkboxView.setChecked(selectedCamera != null && selectedCamera.getSerialNumber().equals(holder.camera.getSerialNumber()));

        holder.checkboxView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                // setSelectedCamera calls notifyDataSetChanged, which rebinds every row so the
                // previously checked row is unchecked.
                setSelectedCamera(holder.camera);
            } else {
                setSelectedCamera(null);
            }
        });

    }

    @Override
    public int getItemCount() {
        return allCameras.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CameraDomain camera;
        TextView itemTextView;
        CheckBox checkboxView;
        public ViewHolder(View itemView) {
            super(itemView);
            itemTextView = itemView.findViewById(R.id.option_title_text_view);
            checkboxView = itemView.findViewById(R.id.checkbox_row_detail_option);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when the list changes.
        return position;
    }

    public CameraDomain getOldSelectedCamera() {
        return initiallyAssignedCamera;
    }

    public CameraDomain getSelectedCamera() {
        return selectedCamera;
    }
}
