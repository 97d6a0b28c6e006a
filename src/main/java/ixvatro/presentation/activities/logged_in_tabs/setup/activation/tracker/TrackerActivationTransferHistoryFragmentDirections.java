/*
 * Builds the navigation requests for the two destinations reachable from the tracker activation
 * transfer history screen. Each static factory method returns a NavDirections object that keeps
 * its arguments in a private HashMap keyed by argument name. getArguments copies that map into a
 * Bundle under the same keys, and getActionId supplies the action resource id the navigation
 * controller follows. Setters return the same object, so arguments can be changed in a chain
 * before the request is handed to navigation. Equality and hashing cover the stored arguments plus
 * the action id, so two requests built with the same values compare equal.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.camera.CameraDomain;

public class TrackerActivationTransferHistoryFragmentDirections {
  /**
   * Only the static factory methods are used, so the class itself is never instantiated.
   */
  private TrackerActivationTransferHistoryFragmentDirections() {
  }

  /**
   * activationCode must not be null or the constructor throws IllegalArgumentException;
   * activatedCamera may be null and is stored as is.
   */
  public static ToTrackerActivationSetupAsNew toTrackerActivationSetupAsNew(
      String activationCode, CameraDomain activatedCamera) {
    return new ToTrackerActivationSetupAsNew(activationCode, activatedCamera);
  }

  /**
   * The flag is a primitive, so it is always stored and always present in the resulting Bundle.
   */
  public static ToTrackerActivationSuccessFragment toTrackerActivationSuccessFragment(
      boolean popBackToTrackerSetup) {
    return new ToTrackerActivationSuccessFragment(popBackToTrackerSetup);
  }

  public static class ToTrackerActivationSetupAsNew implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor puts both keys, so every instance made
     * through this class has them and the containsKey checks below are true.
     */
    private final HashMap arguments = new HashMap();

    private ToTrackerActivationSetupAsNew(String activationCode,
        CameraDomain activatedCamera) {
      // Rejecting null here makes a missing code fail at the call site instead of later, when the
      // destination reads its arguments.
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activationCode", activationCode);
      this.arguments.put("activatedCamera", activatedCamera);
    }

    public ToTrackerActivationSetupAsNew setActivationCode(String activationCode) {
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    public ToTrackerActivationSetupAsNew setActivatedCamera(CameraDomain activatedCamera) {
      this.arguments.put("activatedCamera", activatedCamera);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so values changed through the setters show up the
      // next time arguments are read.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activationCode")) {
        String activationCode = (String) arguments.get("activationCode");
        __result.putString("activationCode", activationCode);
      }
      if (arguments.containsKey("activatedCamera")) {
        CameraDomain activatedCamera = (CameraDomain) arguments.get("activatedCamera");
        // The Parcelable test is on the declared class CameraDomain, not on the instance; a null
        // camera also takes this branch, storing null under the key. If CameraDomain implements
        // neither interface, any non-null camera reaches the UnsupportedOperationException.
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
    public int getActionId() {
      // The action id, not the arguments, selects which action in the navigation graph is
      // followed.
      return R.id.to_trackerActivationSetupAsNew;
    }

    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }

    @SuppressWarnings("unchecked")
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
      // Presence of each key is compared first, then the values null-safely through the getters;
      // for example two requests with code "A" and a null camera are equal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each null value adds 0, so with both values null and action id n the result is
      // 31*(31*(31*1+0)+0)+n = 29791+n, keeping the hash consistent with equals.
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

  public static class ToTrackerActivationSuccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTrackerActivationSuccessFragment(boolean popBackToTrackerSetup) {
      // The boolean is autoboxed to a Boolean when stored in the map.
      this.arguments.put("popBackToTrackerSetup", popBackToTrackerSetup);
    }

    public ToTrackerActivationSuccessFragment setPopBackToTrackerSetup(boolean popBackToTrackerSetup) {
      this.arguments.put("popBackToTrackerSetup", popBackToTrackerSetup);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("popBackToTrackerSetup")) {
        // The cast unboxes the stored Boolean; the key is always present because the constructor
        // stores it.
        boolean popBackToTrackerSetup = (boolean) arguments.get("popBackToTrackerSetup");
        __result.putBoolean("popBackToTrackerSetup", popBackToTrackerSetup);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_trackerActivationSuccessFragment;
    }

    public boolean getPopBackToTrackerSetup() {
      // Unboxing would throw NullPointerException on a missing key, which cannot happen for
      // instances built through the constructor.
      return (boolean) arguments.get("popBackToTrackerSetup");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTrackerActivationSuccessFragment that = (ToTrackerActivationSuccessFragment) object;
      if (arguments.containsKey("popBackToTrackerSetup") != that.arguments.containsKey("popBackToTrackerSetup")) {
        return false;
      }
      if (getPopBackToTrackerSetup() != that.getPopBackToTrackerSetup()) {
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
      // true adds 1 and false adds 0, so a true flag with action id n gives 31*(31*1+1)+n = 992+n.
      result = 31 * result + (getPopBackToTrackerSetup() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTrackerActivationSuccessFragment(actionId=" + getActionId() + "){"
          + "popBackToTrackerSetup=" + getPopBackToTrackerSetup()
          + "}";
    }
  }
}
