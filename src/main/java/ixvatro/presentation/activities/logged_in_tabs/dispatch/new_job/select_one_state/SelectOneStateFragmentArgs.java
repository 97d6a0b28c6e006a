/*
 * Carries the one required, non-null String argument of the state picker in a raw map keyed by
 * "state". Both readers, fromBundle and fromSavedStateHandle, throw IllegalArgumentException when
 * the key is missing or its value is null. The Builder's constructor and setter apply the same
 * null check, so any instance made through them holds a non-null state. toBundle and
 * toSavedStateHandle write the value back under the same key, and build() copies the builder's
 * map, so setter calls made later do not change instances already built.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the state picker: the state selected so far.
 */
public class SelectOneStateFragmentArgs implements NavArgs {
  /**
   * Maps "state" to a String value; the readers below cast it back on every access.
   */
  private final HashMap arguments = new HashMap();

  private SelectOneStateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectOneStateFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectOneStateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectOneStateFragmentArgs __result = new SelectOneStateFragmentArgs();
    // Gives the bundle this class's class loader before any key is read, so stored values can be
    // unparcelled.
    bundle.setClassLoader(SelectOneStateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("state")) {
      String state;
      // getString returns null both for a stored null and for a value that is not a String, so
      // both cases are rejected by the check below.
      state = bundle.getString("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectOneStateFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SelectOneStateFragmentArgs __result = new SelectOneStateFragmentArgs();
    if (savedStateHandle.contains("state")) {
      String state;
      // A stored value of another type fails the implicit cast to String here with
      // ClassCastException, before the null check runs.
      state = savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getState() {
    // Instances from fromBundle, fromSavedStateHandle or the Builder always hold a non-null value
    // here, because each one rejects null before storing it.
    return (String) arguments.get("state");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so the bundle mirrors the map exactly.
    if (arguments.containsKey("state")) {
      String state = (String) arguments.get("state");
      __result.putString("state", state);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("state")) {
      String state = (String) arguments.get("state");
      __result.set("state", state);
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
    SelectOneStateFragmentArgs that = (SelectOneStateFragmentArgs) object;
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    // Compares with equals, so two instances holding distinct but equal strings are equal; two
    // instances without the key are equal through the null branch.
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For state "AB" the String hash is 65 * 31 + 66 = 2081, so the result is 31 + 2081 = 2112; an
    // absent value adds 0, giving 31.
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectOneStateFragmentArgs{"
        + "state=" + getState()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectOneStateFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String state) {
      // The check runs at runtime as well as through the annotation, because Java callers can pass
      // null despite @NonNull.
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public SelectOneStateFragmentArgs build() {
      SelectOneStateFragmentArgs result = new SelectOneStateFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setState(@NonNull String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getState() {
      // Returns whatever the builder holds now, which reflects any setState calls made since it
      // was created.
      return (String) arguments.get("state");
    }
  }
}
