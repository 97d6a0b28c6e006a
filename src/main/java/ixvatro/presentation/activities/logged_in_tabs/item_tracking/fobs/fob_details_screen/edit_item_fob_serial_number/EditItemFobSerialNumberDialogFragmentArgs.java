/*
 * Carries the two navigation arguments of the serial-number edit dialog, a fob details object and
 * a screen mode, in one untyped map. fromBundle and fromSavedStateHandle read both keys and throw
 * IllegalArgumentException if either key is absent or if itemMode is null. toBundle and
 * toSavedStateHandle write back whatever keys the map holds. The Builder fills its own map the
 * same way, and build() copies it into a new instance, so later Builder changes don't reach args
 * already built. Equality, hash and text form use both values.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.edit_item_fob_serial_number;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.ItemDriverFobDetails;

public class EditItemFobSerialNumberDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "itemFobDetails" and "itemMode". itemFobDetails may be present with a null
   * value, which is why the checks below use containsKey rather than testing what get returns.
   */
  private final HashMap arguments = new HashMap();

  private EditItemFobSerialNumberDialogFragmentArgs() {
  }

  /**
   * putAll copies the entries, so the builder's map and this object's map stay separate afterward.
   */
  private EditItemFobSerialNumberDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditItemFobSerialNumberDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditItemFobSerialNumberDialogFragmentArgs __result = new EditItemFobSerialNumberDialogFragmentArgs();
    // Gives the bundle the app's class loader so it can rebuild the app's own Parcelable or
    // Serializable classes when values are read out.
    bundle.setClassLoader(EditItemFobSerialNumberDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("itemFobDetails")) {
      // The Parcelable-or-Serializable test is on the declared class, not on the stored value, so
      // it gives the same answer on every call. If neither holds, these arguments can never be
      // read.
      if (Parcelable.class.isAssignableFrom(ItemDriverFobDetails.class) || Serializable.class.isAssignableFrom(ItemDriverFobDetails.class)) {
        // bundle.get may return null here. Unlike itemMode, a null fob details value is stored as
        // is.
        ItemDriverFobDetails itemFobDetails = (ItemDriverFobDetails) bundle.get("itemFobDetails");
        __result.arguments.put("itemFobDetails", itemFobDetails);
      } else {
        throw new UnsupportedOperationException(ItemDriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"itemFobDetails\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("itemMode")) {
      if (Parcelable.class.isAssignableFrom(EditItemFobSerialNumberDialogFragment.ItemScreenMode.class) || Serializable.class.isAssignableFrom(EditItemFobSerialNumberDialogFragment.ItemScreenMode.class)) {
        EditItemFobSerialNumberDialogFragment.ItemScreenMode itemMode = (EditItemFobSerialNumberDialogFragment.ItemScreenMode) bundle.get("itemMode");
        // itemMode must be non-null. A present key holding null is rejected just like a missing
        // key, though with a different message.
        if (itemMode == null) {
          throw new IllegalArgumentException("Argument \"itemMode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("itemMode", itemMode);
      } else {
        throw new UnsupportedOperationException(EditItemFobSerialNumberDialogFragment.ItemScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"itemMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditItemFobSerialNumberDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditItemFobSerialNumberDialogFragmentArgs __result = new EditItemFobSerialNumberDialogFragmentArgs();
    // Unlike fromBundle, there is no type check or class loader step, because SavedStateHandle
    // already holds the objects and they are only cast. A value of the wrong type fails with
    // ClassCastException.
    if (savedStateHandle.contains("itemFobDetails")) {
      ItemDriverFobDetails itemFobDetails = (ItemDriverFobDetails) savedStateHandle.get("itemFobDetails");
      __result.arguments.put("itemFobDetails", itemFobDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"itemFobDetails\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("itemMode")) {
      EditItemFobSerialNumberDialogFragment.ItemScreenMode itemMode = (EditItemFobSerialNumberDialogFragment.ItemScreenMode) savedStateHandle.get("itemMode");
      if (itemMode == null) {
        throw new IllegalArgumentException("Argument \"itemMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("itemMode", itemMode);
    } else {
      throw new IllegalArgumentException("Required argument \"itemMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every construction path puts this key, so a null result means a null value was stored.
   */
  public ItemDriverFobDetails getItemFobDetails() {
    return (ItemDriverFobDetails) arguments.get("itemFobDetails");
  }

  @NonNull
  public EditItemFobSerialNumberDialogFragment.ItemScreenMode getItemMode() {
    return (EditItemFobSerialNumberDialogFragment.ItemScreenMode) arguments.get("itemMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("itemFobDetails")) {
      ItemDriverFobDetails itemFobDetails = (ItemDriverFobDetails) arguments.get("itemFobDetails");
      // The null check sends a null value down the Parcelable branch. There
      // Parcelable.class.cast(null) yields null, so the key is kept with a null value instead of
      // being dropped.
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
      // Same rule as for the details. Since itemMode is never null here, the class's own
      // interfaces pick the branch.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle using set(). The casts change only the static type passed to set; the same
    // object is stored either way.
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("itemMode")) {
      EditItemFobSerialNumberDialogFragment.ItemScreenMode itemMode = (EditItemFobSerialNumberDialogFragment.ItemScreenMode) arguments.get("itemMode");
      if (Parcelable.class.isAssignableFrom(EditItemFobSerialNumberDialogFragment.ItemScreenMode.class) || itemMode == null) {
        __result.set("itemMode", (Parcelable) Parcelable.class.cast(itemMode));
      } else if (Serializable.class.isAssignableFrom(EditItemFobSerialNumberDialogFragment.ItemScreenMode.class)) {
        __result.set("itemMode", (Serializable) Serializable.class.cast(itemMode));
      } else {
        throw new UnsupportedOperationException(EditItemFobSerialNumberDialogFragment.ItemScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals a plain args instance.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditItemFobSerialNumberDialogFragmentArgs that = (EditItemFobSerialNumberDialogFragmentArgs) object;
    // Key presence is compared before the values because a missing key and a key holding null both
    // read back as null through the getters.
    if (arguments.containsKey("itemFobDetails") != that.arguments.containsKey("itemFobDetails")) {
      return false;
    }
    // Null-safe value comparison: two nulls are equal, one null and one non-null are not, and
    // otherwise the objects' own equals decides.
    if (getItemFobDetails() != null ? !getItemFobDetails().equals(that.getItemFobDetails()) : that.getItemFobDetails() != null) {
      return false;
    }
    if (arguments.containsKey("itemMode") != that.arguments.containsKey("itemMode")) {
      return false;
    }
    if (getItemMode() != null ? !getItemMode().equals(that.getItemMode()) : that.getItemMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual multiply-by-31 combination and ignores key presence, which stays consistent
    // with equals because equal objects have equal values. Example: with null details and a mode
    // whose hash is 7, result becomes 31 after the first step and 31*31+7 = 968 after the second.
    int result = 1;
    result = 31 * result + (getItemFobDetails() != null ? getItemFobDetails().hashCode() : 0);
    result = 31 * result + (getItemMode() != null ? getItemMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditItemFobSerialNumberDialogFragmentArgs{"
        + "itemFobDetails=" + getItemFobDetails()
        + ", itemMode=" + getItemMode()
        + "}";
  }

  /**
   * Holds its own map. Setters overwrite entries in place and return this so calls can chain.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EditItemFobSerialNumberDialogFragmentArgs original) {
      // Copies the entries of existing args so a variant can be made without changing them. The
      // value objects themselves are shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    public Builder(ItemDriverFobDetails itemFobDetails,
        @NonNull EditItemFobSerialNumberDialogFragment.ItemScreenMode itemMode) {
      // The fob details are stored before the itemMode check. If that check throws, the
      // constructor never completes, so the partly filled builder is never reachable.
      this.arguments.put("itemFobDetails", itemFobDetails);
      if (itemMode == null) {
        throw new IllegalArgumentException("Argument \"itemMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemMode", itemMode);
    }

    @NonNull
    public EditItemFobSerialNumberDialogFragmentArgs build() {
      // The args constructor copies the map, so the same builder can be changed and built again
      // without altering args built earlier.
      EditItemFobSerialNumberDialogFragmentArgs result = new EditItemFobSerialNumberDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItemFobDetails(ItemDriverFobDetails itemFobDetails) {
      this.arguments.put("itemFobDetails", itemFobDetails);
      return this;
    }

    @NonNull
    public Builder setItemMode(@NonNull EditItemFobSerialNumberDialogFragment.ItemScreenMode itemMode) {
      if (itemMode == null) {
        throw new IllegalArgumentException("Argument \"itemMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemMode", itemMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ItemDriverFobDetails getItemFobDetails() {
      return (ItemDriverFobDetails) arguments.get("itemFobDetails");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EditItemFobSerialNumberDialogFragment.ItemScreenMode getItemMode() {
      return (EditItemFobSerialNumberDialogFragment.ItemScreenMode) arguments.get("itemMode");
    }
  }
}
