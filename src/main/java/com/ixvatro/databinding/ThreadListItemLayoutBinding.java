/*
 * Gives typed access to the seven child views of thread_list_item_layout, one row in a list of
 * message threads. The rows show a name, recipients, a message body and a time, and the images
 * include a caret and a status dot. inflate inflates the layout, attaches it to parent only on
 * request, and hands the root to bind. bind finds the children in a fixed order and creates the
 * binding only when all seven are present. The first missing one stops binding with an exception
 * that names its id.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ThreadListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView caret;

    @NonNull
    public final TextView messageBody;

    @NonNull
    public final ImageView newStatusDot;

    @NonNull
    public final TextView recipients;

    @NonNull
    public final View spacer;

    @NonNull
    public final TextView threadName;

    @NonNull
    public final TextView timeOfLastMessage;

    /**
     * Private so that each instance comes from bind with every view present.
     */
    private ThreadListItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
                                        @NonNull TextView messageBody, @NonNull ImageView newStatusDot, @NonNull TextView recipients,
                                        @NonNull View spacer, @NonNull TextView threadName, @NonNull TextView timeOfLastMessage) {
        this.rootView = rootView;
        this.caret = caret;
        this.messageBody = messageBody;
        this.newStatusDot = newStatusDot;
        this.recipients = recipients;
        this.spacer = spacer;
        this.threadName = threadName;
        this.timeOfLastMessage = timeOfLastMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreadListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreadListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the row's own view, which bind needs to search.
        View root = inflater.inflate(R.layout.thread_list_item_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreadListItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Views are looked up in the order caret, message_body, new_status_dot, recipients,
            // spacer, thread_name, time_of_last_message. If recipients and thread_name are both
            // missing, the message names recipients.
            id = R.id.caret;
            ImageView caret = ViewBindings.findChildViewById(rootView, id);
            if (caret == null) {
                break missingId;
            }

            id = R.id.message_body;
            TextView messageBody = ViewBindings.findChildViewById(rootView, id);
            if (messageBody == null) {
                break missingId;
            }

            id = R.id.new_status_dot;
            ImageView newStatusDot = ViewBindings.findChildViewById(rootView, id);
            if (newStatusDot == null) {
                break missingId;
            }

            id = R.id.recipients;
            TextView recipients = ViewBindings.findChildViewById(rootView, id);
            if (recipients == null) {
                break missingId;
            }

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.thread_name;
            TextView threadName = ViewBindings.findChildViewById(rootView, id);
            if (threadName == null) {
                break missingId;
            }

            id = R.id.time_of_last_message;
            TextView timeOfLastMessage = ViewBindings.findChildViewById(rootView, id);
            if (timeOfLastMessage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ThreadListItemLayoutBinding((ConstraintLayout) rootView, caret, messageBody,
                    newStatusDot, recipients, spacer, threadName, timeOfLastMessage);
        }
        // id still holds the lookup that broke the block, and getResourceName gives its readable
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
