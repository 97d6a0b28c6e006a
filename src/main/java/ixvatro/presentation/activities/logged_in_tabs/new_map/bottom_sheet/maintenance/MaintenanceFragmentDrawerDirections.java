/*
 * Builds the navigation actions that leave the maintenance drawer. One goes to the service type
 * filter screen with no arguments. Four go to the time, mileage, usage-hours and engine-hours
 * reminder screens, each carrying a non-null ActiveReminderDomain under the key "reminder". The
 * four reminder classes share one shape: a private map holding the argument, a constructor and
 * setter that reject null, a getArguments that packs the argument into a Bundle, and equals,
 * hashCode and toString built from the reminder and the action ID. They differ only in the action
 * ID they report, and callers obtain them only through the static methods, because their
 * constructors are private.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.maintenance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.maintenance.ActiveReminderDomain;

public class MaintenanceFragmentDrawerDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private MaintenanceFragmentDrawerDirections() {
  }

  @NonNull
  public static NavDirections toServiceTypeFilterFragment() {
    // No arguments are needed, so the plain action-only type carries just the action ID.
    return new ActionOnlyNavDirections(R.id.to_serviceTypeFilterFragment);
  }

  @NonNull
  public static ToTimeReminderFragment toTimeReminderFragment(@NonNull ActiveReminderDomain reminder) {
    return new ToTimeReminderFragment(reminder);
  }

  @NonNull
  public static ToMileageReminderFragment toMileageReminderFragment(@NonNull ActiveReminderDomain reminder) {
    return new ToMileageReminderFragment(reminder);
  }

  @NonNull
  public static ToUsageHoursReminderFragment toUsageHoursReminderFragment(
      @NonNull ActiveReminderDomain reminder) {
    return new ToUsageHoursReminderFragment(reminder);
  }

  @NonNull
  public static ToEngineHoursReminderFragment toEngineHoursReminderFragment(
      @NonNull ActiveReminderDomain reminder) {
    return new ToEngineHoursReminderFragment(reminder);
  }

  /**
   * Action object for the time reminder screen. It is mutable through setReminder, so an instance
   * can take another reminder before it is used.
   */
  public static class ToTimeReminderFragment implements NavDirections {
    /**
     * Holds the reminder under the same key that getArguments writes into the Bundle. The
     * constructor and setter keep it present and non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToTimeReminderFragment(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToTimeReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so later setReminder calls are not reflected in bundles
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        // Picks the Bundle method by whether ActiveReminderDomain itself implements Parcelable,
        // then Serializable; the test looks at the declared class, not the runtime object. A null
        // reminder would be stored as a null parcelable, though the constructor and setter never
        // let one in.
        if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
          __result.putParcelable("reminder", Parcelable.class.cast(reminder));
        } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
          __result.putSerializable("reminder", Serializable.class.cast(reminder));
        } else {
          // Reached only if the class implements neither interface. The failure then surfaces when
          // the arguments are requested, not when the action is created.
          throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_timeReminderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActiveReminderDomain getReminder() {
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTimeReminderFragment that = (ToTimeReminderFragment) object;
      // Key presence is compared first, then the reminder by its own equals, then the action ID.
      // Because getClass must match, a time action never equals a mileage action holding the same
      // reminder.
      if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
        return false;
      }
      if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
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
      // With reminder hash h, the result is 31 * (31 + h) + actionId, so equal reminders under
      // different actions usually hash apart.
      result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action ID followed by the reminder's toString.
      return "ToTimeReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }
  }

  /**
   * Same argument handling, Bundle packing and equality rules as ToTimeReminderFragment; it
   * differs only in the mileage reminder action ID it reports.
   */
  public static class ToMileageReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToMileageReminderFragment(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToMileageReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        // Uses the same declared-type test as the time action, so ActiveReminderDomain must
        // implement Parcelable or Serializable for this to succeed.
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_mileageReminderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActiveReminderDomain getReminder() {
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMileageReminderFragment that = (ToMileageReminderFragment) object;
      // Equality needs the same class, the same reminder by equals and the same action ID.
      if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
        return false;
      }
      if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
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
      result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMileageReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }
  }

  /**
   * Usage-hours counterpart of the time and mileage actions, with identical argument rules and its
   * own action ID.
   */
  public static class ToUsageHoursReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private and reached only through toUsageHoursReminderFragment, which forwards the reminder
     * unchecked to this null test.
     */
    @SuppressWarnings("unchecked")
    private ToUsageHoursReminderFragment(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUsageHoursReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        // Writes the reminder as a parcelable or a serializable under the key "reminder"; any
        // other type throws UnsupportedOperationException below.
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_usageHoursReminderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActiveReminderDomain getReminder() {
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUsageHoursReminderFragment that = (ToUsageHoursReminderFragment) object;
      if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
        return false;
      }
      if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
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
      // For reminder hash h and action ID a, this yields 31 * (31 + h) + a; with h = 0, that is
      // 961 + a.
      result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUsageHoursReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }
  }

  /**
   * Engine-hours counterpart, built by toEngineHoursReminderFragment. It shares the argument
   * handling of the other three reminder actions and reports its own action ID.
   */
  public static class ToEngineHoursReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToEngineHoursReminderFragment(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToEngineHoursReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the existing entry. The map only ever holds this one key, so the Bundle
      // afterwards carries just the new reminder.
      this.arguments.put("reminder", reminder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for instances built through the constructor, which stores the reminder. With
      // an empty map, the result would be an empty Bundle.
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_engineHoursReminderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActiveReminderDomain getReminder() {
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToEngineHoursReminderFragment that = (ToEngineHoursReminderFragment) object;
      if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
        return false;
      }
      if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
        // Delegates to ActiveReminderDomain.equals, so two actions compare equal only as far as
        // that class defines reminder equality.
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
      result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The format is ClassName(actionId=N){reminder=...}.
      return "ToEngineHoursReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }
  }
}
