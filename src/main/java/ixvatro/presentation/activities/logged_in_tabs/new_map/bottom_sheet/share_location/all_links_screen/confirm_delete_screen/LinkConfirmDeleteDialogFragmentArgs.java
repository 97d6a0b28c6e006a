/*
 * Holds the single required long argument "id" for the link delete confirmation dialog. It
 * converts that value between a Bundle, a SavedStateHandle and this typed object. Reading from
 * either source throws IllegalArgumentException when "id" is absent, so every instance from
 * fromBundle, fromSavedStateHandle or the Builder carries an id. toBundle and toSavedStateHandle
 * write it back under the same key, so fromBundle(args.toBundle()) yields an equal object.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.confirm_delete_screen;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LinkConfirmDeleteDialogFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private LinkConfirmDeleteDialogFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the source map, such as a Builder's setId, do not
     * reach this object.
     */
    private LinkConfirmDeleteDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LinkConfirmDeleteDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LinkConfirmDeleteDialogFragmentArgs __result = new LinkConfirmDeleteDialogFragmentArgs();
        bundle.setClassLoader(LinkConfirmDeleteDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            long id;
            id = bundle.getLong("id");
            __result.arguments.put("id", id);
        } else {
            // The argument has no default value, so a bundle without "id" is rejected here instead
            // of producing an object that lacks one.
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("unchecked")
    public static LinkConfirmDeleteDialogFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        LinkConfirmDeleteDialogFragmentArgs __result = new LinkConfirmDeleteDialogFragmentArgs();
        if (savedStateHandle.contains("id")) {
            long id;
            // The stored value is unboxed into a primitive long at this point.
            id = savedStateHandle.get("id");
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public long getId() {
        return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // This check is always true for instances made through the factories or the Builder,
        // because each of them puts "id".
        if (arguments.containsKey("id")) {
            long id = (Long) arguments.get("id");
            __outBundle.putLong("id", id);
        }
        return __outBundle;
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("id")) {
            long id = (Long) arguments.get("id");
            // The id is stored under the same key that fromSavedStateHandle reads, so the two
            // conversions round-trip.
            __outSavedStateHandle.set("id", id);
        }
        return __outSavedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LinkConfirmDeleteDialogFragmentArgs that = (LinkConfirmDeleteDialogFragmentArgs) object;
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != that.getId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the same folding of the 64-bit id as the directions class, but adds no action id
        // term. For id 5 the result is 31*1+5 = 36.
        result = 31 * result + (int) (getId() ^ (getId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "LinkConfirmDeleteDialogFragmentArgs{"
            + "id=" + getId()
            + "}";
    }

    /**
     * Starts from an explicit id or from an existing args object. build may be called repeatedly,
     * and each call snapshots the map as it is at that moment.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(long id) {
            this.arguments.put("id", id);
        }

        public Builder(@NonNull LinkConfirmDeleteDialogFragmentArgs original) {
            // Copies the original's entries, so calling setId on this builder leaves the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public LinkConfirmDeleteDialogFragmentArgs build() {
            // The private constructor copies the map, so a later setId on this builder does not
            // change an object already built.
            LinkConfirmDeleteDialogFragmentArgs result = new LinkConfirmDeleteDialogFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setId(long id) {
            this.arguments.put("id", id);
            return this;
        }

        public long getId() {
            return (long) arguments.get("id");
        }
    }
}
