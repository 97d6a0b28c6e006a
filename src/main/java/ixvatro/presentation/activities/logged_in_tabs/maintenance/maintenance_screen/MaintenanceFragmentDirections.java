/*
 * Supplies navigation requests out of the maintenance screen: four filter routes that carry no
 * arguments, and four reminder routes that each carry one required ActiveReminderDomain under the
 * key "reminder". The argument-free routes are ActionOnlyNavDirections wrapped around a resource
 * id. The reminder routes are small classes with one shared shape: the constructor and setter
 * reject null, a map holds the value, getArguments turns it into a Bundle, and equals and hashCode
 * cover the reminder and the action id. The four reminder classes differ only in their name and
 * the action id they return.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen;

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

public class MaintenanceFragmentDirections {
  /**
   * No instances are made; every route is reached through a static method.
   */
  private MaintenanceFragmentDirections() {
  }

  @NonNull
  public static NavDirections toServiceTypeFilterFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so these
    // four filter routes pass no data.
    return new ActionOnlyNavDirections(R.id.to_serviceTypeFilterFragment);
  }

  @NonNull
  public static NavDirections toGroupFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_groupFilterFragment);
  }

  @NonNull
  public static NavDirections toTrackerFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_trackerFilterFragment);
  }

  @NonNull
  public static NavDirections toGlobalFilterNavigationGraph() {
    return new ActionOnlyNavDirections(R.id.to_global_filter_navigation_graph);
  }

  @NonNull
  public static ToMileageReminderFragment toMileageReminderFragment(
      @NonNull ActiveReminderDomain reminder) {
    // The caller picks the reminder screen by picking the factory; nothing here checks that the
    // reminder matches the chosen kind, so the same ActiveReminderDomain is accepted by all four.
    return new ToMileageReminderFragment(reminder);
  }

  @NonNull
  public static ToEngineHoursReminderFragment toEngineHoursReminderFragment(
      @NonNull ActiveReminderDomain reminder) {
    return new ToEngineHoursReminderFragment(reminder);
  }

  @NonNull
  public static ToUsageHoursReminderFragment toUsageHoursReminderFragment(
      @NonNull ActiveReminderDomain reminder) {
    return new ToUsageHoursReminderFragment(reminder);
  }

  @NonNull
  public static ToTimeReminderFragment toTimeReminderFragment(
      @NonNull ActiveReminderDomain reminder) {
    return new ToTimeReminderFragment(reminder);
  }

  public static class ToEngineHoursReminderFragment implements NavDirections {
    /**
     * The getters cast from this raw map without checks, which holds only because every put stores
     * an ActiveReminderDomain under "reminder".
     */
    private final HashMap arguments = new HashMap();

    private ToEngineHoursReminderFragment(@NonNull ActiveReminderDomain reminder) {
      // Run-time guard, since Java does not enforce @NonNull; the setter repeats it so the stored
      // reminder stays non-null.
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @NonNull
    public ToEngineHoursReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        // Parcelable is tested first, so a class implementing both interfaces is written with
        // putParcelable; the test looks at the class, so every reminder takes the same branch.
        if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
          __outResult.putParcelable("reminder", (Parcelable) Parcelable.class.cast(reminder));
        } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
          __outResult.putSerializable("reminder", (Serializable) Serializable.class.cast(reminder));
        } else {
          // Raised only when getArguments is called, not when the directions object is built.
          throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_engineHoursReminderFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActiveReminderDomain getReminder() {
      // Returns what the constructor or the latest setReminder stored.
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof keeps the four reminder classes apart: a mileage direction
      // and an engine-hours direction holding the same reminder are never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToEngineHoursReminderFragment that = (ToEngineHoursReminderFragment) object;
      if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
        return false;
      }
      // Compares reminders with ActiveReminderDomain.equals, treating two nulls as equal.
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
      // Mixes the reminder hash with the action id, so the same reminder under a different action
      // usually hashes differently.
      result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action id and the reminder's own toString, as
      // ToEngineHoursReminderFragment(actionId=<id>){reminder=...}.
      return "ToEngineHoursReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }
  }

  /**
   * Same layout as the engine-hours class, differing only in its name and the action id it
   * returns; a change to argument handling has to be made in all four reminder classes alike.
   */
  public static class ToMileageReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMileageReminderFragment(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @NonNull
    public ToMileageReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      // A second call replaces rather than adds: the map still holds one entry.
      this.arguments.put("reminder", reminder);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // The Bundle key is the same "reminder" string used in the map, so the receiving side looks
      // the value up by that name.
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
          __outResult.putParcelable("reminder", (Parcelable) Parcelable.class.cast(reminder));
        } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
          __outResult.putSerializable("reminder", (Serializable) Serializable.class.cast(reminder));
        } else {
          throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id is what sends the request to the mileage reminder destination rather than to one
      // of the other three.
      return R.id.to_mileageReminderFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActiveReminderDomain getReminder() {
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMileageReminderFragment that = (ToMileageReminderFragment) object;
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
      // Starts from 1 and multiplies by 31 per field, over the same fields equals compares, so
      // equal directions always hash alike.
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
   * Time-based counterpart of the reminder classes above; only the returned action id differs.
   */
  public static class ToTimeReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTimeReminderFragment(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @NonNull
    public ToTimeReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
          __outResult.putParcelable("reminder", (Parcelable) Parcelable.class.cast(reminder));
        } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
          __outResult.putSerializable("reminder", (Serializable) Serializable.class.cast(reminder));
        } else {
          // Reached only if ActiveReminderDomain implements neither Parcelable nor Serializable,
          // in which case every call to getArguments on this class throws.
          throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resolves to the time reminder action id from R.
      return R.id.to_timeReminderFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActiveReminderDomain getReminder() {
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTimeReminderFragment that = (ToTimeReminderFragment) object;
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
      // Example: reminder hash 7 and action id 100 give 31 * (31 + 7) + 100 = 1278.
      result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTimeReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }
  }

  /**
   * Usage-hours variant with the same single required reminder argument.
   */
  public static class ToUsageHoursReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToUsageHoursReminderFragment(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @NonNull
    public ToUsageHoursReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      // Stores the new reminder and returns this for chaining.
      this.arguments.put("reminder", reminder);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        // Parcelable.class.cast compiles for any type and checks only at run time, so the type
        // test on the line above is what makes the cast succeed.
        if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
          __outResult.putParcelable("reminder", (Parcelable) Parcelable.class.cast(reminder));
        } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
          __outResult.putSerializable("reminder", (Serializable) Serializable.class.cast(reminder));
        } else {
          throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Usage-hours action id; it also feeds equals, hashCode and toString.
      return R.id.to_usageHoursReminderFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActiveReminderDomain getReminder() {
      return (ActiveReminderDomain) arguments.get("reminder");
    }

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
      // Reminders are compared by value through equals, not by reference.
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
      // The action id is added last, after the reminder hash has been multiplied in.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text form built from the current action id and reminder.
      return "ToUsageHoursReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }
  }
}
