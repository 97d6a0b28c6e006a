/*
 * Carries EngineHoursReminderFragment's single required argument, the reminder, between a Bundle
 * or SavedStateHandle and a typed object. Every way to create an instance (fromBundle,
 * fromSavedStateHandle or the Builder) rejects a missing or null reminder, so getReminder() on a
 * built instance never returns null. toBundle() and toSavedStateHandle() write the reminder back
 * under the same "reminder" key.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.maintenance.ActiveReminderDomain;

/**
 * Arguments of the reminder screen: the reminder to show and edit.
 */
public class EngineHoursReminderFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every path that creates an instance stores exactly the
   * "reminder" entry.
   */
  private final HashMap arguments = new HashMap();

  private EngineHoursReminderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EngineHoursReminderFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setReminder calls on that builder leave this object
    // unchanged; the reminder object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EngineHoursReminderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EngineHoursReminderFragmentArgs __result = new EngineHoursReminderFragmentArgs();
    // The bundle needs a class loader that knows the app's classes to unmarshal the reminder.
    bundle.setClassLoader(EngineHoursReminderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reminder")) {
      ActiveReminderDomain reminder;
      // Both checks depend only on the class, so every call takes the same branch; the throw
      // happens only if ActiveReminderDomain implements neither interface.
      if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
        // The cast is unchecked by the bundle; a value of another type stored under "reminder"
        // fails here with ClassCastException.
        reminder = (ActiveReminderDomain) bundle.get("reminder");
      } else {
        throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected just like a missing one, but with its own message.
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reminder", reminder);
    } else {
      throw new IllegalArgumentException("Required argument \"reminder\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EngineHoursReminderFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    EngineHoursReminderFragmentArgs __result = new EngineHoursReminderFragmentArgs();
    if (savedStateHandle.contains("reminder")) {
      ActiveReminderDomain reminder;
      // Unlike fromBundle, this makes no interface check; a stored value of another type fails at
      // this assignment with ClassCastException.
      reminder = savedStateHandle.get("reminder");
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reminder", reminder);
    } else {
      throw new IllegalArgumentException("Required argument \"reminder\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ActiveReminderDomain getReminder() {
    return (ActiveReminderDomain) arguments.get("reminder");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reminder")) {
      ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
      // Parcelable is tried before Serializable, so a class that implements both is stored as
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
        __result.putParcelable("reminder", Parcelable.class.cast(reminder));
      } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
        __result.putSerializable("reminder", Serializable.class.cast(reminder));
      } else {
        throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("reminder")) {
      ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
      if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
        // Same choice as toBundle(), but the value is stored in a new SavedStateHandle.
        __result.set("reminder", Parcelable.class.cast(reminder));
      } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
        __result.set("reminder", Serializable.class.cast(reminder));
      } else {
        throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    EngineHoursReminderFragmentArgs that = (EngineHoursReminderFragmentArgs) object;
    // Key presence is compared first; since every instance holds the key, equality in practice
    // comes down to the reminder's own equals.
    if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
      return false;
    }
    if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a reminder whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null reminder
    // would give 31.
    result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EngineHoursReminderFragmentArgs{"
        + "reminder=" + getReminder()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EngineHoursReminderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ActiveReminderDomain reminder) {
      // Checked at runtime as well, because @NonNull alone does not stop a caller from passing
      // null.
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @NonNull
    public EngineHoursReminderFragmentArgs build() {
      EngineHoursReminderFragmentArgs result = new EngineHoursReminderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setReminder(@NonNull ActiveReminderDomain reminder) {
      // Same null rule as the constructor; returning the builder lets calls be chained.
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public ActiveReminderDomain getReminder() {
      // Never null, since both constructors leave a reminder in the map and setReminder rejects
      // null.
      return (ActiveReminderDomain) arguments.get("reminder");
    }
  }
}
