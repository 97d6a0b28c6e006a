/*
 * Holds the navigation arguments for the all-trackers report list: one required report type, kept
 * in a raw map under the key "type". The static readers fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent or its value is null. toBundle and
 * toSavedStateHandle write the value back under the same key. Builder copies maps in and out, so
 * built instances never share state with it.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.report.ReportTypeDomain;

/**
 * Arguments of the all-trackers report list: the report type to list.
 */
public class ReportAllTrackersFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; every creation path either puts "type" or throws, so
   * getType() never meets a missing key.
   */
  private final HashMap arguments = new HashMap();

  private ReportAllTrackersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReportAllTrackersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReportAllTrackersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportAllTrackersFragmentArgs __result = new ReportAllTrackersFragmentArgs();
    // Set before reading, so the Bundle can resolve ReportTypeDomain through the app's class
    // loader when it unparcels the value.
    bundle.setClassLoader(ReportAllTrackersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      ReportTypeDomain type;
      // Runtime check on the class itself; an enum passes because every Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) || Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
        // If a value of another type is stored under "type", this cast throws ClassCastException.
        type = (ReportTypeDomain) bundle.get("type");
      } else {
        throw new UnsupportedOperationException(ReportTypeDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReportAllTrackersFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ReportAllTrackersFragmentArgs __result = new ReportAllTrackersFragmentArgs();
    if (savedStateHandle.contains("type")) {
      ReportTypeDomain type;
      // No Parcelable or Serializable check is made on this path; the handle's generic get is
      // assigned straight to ReportTypeDomain.
      type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ReportTypeDomain getType() {
    return (ReportTypeDomain) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
      // A null value also takes this branch, since Class.cast(null) returns null; a type that is
      // not Parcelable is tried next as Serializable.
      if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(ReportTypeDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) || type == null) {
        // Same branch choice as toBundle, so the handle receives the value typed as either
        // Parcelable or Serializable.
        __result.set("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
        __result.set("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(ReportTypeDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReportAllTrackersFragmentArgs that = (ReportAllTrackersFragmentArgs) object;
    // Presence is compared first, so an object lacking the key never equals one holding it, even
    // though both could report a null type.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a null type gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the
    // type's own hash.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportAllTrackersFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  /**
   * Mutable builder for the arguments; setType and the type constructor reject null with
   * IllegalArgumentException.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ReportAllTrackersFragmentArgs original) {
      // Copies the entries, so later setType calls on the builder leave the source arguments
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ReportTypeDomain type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public ReportAllTrackersFragmentArgs build() {
      // The constructor copies the map again, so later builder changes do not reach instances
      // already built.
      ReportAllTrackersFragmentArgs result = new ReportAllTrackersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(@NonNull ReportTypeDomain type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public ReportTypeDomain getType() {
      return (ReportTypeDomain) arguments.get("type");
    }
  }
}
