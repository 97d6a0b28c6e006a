/*
 * Carries the one required navigation argument of the MOTD dialog, a non-null MOTDDomain stored
 * under the key "motd", and converts it to and from a Bundle or a SavedStateHandle. The reading
 * paths, fromBundle and fromSavedStateHandle, throw IllegalArgumentException when the key is
 * missing or its value is null. So do both Builder setters, so instances built through these paths
 * hold a motd. The writing paths, toBundle and toSavedStateHandle, choose Parcelable or
 * Serializable storage by which interface MOTDDomain implements.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.map.MOTDDomain;

public class MOTDDialogFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. The private no-arg constructor leaves it empty until a
   * factory method fills it.
   */
  private final HashMap arguments = new HashMap();

  private MOTDDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MOTDDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MOTDDialogFragmentArgs fromBundle(Bundle bundle) {
    MOTDDialogFragmentArgs __result = new MOTDDialogFragmentArgs();
    // The bundle is given this class's loader so it can rebuild the MOTDDomain object when it
    // reads the value.
    bundle.setClassLoader(MOTDDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("motd")) {
      // This tests the class, not the value. If MOTDDomain implements neither interface, reading
      // fails with UnsupportedOperationException even though the key exists.
      if (Parcelable.class.isAssignableFrom(MOTDDomain.class) || Serializable.class.isAssignableFrom(MOTDDomain.class)) {
        MOTDDomain motd = (MOTDDomain) bundle.get("motd");
        if (motd == null) {
          throw new IllegalArgumentException("Argument \"motd\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("motd", motd);
      } else {
        throw new UnsupportedOperationException(MOTDDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"motd\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MOTDDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MOTDDialogFragmentArgs __result = new MOTDDialogFragmentArgs();
    if (savedStateHandle.contains("motd")) {
      // There is no interface check here. The assignment casts the stored value, so a value of
      // another type ends in ClassCastException rather than IllegalArgumentException.
      MOTDDomain motd = savedStateHandle.get("motd");
      if (motd == null) {
        throw new IllegalArgumentException("Argument \"motd\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("motd", motd);
    } else {
      throw new IllegalArgumentException("Required argument \"motd\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public MOTDDomain getMotd() {
    // The cast is unchecked. It returns whatever a factory method or the Builder stored under
    // "motd".
    return (MOTDDomain) arguments.get("motd");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("motd")) {
      MOTDDomain motd = (MOTDDomain) arguments.get("motd");
      // A null motd takes the Parcelable branch, so the key is still written, with a null value.
      // When MOTDDomain implements both interfaces, Parcelable is chosen.
      if (Parcelable.class.isAssignableFrom(MOTDDomain.class) || motd == null) {
        __result.putParcelable("motd", (Parcelable) Parcelable.class.cast(motd));
      } else if (Serializable.class.isAssignableFrom(MOTDDomain.class)) {
        __result.putSerializable("motd", (Serializable) Serializable.class.cast(motd));
      } else {
        throw new UnsupportedOperationException(MOTDDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("motd")) {
      MOTDDomain motd = (MOTDDomain) arguments.get("motd");
      if (Parcelable.class.isAssignableFrom(MOTDDomain.class) || motd == null) {
        // This mirrors toBundle: the same branch order and the same handling of null.
        __result.set("motd", (Parcelable) Parcelable.class.cast(motd));
      } else if (Serializable.class.isAssignableFrom(MOTDDomain.class)) {
        __result.set("motd", (Serializable) Serializable.class.cast(motd));
      } else {
        throw new UnsupportedOperationException(MOTDDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MOTDDialogFragmentArgs that = (MOTDDialogFragmentArgs) object;
    // Key presence is compared first. The null-safe equals check on the motd values follows.
    if (arguments.containsKey("motd") != that.arguments.containsKey("motd")) {
      return false;
    }
    if (getMotd() != null ? !getMotd().equals(that.getMotd()) : that.getMotd() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a present motd with hash h gives 31 + h, and a missing motd gives 31.
    result = 31 * result + (getMotd() != null ? getMotd().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MOTDDialogFragmentArgs{"
        + "motd=" + getMotd()
        + "}";
  }

  /**
   * Builder starts either from a required non-null motd or from a copy of another args object.
   * build() passes its map to the private constructor, which copies the entries. Later setMotd
   * calls on the Builder therefore do not change objects already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MOTDDomain motd) {
      if (motd == null) {
        throw new IllegalArgumentException("Argument \"motd\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("motd", motd);
    }

    @SuppressWarnings("unchecked")
    public Builder(MOTDDialogFragmentArgs original) {
      // A shallow copy: the MOTDDomain object is shared with the original, not duplicated.
      this.arguments.putAll(original.arguments);
    }

    public MOTDDialogFragmentArgs build() {
      MOTDDialogFragmentArgs result = new MOTDDialogFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setMotd(MOTDDomain motd) {
      if (motd == null) {
        throw new IllegalArgumentException("Argument \"motd\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("motd", motd);
      return this;
    }

    @SuppressWarnings("unchecked")
    public MOTDDomain getMotd() {
      return (MOTDDomain) arguments.get("motd");
    }
  }
}
