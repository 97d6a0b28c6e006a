/*
 * Holds the two required navigation arguments for the fob details screen, a screen mode and an
 * ItemDriverFobDetails object, in a string-keyed map, and converts them to and from a Bundle or a
 * SavedStateHandle. Instances come from fromBundle or fromSavedStateHandle, which reject a missing
 * or null value for either key, or from the nested Builder, whose constructor and setters reject
 * nulls. toBundle and toSavedStateHandle write each present value back under the same key. The
 * keys "mode" and "itemFobDetails" are shared by every reader and writer here, so renaming one in
 * a single place breaks the round trip.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.ItemDriverFobDetails;

    public class ItemDriverFobDetailsFragmentArgs implements NavArgs {
        /**
         * Raw map keyed by argument name; every getter casts what it finds here, so a value stored
         * under a key must have the type its getter expects.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Empty instance for the static factories, which then fill arguments themselves.
         */
        private ItemDriverFobDetailsFragmentArgs() {
        }

        /**
         * Copies the Builder's entries into this instance's own map, so Builder setter calls after
         * build do not change an instance already built.
         */
        private ItemDriverFobDetailsFragmentArgs(HashMap argumentsMap) {
            arguments.putAll(argumentsMap);
        }

        /**
         * Reads both arguments from a Bundle and throws IllegalArgumentException when a key is
         * missing or holds null; mode is checked before itemFobDetails, so when both are missing
         * the error names mode.
         */
        public static ItemDriverFobDetailsFragmentArgs fromBundle(Bundle bundle) {
            ItemDriverFobDetailsFragmentArgs __result = new ItemDriverFobDetailsFragmentArgs();
            // Setting the class loader first lets the Bundle rebuild the app's own classes when
            // get is called below.
            bundle.setClassLoader(ItemDriverFobDetailsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("mode")) {
                // Runtime check on the declared class: if it implements neither Parcelable nor
                // Serializable, UnsupportedOperationException is thrown instead of reading the
                // key.
                if (Parcelable.class.isAssignableFrom(ItemDriverFobDetailsFragment.ScreenMode.class) || Serializable.class.isAssignableFrom(ItemDriverFobDetailsFragment.ScreenMode.class)) {
                    ItemDriverFobDetailsFragment.ScreenMode mode;
                    mode = (ItemDriverFobDetailsFragment.ScreenMode) bundle.get("mode");
                    // A key that is present but maps to null is rejected just like a missing key,
                    // only with a different message.
                    if (mode == null) {
                        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
                    }
                    __result.arguments.put("mode", mode);
                } else {
                    throw new UnsupportedOperationException(ItemDriverFobDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
            }
            if (bundle.containsKey("itemFobDetails")) {
                if (Parcelable.class.isAssignableFrom(ItemDriverFobDetails.class) || Serializable.class.isAssignableFrom(ItemDriverFobDetails.class)) {
                    ItemDriverFobDetails itemFobDetails;
                    itemFobDetails = (ItemDriverFobDetails) bundle.get("itemFobDetails");
                    if (itemFobDetails == null) {
                        throw new IllegalArgumentException("Argument \"itemFobDetails\" is marked as non-null but was passed a null value.");
                    }
                    __result.arguments.put("itemFobDetails", itemFobDetails);
                } else {
                    throw new UnsupportedOperationException(ItemDriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"itemFobDetails\" is missing and does not have an android:defaultValue");
            }
            return __result;
        }

        /**
         * Same contract and key order as fromBundle, but with no class loader step and no
         * Parcelable or Serializable check; if a stored value has another type, the cast itself
         * throws ClassCastException.
         */
        public static ItemDriverFobDetailsFragmentArgs fromSavedStateHandle(
                SavedStateHandle savedStateHandle) {
            ItemDriverFobDetailsFragmentArgs __result = new ItemDriverFobDetailsFragmentArgs();
            if (savedStateHandle.contains("mode")) {
                ItemDriverFobDetailsFragment.ScreenMode mode;
                mode = (ItemDriverFobDetailsFragment.ScreenMode) savedStateHandle.get("mode");
                if (mode == null) {
                    throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("mode", mode);
            } else {
                throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
            }
            if (savedStateHandle.contains("itemFobDetails")) {
                ItemDriverFobDetails itemFobDetails;
                itemFobDetails = (ItemDriverFobDetails) savedStateHandle.get("itemFobDetails");
                if (itemFobDetails == null) {
                    throw new IllegalArgumentException("Argument \"itemFobDetails\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("itemFobDetails", itemFobDetails);
            } else {
                throw new IllegalArgumentException("Required argument \"itemFobDetails\" is missing and does not have an android:defaultValue");
            }
            return __result;
        }

        /**
         * Returns the stored mode. The non-null promise holds because every way of filling the
         * map, the factories and the Builder, rejects null for this key.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ItemDriverFobDetailsFragment.ScreenMode getMode() {
            return (ItemDriverFobDetailsFragment.ScreenMode) arguments.get("mode");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ItemDriverFobDetails getItemFobDetails() {
            return (ItemDriverFobDetails) arguments.get("itemFobDetails");
        }

        /**
         * Builds a new Bundle from the present entries, under the same keys fromBundle reads, so
         * the result can be passed back to fromBundle.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle toBundle() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("mode")) {
                ItemDriverFobDetailsFragment.ScreenMode mode = (ItemDriverFobDetailsFragment.ScreenMode) arguments.get("mode");
                // The Parcelable test comes first, so a class implementing both interfaces is
                // stored as Parcelable; a null value also takes this branch because casting null
                // succeeds, and putParcelable then stores null under the key.
                if (Parcelable.class.isAssignableFrom(ItemDriverFobDetailsFragment.ScreenMode.class) || mode == null) {
                    __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
                } else if (Serializable.class.isAssignableFrom(ItemDriverFobDetailsFragment.ScreenMode.class)) {
                    __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
                } else {
                    throw new UnsupportedOperationException(ItemDriverFobDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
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
            return __result;
        }

        /**
         * Same branching as toBundle, but both branches store the value with set under the same
         * key, so the interface checks only decide whether UnsupportedOperationException is
         * thrown.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public SavedStateHandle toSavedStateHandle() {
            SavedStateHandle __result = new SavedStateHandle();
            if (arguments.containsKey("mode")) {
                ItemDriverFobDetailsFragment.ScreenMode mode = (ItemDriverFobDetailsFragment.ScreenMode) arguments.get("mode");
                if (Parcelable.class.isAssignableFrom(ItemDriverFobDetailsFragment.ScreenMode.class) || mode == null) {
                    __result.set("mode", (Parcelable) Parcelable.class.cast(mode));
                } else if (Serializable.class.isAssignableFrom(ItemDriverFobDetailsFragment.ScreenMode.class)) {
                    __result.set("mode", (Serializable) Serializable.class.cast(mode));
                } else {
                    throw new UnsupportedOperationException(ItemDriverFobDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("itemFobDetails")) {
                ItemDriverFobDetails itemFobDetails = (ItemDriverFobDetails) arguments.get("itemFobDetails");
                if (Parcelable.class.isAssignableFrom(ItemDriverFobDetails.class) || itemFobDetails == null) {
                    __result.set("itemFobDetails", (Parcelable) Parcelable.class.cast(itemFobDetails));
                } else if (Serializable.class.isAssignableFrom(ItemDriverFobDetails.class)) {
                    __result.set("itemFobDetails", (Serializable) Serializable.class.cast(itemFobDetails));
                } else {
                    throw new UnsupportedOperationException(ItemDriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        /**
         * Two instances are equal when each key is present in both or in neither, and the values
         * under it are equal or both null; the presence check keeps a missing key apart from a key
         * that holds null.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ItemDriverFobDetailsFragmentArgs that = (ItemDriverFobDetailsFragmentArgs) object;
            if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
                return false;
            }
            if (arguments.containsKey("itemFobDetails") != that.arguments.containsKey("itemFobDetails")) {
                return false;
            }
            if (getItemFobDetails() != null ? !getItemFobDetails().equals(that.getItemFobDetails()) : that.getItemFobDetails() != null) {
                return false;
            }
            return true;
        }

        /**
         * Uses the 31-multiplier scheme with null counting as 0: with mode hash m and details hash
         * d the result is 31 * (31 + m) + d, so m = 5 and d = 7 give 31 * 36 + 7 = 1123, and the
         * sum wraps on int overflow. Key presence is not mixed in, so a missing key and a null
         * value hash alike.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
            result = 31 * result + (getItemFobDetails() != null ? getItemFobDetails().hashCode() : 0);
            return result;
        }

        /**
         * An absent argument prints as null.
         */
        @Override
        public String toString() {
            return "ItemDriverFobDetailsFragmentArgs{"
                    + "mode=" + getMode()
                    + ", itemFobDetails=" + getItemFobDetails()
                    + "}";
        }

        /**
         * Mutable place to assemble the arguments; build copies the map, so one Builder can
         * produce several independent instances.
         */
        public static final class Builder {
            private final HashMap arguments = new HashMap();

            /**
             * Both arguments are required up front. Mode is stored before itemFobDetails is
             * checked, but a null itemFobDetails still throws before the Builder is returned, so
             * no half-filled Builder escapes.
             */
            public Builder(@NonNull ItemDriverFobDetailsFragment.ScreenMode mode, @NonNull ItemDriverFobDetails itemFobDetails) {
                if (mode == null) {
                    throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("mode", mode);
                if (itemFobDetails == null) {
                    throw new IllegalArgumentException("Argument \"itemFobDetails\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("itemFobDetails", itemFobDetails);
            }

            /**
             * Copies the original's entries, so setter calls on this Builder leave the original
             * unchanged.
             */
            public Builder(@NonNull ItemDriverFobDetailsFragmentArgs original) {
                this.arguments.putAll(original.arguments);
            }

            @NonNull
            public ItemDriverFobDetailsFragmentArgs build() {
                ItemDriverFobDetailsFragmentArgs result = new ItemDriverFobDetailsFragmentArgs(arguments);
                return result;
            }

            /**
             * Replaces mode after rejecting null and returns this so calls can be chained.
             */
            @NonNull
            public Builder setMode(@NonNull ItemDriverFobDetailsFragment.ScreenMode mode) {
                if (mode == null) {
                    throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("mode", mode);
                return this;
            }

            /**
             * Replaces itemFobDetails after rejecting null and returns this for chaining.
             */
            @NonNull
            public Builder setItemFobDetails(@NonNull ItemDriverFobDetails itemFobDetails) {
                if (itemFobDetails == null) {
                    throw new IllegalArgumentException("Argument \"itemFobDetails\" is marked as non-null but was passed a null value.");
                }
                this.arguments.put("itemFobDetails", itemFobDetails);
                return this;
            }

            /**
             * Reads what the Builder currently holds, before build is called.
             */
            @SuppressWarnings("unchecked")
            @NonNull
            public ItemDriverFobDetailsFragment.ScreenMode getMode() {
                return (ItemDriverFobDetailsFragment.ScreenMode) arguments.get("mode");
            }

            @SuppressWarnings("unchecked")
            @NonNull
            public ItemDriverFobDetails getItemFobDetails() {
                return (ItemDriverFobDetails) arguments.get("itemFobDetails");
            }
        }
    }
