/*
 * Creates the navigation actions that leave the fob details screen: one with no arguments, and one
 * that carries an ItemDriverFobDetails object and an ItemScreenMode from
 * EditItemFobSerialNumberDialogFragment. The static methods are the entry points. The second
 * returns a ToItemEditAssignedDriverId whose getArguments packs its map into a Bundle under the
 * keys "itemFobDetails" and "itemMode", which the receiving screen has to read back under the same
 * names. Its equals, hashCode and toString take in both arguments and the action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.edit_item_fob_serial_number.EditItemFobSerialNumberDialogFragment;
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.ItemDriverFobDetails;

    public class ItemDriverFobDetailsFragmentDirections {
        private ItemDriverFobDetailsFragmentDirections() {
        }

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        @NonNull
        public static NavDirections toItemAssignedDriver() {
            return new ActionOnlyNavDirections(R.id.to_itemAssignedDriver);
        }

        /**
         * Entry point for the edit action; the returned object can still be changed through its
         * setters before it is handed to navigation.
         */
        @NonNull
        public static ToItemEditAssignedDriverId toItemEditAssignedDriverId(
                @NonNull ItemDriverFobDetails itemFobDetails, @NonNull EditItemFobSerialNumberDialogFragment.ItemScreenMode itemMode) {
            return new ToItemEditAssignedDriverId(itemFobDetails, itemMode);
        }

        /**
         * Holds the edit action's arguments in a string-keyed map; getArguments, the getters and
         * equals all read the same two keys.
         */
        public static class ToItemEditAssignedDriverId implements NavDirections {
            private final HashMap arguments = new HashMap();

            /**
             * Stores itemFobDetails first, then throws IllegalArgumentException for a null
             * itemMode.
             */
            private ToItemEditAssignedDriverId(@NonNull ItemDriverFobDetails itemFobDetails,
                                               @NonNull EditItemFobSerialNumberDialogFragment.ItemScreenMode itemMode) {
                this.arguments.put("itemFobDetails", itemFobDetails);
                if (itemMode == null) {
                    throw new IllegalArgumentException("Argument \"itemMode\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("itemMode", itemMode);
            }

            /**
             * Replaces itemFobDetails under the same key and returns this for chaining.
             */
            @NonNull
            public ToItemEditAssignedDriverId setItemFobDetails(@NonNull ItemDriverFobDetails itemFobDetails) {
                this.arguments.put("itemFobDetails", itemFobDetails);
                return this;
            }

            /**
             * Throws IllegalArgumentException for null, otherwise replaces itemMode and returns
             * this for chaining.
             */
            @NonNull
            public ToItemEditAssignedDriverId setItemMode(
                    @NonNull EditItemFobSerialNumberDialogFragment.ItemScreenMode itemMode) {
                if (itemMode == null) {
                    throw new IllegalArgumentException("Argument \"itemMode\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("itemMode", itemMode);
                return this;
            }

            /**
             * Builds a fresh Bundle from the present entries on each call. For each value the
             * Parcelable test comes first, and a null value also takes that branch, storing null
             * under the key. A class implementing neither interface makes the call throw
             * UnsupportedOperationException.
             */
            @Override
            @SuppressWarnings("unchecked")
            @NonNull
            public Bundle getArguments() {
                Bundle __result = new Bundle();
                if (arguments.containsKey("itemFobDetails")) {
                    ItemDriverFobDetails itemFobDetails = (ItemDriverFobDetails) arguments.get("itemFobDetails");
                    if (Parcelable.class.isAssignableFrom(ItemDriverFobDetails.class) || itemFobDetails == null) {
                        __result.putParcelable("itemFobDetails", (Parcelable) Parcelable.class.cast(itemFobDetails));
                    } else if (Serializable.class.isAssignableFrom(ItemDriverFobDetails.class)) {
                        __result.putSerializable("itemFobDetails", (Serializable) Serializable.class.cast(itemFobDetails));
                    } else {
                        throw new UnsupportedOperationException(ItemDriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
                if (arguments.containsKey("itemMode")) {
                    EditItemFobSerialNumberDialogFragment.ItemScreenMode itemMode = (EditItemFobSerialNumberDialogFragment.ItemScreenMode) arguments.get("itemMode");
                    if (Parcelable.class.isAssignableFrom(EditItemFobSerialNumberDialogFragment.ItemScreenMode.class) || itemMode == null) {
                        __result.putParcelable("itemMode", (Parcelable) Parcelable.class.cast(itemMode));
                    } else if (Serializable.class.isAssignableFrom(EditItemFobSerialNumberDialogFragment.ItemScreenMode.class)) {
                        __result.putSerializable("itemMode", (Serializable) Serializable.class.cast(itemMode));
                    } else {
                        throw new UnsupportedOperationException(EditItemFobSerialNumberDialogFragment.ItemScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
                return __result;
            }

            /**
             * Fixed resource id for this action, also mixed into equals and hashCode.
             */
            @Override
            public int getActionId() {
                return R.id.to_itemEditAssignedDriverId;
            }

            @SuppressWarnings("unchecked")
            @NonNull
            public ItemDriverFobDetails getItemFobDetails() {
                return (ItemDriverFobDetails) arguments.get("itemFobDetails");
            }

            @SuppressWarnings("unchecked")
            @NonNull
            public EditItemFobSerialNumberDialogFragment.ItemScreenMode getItemMode() {
                return (EditItemFobSerialNumberDialogFragment.ItemScreenMode) arguments.get("itemMode");
            }

            /**
             * Equal when the other object has the same class, both keys match in presence and in
             * value (or are both null), and the action ids match.
             */
            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (object == null || getClass() != object.getClass()) {
                    return false;
                }
                ToItemEditAssignedDriverId that = (ToItemEditAssignedDriverId) object;
                if (arguments.containsKey("itemFobDetails") != that.arguments.containsKey("itemFobDetails")) {
                    return false;
                }
                if (getItemFobDetails() != null ? !getItemFobDetails().equals(that.getItemFobDetails()) : that.getItemFobDetails() != null) {
                    return false;
                }
                if (arguments.containsKey("itemMode") != that.arguments.containsKey("itemMode")) {
                    return false;
                }
                if (getItemMode() != null ? !getItemMode().equals(that.getItemMode()) : that.getItemMode() != null) {
                    return false;
                }
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            }

            /**
             * With details hash d, mode hash m and action id a, the result is 31 * (31 * (31 + d)
             * + m) + a, which is 29791 + 961d + 31m + a, wrapping on int overflow; null values
             * count as 0.
             */
            @Override
            public int hashCode() {
                int result = 1;
                result = 31 * result + (getItemFobDetails() != null ? getItemFobDetails().hashCode() : 0);
                result = 31 * result + (getItemMode() != null ? getItemMode().hashCode() : 0);
                result = 31 * result + getActionId();
                return result;
            }

            /**
             * Shows the action id, then both arguments, with null for an absent one.
             */
            @Override
            public String toString() {
                return "ToItemEditAssignedDriverId(actionId=" + getActionId() + "){"
                        + "itemFobDetails=" + getItemFobDetails()
                        + ", itemMode=" + getItemMode()
                        + "}";
            }
        }
    }
