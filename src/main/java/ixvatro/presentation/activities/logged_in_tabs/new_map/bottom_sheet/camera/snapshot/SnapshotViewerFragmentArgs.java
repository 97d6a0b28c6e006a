/*
 * Navigation arguments for the snapshot viewer screen, carrying one required, non-null String
 * named cameraId. The value is stored in a raw HashMap keyed by the argument name. fromBundle()
 * and fromSavedStateHandle() read and validate it, toBundle() and toSavedStateHandle() write it
 * back, and Builder creates or copies an instance. equals, hashCode and toString look only at
 * cameraId.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera.snapshot;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SnapshotViewerFragmentArgs implements NavArgs {
  /**
   * Every public way of creating an instance either stores a non-null "cameraId" or throws, so a
   * built instance always holds the key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SnapshotViewerFragmentArgs() {
  }

  private SnapshotViewerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SnapshotViewerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SnapshotViewerFragmentArgs __result = new SnapshotViewerFragmentArgs();
    // Gives the bundle this class's loader before any read, in case it has to unparcel values of
    // the app's own types.
    bundle.setClassLoader(SnapshotViewerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cameraId")) {
      String cameraId;
      cameraId = bundle.getString("cameraId");
      // A key mapped to null still passes containsKey, so this separate null check is what
      // enforces the non-null rule.
      if (cameraId == null) {
        throw new IllegalArgumentException("Argument \"cameraId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cameraId", cameraId);
    } else {
      // There is no default value, so a missing key fails immediately instead of leaving cameraId
      // unset.
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SnapshotViewerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SnapshotViewerFragmentArgs __result = new SnapshotViewerFragmentArgs();
    if (savedStateHandle.contains("cameraId")) {
      String cameraId;
      // get is generic and the result is assigned to a String, so a stored value of another type
      // fails here with ClassCastException.
      cameraId = savedStateHandle.get("cameraId");
      if (cameraId == null) {
        throw new IllegalArgumentException("Argument \"cameraId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cameraId", cameraId);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @NonNull
  public String getCameraId() {
    // Never null for instances created by fromBundle, fromSavedStateHandle or Builder.
    return (String) arguments.get("cameraId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances built through the public paths, so fromBundle(toBundle()) yields
    // an equal instance.
    if (arguments.containsKey("cameraId")) {
      String cameraId = (String) arguments.get("cameraId");
      __result.putString("cameraId", cameraId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cameraId")) {
      String cameraId = (String) arguments.get("cameraId");
      __result.set("cameraId", cameraId);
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
    SnapshotViewerFragmentArgs that = (SnapshotViewerFragmentArgs) object;
    // Compares whether each side has the key before comparing values, so an absent key and a key
    // mapped to null are treated as different; the value comparison that follows is null-safe.
    if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
      return false;
    }
    if (getCameraId() != null ? !getCameraId().equals(that.getCameraId()) : that.getCameraId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Uses the 31-based hash over the one field: for cameraId "a", whose hash is 97, the result is
    // 31 * 1 + 97 = 128.
    result = 31 * result + (getCameraId() != null ? getCameraId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SnapshotViewerFragmentArgs{"
        + "cameraId=" + getCameraId()
        + "}";
  }

  /**
   * Keeps its own map, filled from the original instance or from the constructor argument, so
   * edits to a builder never change an instance it came from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SnapshotViewerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String cameraId) {
      // The explicit check is needed because @NonNull does not stop a Java caller from passing
      // null.
      if (cameraId == null) {
        throw new IllegalArgumentException("Argument \"cameraId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraId", cameraId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SnapshotViewerFragmentArgs build() {
      // The private constructor copies the builder's map, so calling setCameraId after build()
      // leaves already built instances unchanged.
      SnapshotViewerFragmentArgs result = new SnapshotViewerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCameraId(@NonNull String cameraId) {
      if (cameraId == null) {
        throw new IllegalArgumentException("Argument \"cameraId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraId", cameraId);
      // Returns the builder itself so that calls can be chained before build().
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getCameraId() {
      return (String) arguments.get("cameraId");
    }
  }
}
