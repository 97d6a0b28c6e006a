/*
 * Builds the single navigation action from the unassigned driver screen to route replay.
 * toRouteReplay creates a ToRouteReplay holding id and name in a map, and the setters may replace
 * them. getArguments copies the values into a Bundle under the keys "id" and "name", and
 * getActionId names R.id.to_routeReplay for the navigation controller. equals, hashCode and
 * toString all work from the same values.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.unassigned_driver_screen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

/**
 * Navigation actions out of the unassigned driver screen.
 */
public class UnassignedDriverFragmentDirections {
  /**
   * Not instantiable; actions are created only through the static factory.
   */
  private UnassignedDriverFragmentDirections() {
  }

  @NonNull
  public static ToRouteReplay toRouteReplay(long id, @NonNull String name) {
    return new ToRouteReplay(id, name);
  }

  public static class ToRouteReplay implements NavDirections {
    /**
     * A raw map from argument name to boxed value. The constructor fills both keys, so the casts
     * in the getters never meet a missing entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRouteReplay(long id, @NonNull String name) {
      this.arguments.put("id", id);
      // A null name throws before the object is returned, so no action exists with a null name.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToRouteReplay setId(long id) {
      // Replaces the stored id and returns this, so calls can be chained.
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToRouteReplay setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map reach the Bundle; id goes in as a primitive long through
      // putLong.
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __result.putLong("id", id);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_routeReplay;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRouteReplay that = (ToRouteReplay) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      // Names compare with equals, and two null names count as equal.
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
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
      // Folds the 64-bit id into 32 bits: for id 4294967296, id ^ (id >>> 32) is 4294967297, and
      // the int cast keeps 1.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRouteReplay(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", name=" + getName()
          + "}";
    }
  }
}
