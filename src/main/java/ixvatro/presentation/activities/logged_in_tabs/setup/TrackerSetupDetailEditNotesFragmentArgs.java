/*
 * Holds the single required String argument "notes" for the notes editing screen and moves it
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle reject
 * a missing or null value, and the Builder rejects null, so every instance holds a non-null notes
 * entry. toBundle and toSavedStateHandle write the value back under the same key, so a round trip
 * gives an equal object.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TrackerSetupDetailEditNotesFragmentArgs implements NavArgs {
  /**
   * Every construction path stores a non-null "notes" entry or throws, so getNotes never returns
   * null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which either fill the map or throw before
   * returning.
   */
  private TrackerSetupDetailEditNotesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TrackerSetupDetailEditNotesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map do not reach an object it has
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TrackerSetupDetailEditNotesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TrackerSetupDetailEditNotesFragmentArgs __result = new TrackerSetupDetailEditNotesFragmentArgs();
    // Sets the class loader before any read so the bundle unparcels its contents with this app's
    // classes.
    bundle.setClassLoader(TrackerSetupDetailEditNotesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("notes")) {
      String notes;
      notes = bundle.getString("notes");
      // A key that is present but maps to null fails here; a bundle without the key fails in the
      // else branch. The two cases give different messages.
      if (notes == null) {
        throw new IllegalArgumentException("Argument \"notes\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notes", notes);
    } else {
      throw new IllegalArgumentException("Required argument \"notes\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TrackerSetupDetailEditNotesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TrackerSetupDetailEditNotesFragmentArgs __result = new TrackerSetupDetailEditNotesFragmentArgs();
    if (savedStateHandle.contains("notes")) {
      String notes;
      // The value is read as a String, so a stored value of another type throws ClassCastException
      // on assignment.
      notes = savedStateHandle.get("notes");
      if (notes == null) {
        throw new IllegalArgumentException("Argument \"notes\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notes", notes);
    } else {
      throw new IllegalArgumentException("Required argument \"notes\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNotes() {
    return (String) arguments.get("notes");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds the key, so the value is always written.
    if (arguments.containsKey("notes")) {
      String notes = (String) arguments.get("notes");
      __result.putString("notes", notes);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("notes")) {
      String notes = (String) arguments.get("notes");
      __result.set("notes", notes);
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
    TrackerSetupDetailEditNotesFragmentArgs that = (TrackerSetupDetailEditNotesFragmentArgs) object;
    if (arguments.containsKey("notes") != that.arguments.containsKey("notes")) {
      return false;
    }
    // Equality rests only on the notes text, compared with String.equals.
    if (getNotes() != null ? !getNotes().equals(that.getNotes()) : that.getNotes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For notes "a", whose hash is 97, the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrackerSetupDetailEditNotesFragmentArgs{"
        + "notes=" + getNotes()
        + "}";
  }

  /**
   * Mutable staging area: build copies its map into a new args object, so one Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setNotes on this Builder leaves the original unchanged. A
     * null original throws NullPointerException.
     */
    public Builder(TrackerSetupDetailEditNotesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String notes) {
      if (notes == null) {
        throw new IllegalArgumentException("Argument \"notes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notes", notes);
    }

    @NonNull
    public TrackerSetupDetailEditNotesFragmentArgs build() {
      // Snapshot of the current map; later setNotes calls do not alter this result.
      TrackerSetupDetailEditNotesFragmentArgs result = new TrackerSetupDetailEditNotesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNotes(@NonNull String notes) {
      // Repeats the constructor's null check, so the non-null rule holds after every change.
      if (notes == null) {
        throw new IllegalArgumentException("Argument \"notes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notes", notes);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNotes() {
      return (String) arguments.get("notes");
    }
  }
}
