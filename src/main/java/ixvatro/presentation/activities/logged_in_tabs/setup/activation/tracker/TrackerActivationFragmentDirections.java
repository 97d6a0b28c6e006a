/*
 * Builds the navigation actions that leave the tracker activation screen. Two error destinations
 * are reached with no arguments, and two other destinations carry an activation code and the
 * activated camera. Each static factory returns a NavDirections whose action id names the
 * destination and whose getArguments Bundle carries the values; the Navigation library reads both
 * when the action is followed. The two argument-carrying classes share one shape: the constructor
 * and chainable setters fill a private map, which is flattened into a fresh Bundle on each
 * getArguments call.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.camera.CameraDomain;

public class TrackerActivationFragmentDirections {
  /**
   * Private, so the class only serves as a holder for the static factories and cannot be
   * instantiated from outside.
   */
  private TrackerActivationFragmentDirections() {
  }

  @NonNull
  public static NavDirections toTrackerActivationRetailErrorFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.to_trackerActivationRetailErrorFragment);
  }

  @NonNull
  public static NavDirections toActivationErrorFragment() {
    return new ActionOnlyNavDirections(R.id.to_activationErrorFragment);
  }

  /**
   * Rejects a null activationCode with IllegalArgumentException at construction, but accepts and
   * stores a null camera.
   */
  @NonNull
  public static ToTrackerActivationTransferHistory toTrackerActivationTransferHistory(
      @NonNull String activationCode, @NonNull CameraDomain activatedCamera) {
    return new ToTrackerActivationTransferHistory(activationCode, activatedCamera);
  }

  @NonNull
  public static ToTrackerActivationSetupAsNew toTrackerActivationSetupAsNew(
      @NonNull String activationCode, @NonNull CameraDomain activatedCamera) {
    return new ToTrackerActivationSetupAsNew(activationCode, activatedCamera);
  }

  public static class ToTrackerActivationTransferHistory implements NavDirections {
    /**
     * Maps argument name to value. Setters overwrite entries in place, so the same directions
     * object changes for every later reader.
     */
    private final HashMap arguments = new HashMap();

    private ToTrackerActivationTransferHistory(@NonNull String activationCode,
        @NonNull CameraDomain activatedCamera) {
      // Run-time check behind the @NonNull annotation, because the annotation alone does not stop
      // a null at run time.
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activationCode", activationCode);
      this.arguments.put("activatedCamera", activatedCamera);
    }

    @NonNull
    public ToTrackerActivationTransferHistory setActivationCode(@NonNull String activationCode) {
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    @NonNull
    public ToTrackerActivationTransferHistory setActivatedCamera(
        @NonNull CameraDomain activatedCamera) {
      // No null check here, unlike setActivationCode, so a null camera is stored.
      this.arguments.put("activatedCamera", activatedCamera);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made through the setters after one call
      // show up in the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activationCode")) {
        String activationCode = (String) arguments.get("activationCode");
        __result.putString("activationCode", activationCode);
      }
      if (arguments.containsKey("activatedCamera")) {
        CameraDomain activatedCamera = (CameraDomain) arguments.get("activatedCamera");
        // A null camera is written with putParcelable whatever its type. Otherwise Parcelable is
        // tried before Serializable, and a type that is neither throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CameraDomain.class) || activatedCamera == null) {
          __result.putParcelable("activatedCamera", (Parcelable) Parcelable.class.cast(activatedCamera));
        } else if (Serializable.class.isAssignableFrom(CameraDomain.class)) {
          __result.putSerializable("activatedCamera", (Serializable) Serializable.class.cast(activatedCamera));
        } else {
          throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_trackerActivationTransferHistory;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CameraDomain getActivatedCamera() {
      return (CameraDomain) arguments.get("activatedCamera");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTrackerActivationTransferHistory that = (ToTrackerActivationTransferHistory) object;
      if (arguments.containsKey("activationCode") != that.arguments.containsKey("activationCode")) {
        return false;
      }
      if (getActivationCode() != null ? !getActivationCode().equals(that.getActivationCode()) : that.getActivationCode() != null) {
        return false;
      }
      if (arguments.containsKey("activatedCamera") != that.arguments.containsKey("activatedCamera")) {
        return false;
      }
      if (getActivatedCamera() != null ? !getActivatedCamera().equals(that.getActivatedCamera()) : that.getActivatedCamera() != null) {
        return false;
      }
      // The action id is part of both equality and hashing, so two objects match only when the
      // destination and every argument value agree.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Fields are folded in order. With an activation code hashing to 65 and a null camera, 1
      // becomes 31 + 65 = 96, then 96 * 31 + 0 = 2976, then 2976 * 31 plus the action id. Int
      // overflow wraps silently.
      result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
      result = 31 * result + (getActivatedCamera() != null ? getActivatedCamera().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTrackerActivationTransferHistory(actionId=" + getActionId() + "){"
          + "activationCode=" + getActivationCode()
          + ", activatedCamera=" + getActivatedCamera()
          + "}";
    }
  }

  /**
   * Same layout and rules as ToTrackerActivationTransferHistory, differing only in action id. Its
   * Bundle keys match the ones TrackerActivationSetupAsNewFragmentArgs.fromBundle requires, so
   * that reader gets both values.
   */
  public static class ToTrackerActivationSetupAsNew implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTrackerActivationSetupAsNew(@NonNull String activationCode,
        @NonNull CameraDomain activatedCamera) {
      // A null code fails here before anything is stored; the camera is stored without a check.
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activationCode", activationCode);
      this.arguments.put("activatedCamera", activatedCamera);
    }

    @NonNull
    public ToTrackerActivationSetupAsNew setActivationCode(@NonNull String activationCode) {
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    @NonNull
    public ToTrackerActivationSetupAsNew setActivatedCamera(@NonNull CameraDomain activatedCamera) {
      this.arguments.put("activatedCamera", activatedCamera);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activationCode")) {
        String activationCode = (String) arguments.get("activationCode");
        __result.putString("activationCode", activationCode);
      }
      if (arguments.containsKey("activatedCamera")) {
        CameraDomain activatedCamera = (CameraDomain) arguments.get("activatedCamera");
        if (Parcelable.class.isAssignableFrom(CameraDomain.class) || activatedCamera == null) {
          // Same branch order as the other directions class: null or Parcelable first, then
          // Serializable, and otherwise an exception.
          __result.putParcelable("activatedCamera", (Parcelable) Parcelable.class.cast(activatedCamera));
        } else if (Serializable.class.isAssignableFrom(CameraDomain.class)) {
          __result.putSerializable("activatedCamera", (Serializable) Serializable.class.cast(activatedCamera));
        } else {
          throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id the Navigation library looks up in the graph to find the setup-as-new destination.
      return R.id.to_trackerActivationSetupAsNew;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CameraDomain getActivatedCamera() {
      return (CameraDomain) arguments.get("activatedCamera");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTrackerActivationSetupAsNew that = (ToTrackerActivationSetupAsNew) object;
      if (arguments.containsKey("activationCode") != that.arguments.containsKey("activationCode")) {
        return false;
      }
      // Presence of each key is compared before its value, so a missing key and a stored null are
      // told apart.
      if (getActivationCode() != null ? !getActivationCode().equals(that.getActivationCode()) : that.getActivationCode() != null) {
        return false;
      }
      if (arguments.containsKey("activatedCamera") != that.arguments.containsKey("activatedCamera")) {
        return false;
      }
      if (getActivatedCamera() != null ? !getActivatedCamera().equals(that.getActivatedCamera()) : that.getActivatedCamera() != null) {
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
      // Same fold as the transfer-history class, so equal arguments hash alike and only the action
      // id term differs.
      result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
      result = 31 * result + (getActivatedCamera() != null ? getActivatedCamera().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTrackerActivationSetupAsNew(actionId=" + getActionId() + "){"
          + "activationCode=" + getActivationCode()
          + ", activatedCamera=" + getActivatedCamera()
          + "}";
    }
  }
}
