/*
 * Shows a list of geofence groups to pick from, a toolbar whose back arrow leaves the screen, and
 * a button that opens a dialog for adding a group. Values given to the constructor are copied into
 * GeofenceGroupViewModel in onAttach. onCreateView reads them back from the view model to build
 * GeofenceGroupsAdapter, so onAttach has to run first. A name typed in the dialog goes to the
 * adapter, which adds it and selects it.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import java.util.List;

public class GeofenceGroupsFragment extends Fragment {
    RecyclerView groupsRecyclerView;
    MaterialToolbar toolbar;
    FloatingActionButton addButton;
    ProgressBar progressBar;
    GroupSelectedListener listener;
    String initiallySelectedGroup;
    List<String> geofenceOptionNames;
    GeofenceGroupViewModel vm;

    /**
     * Builds the fragment with the listener, the preselected group and the option names that the
     * view model will keep.
     */
    public static GeofenceGroupsFragment getInstance(GroupSelectedListener listener, String initiallySelectedGroup, List<String> geofenceOptionNames) {
        return new GeofenceGroupsFragment(listener, initiallySelectedGroup, geofenceOptionNames);
    }
    /**
     * With this constructor the three fields stay null, so onAttach leaves any values the view
     * model already holds in place.
     */
    public GeofenceGroupsFragment() {

    }
    public GeofenceGroupsFragment(GroupSelectedListener listener, String initiallySelectedGroup, List<String> geofenceOptionNames) {
        this.listener = listener;
        this.initiallySelectedGroup = initiallySelectedGroup;
        this.geofenceOptionNames = geofenceOptionNames;
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The view model is scoped to this fragment, so the instance and its values survive a
        // configuration change.
        vm = ViewModelProviders.of(this).get(GeofenceGroupViewModel.class);
        // Each value is copied only when it is non-null, so attaching through the no-argument path
        // does not wipe what the view model already has.
        if (initiallySelectedGroup != null)
            vm.setInitiallySelectedGroup(initiallySelectedGroup);
        if (listener != null)
            vm.setListener(listener);
        if (geofenceOptionNames != null)
            vm.setGeofenceOptionNames(geofenceOptionNames);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.fragment_geofence_group, null);

        toolbar = layout.findViewById(R.id.toolbar);
        // The navigation icon pops the parent fragment manager's back stack, which returns to the
        // previous screen.
        toolbar.setNavigationOnClickListener(l -> {
            getParentFragmentManager().popBackStack();
        });

        groupsRecyclerView = layout.findViewById(R.id.groups_recycler_view);
        groupsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider, null));
        groupsRecyclerView.addItemDecoration(decoration);

        // Every view creation builds a new adapter from the view model's values and replaces any
        // earlier adapter held in vm.adapter.
        vm.adapter = new GeofenceGroupsAdapter(vm.getListener(), vm.getInitiallySelectedGroup(), vm.getGeofenceOptionNames());
        groupsRecyclerView.setAdapter(vm.adapter);

        addButton = layout.findViewById(R.id.add_new_group_button);
        addButton.setOnClickListener(l -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AgilisThemeGeofence));
            dialog.setTitle("New Geofence Group");

            LayoutInflater inflater2 = getLayoutInflater();
            View dialogV = (View) inflater2.inflate(R.layout.a_new_preset_new_dialog,null);
            dialog.setView(dialogV);

            EditText groupNameEditText = dialogV.findViewById(R.id.editText);

            // On Save the text is passed to the adapter exactly as typed, and the adapter adds it
            // as a group and selects it.
            dialog.setPositiveButton("Save", (dialogInterface, one) -> {
                String groupName =  groupNameEditText.getText().toString();
                vm.adapter.addAndSelectGroupName(groupName);
            });
            dialog.setNegativeButton("Cancel", null);

            dialog.create().show();

        });

        progressBar = layout.findViewById(R.id.progress_bar);

        return layout;
    }
}
