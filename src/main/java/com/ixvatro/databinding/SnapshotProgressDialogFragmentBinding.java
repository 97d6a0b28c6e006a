/*
 * Gives typed access to the title, progress spinner and cancel button of
 * snapshot_progress_dialog_fragment, the content of a progress dialog. The two inflate overloads
 * produce the root view, attaching it only when asked, and then call bind. bind looks up the three
 * views in a fixed order. It constructs the binding when every lookup succeeds, and otherwise
 * throws an exception naming the id that first came back null.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixvatro.R;

/**
 * A View Binding generated class to handle the snapshot_progress_dialog_fragment.xml layout.
 */
public final class SnapshotProgressDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private SnapshotProgressDialogFragmentBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull MaterialButton cancelButton, @NonNull ProgressBar loadingIndicator,
                                                  @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.loadingIndicator = loadingIndicator;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnapshotProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, which is the usual call when the dialog supplies
        // its own window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnapshotProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The call is made with attachToRoot false even when attaching, so the returned view is
        // this layout's root and not parent.
        View root = inflater.inflate(R.layout.snapshot_progress_dialog_fragment, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnapshotProgressDialogFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Order is cancel button, loading indicator, title; if only the title is missing, id
            // is R.id.title at the break and the message names it.
            id = R.id.cancel_button;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new SnapshotProgressDialogFragmentBinding((ConstraintLayout) rootView, cancelButton,
                    loadingIndicator, title);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
