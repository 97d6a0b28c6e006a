/*
 * Builds the navigation actions that lead away from the tracker setup-as-new screen, with one
 * static method per destination. Each method returns a NavDirections object that pairs an action
 * id from R.id with a map of arguments keyed by name. getArguments copies that map into a Bundle
 * for the navigation controller. Setters write into the same map and return this, so a caller can
 * adjust values in a chain before navigating.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class TrackerActivationSetupAsNewFragmentDirections {
  /**
   * Private so the class is used only through its static methods and never instantiated.
   */
  private TrackerActivationSetupAsNewFragmentDirections() {
  }

  public static ToTrackerActivationSuccessFragment toTrackerActivationSuccessFragment(
      boolean popBackToTrackerSetup) {
    return new ToTrackerActivationSuccessFragment(popBackToTrackerSetup);
  }

  public static ToNewTrackerSetupDetailEditNotesFragment toNewTrackerSetupDetailEditNotesFragment(
      String notes) {
    return new ToNewTrackerSetupDetailEditNotesFragment(notes);
  }

  public static class ToTrackerActivationSuccessFragment implements NavDirections {
    /**
     * Holds argument values by name. The key popBackToTrackerSetup is the same one
     * TrackerActivationSuccessFragmentArgs.fromBundle requires, and renaming it on only one side
     * makes that method throw.
     */
    private final HashMap arguments = new HashMap();

    private ToTrackerActivationSuccessFragment(boolean popBackToTrackerSetup) {
      this.arguments.put("popBackToTrackerSetup", popBackToTrackerSetup);
    }

    public ToTrackerActivationSuccessFragment setPopBackToTrackerSetup(
        boolean popBackToTrackerSetup) {
      this.arguments.put("popBackToTrackerSetup", popBackToTrackerSetup);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so for instances made here the boolean is always
      // copied into the Bundle.
      if (arguments.containsKey("popBackToTrackerSetup")) {
        boolean popBackToTrackerSetup = (boolean) arguments.get("popBackToTrackerSetup");
        __result.putBoolean("popBackToTrackerSetup", popBackToTrackerSetup);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_trackerActivationSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getPopBackToTrackerSetup() {
      // The cast unboxes a Boolean and cannot meet null, because both the constructor and the
      // setter store a primitive value.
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
      // Presence of the key, then its value, then the action id must all agree for two directions
      // to be equal.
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
      // Combines the value and then the action id; for true and action id A, result becomes 31*1+1
      // = 32, then 31*32+A = 992+A.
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

  public static class ToNewTrackerSetupDetailEditNotesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToNewTrackerSetupDetailEditNotesFragment(String notes) {
      // Null notes are rejected here and in setNotes, so the map never holds a null value for this
      // key.
      if (notes == null) {
          throw new IllegalArgumentException("Argument \"notes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notes", notes);
    }

    public ToNewTrackerSetupDetailEditNotesFragment setNotes(String notes) {
      if (notes == null) {
          throw new IllegalArgumentException("Argument \"notes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notes", notes);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notes")) {
        String notes = (String) arguments.get("notes");
        __result.putString("notes", notes);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_newTrackerSetupDetailEditNotesFragment;
    }

    @SuppressWarnings("unchecked")
    public String getNotes() {
      return (String) arguments.get("notes");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNewTrackerSetupDetailEditNotesFragment that = (ToNewTrackerSetupDetailEditNotesFragment) object;
      if (arguments.containsKey("notes") != that.arguments.containsKey("notes")) {
        return false;
      }
      // Notes are compared by content with String.equals, not by reference.
      if (getNotes() != null ? !getNotes().equals(that.getNotes()) : that.getNotes() != null) {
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
      // For notes "a" (hash 97) and action id A, result is 31*1+97 = 128, then 31*128+A = 3968+A.
      result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNewTrackerSetupDetailEditNotesFragment(actionId=" + getActionId() + "){"
          + "notes=" + getNotes()
          + "}";
    }
  }
}
