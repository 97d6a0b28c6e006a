/*
 * Supplies the navigation directions that lead out of the manage-links screen. One action carries
 * no arguments and goes toward share location. The other carries a link id toward the delete
 * confirmation. The id sits in a private map and is copied into a Bundle under the key "id" only
 * when getArguments runs, so a setId call after construction still changes what gets sent.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

/**
 * A collection of static methods for supplying {@link NavDirections} for destinations
 * in this graph.
 */

public class ManageLinksFragmentDirections {
    private ManageLinksFragmentDirections() {
    }

    @NonNull
    public static NavDirections toShareLocation() {
        return new ActionOnlyNavDirections(R.id.to_shareLocation);
    }

    @NonNull
    public static ToLinkConfirmDelete toLinkConfirmDelete(long id) {
        return new ToLinkConfirmDelete(id);
    }

    /**
     * Both the constructor and setId put "id", so every instance holds that key and getId always
     * finds a value.
     */
    public static class ToLinkConfirmDelete implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToLinkConfirmDelete(long id) {
            arguments.put("id", id);
        }

        @NonNull
        public ToLinkConfirmDelete setId(long id) {
            arguments.put("id", id);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so changing the returned Bundle does not alter
            // this object.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("id")) {
                long id = (Long) arguments.get("id");
                __outArguments.putLong("id", id);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.to_linkConfirmDelete;
        }

        public long getId() {
            return (long) arguments.get("id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToLinkConfirmDelete that = (ToLinkConfirmDelete) object;
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            // Two instances are equal only when both the id and the action resource match.
            if (getId() != that.getId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the 64-bit id into 32 bits. For id 5 the fold gives 5, so the result is 31*1+5
            // = 36, and the next line makes it 36*31 plus the action id. For id 4294967298 the
            // high word 1 XORed with the low word 2 gives 3.
            result = 31 * result + (int) (getId() ^ (getId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToLinkConfirmDelete(actionId=" + getActionId() + "){"
                + "id=" + getId()
                + "}";
        }
    }
}
