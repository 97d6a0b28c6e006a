/*
 * Carries the two required arguments of the route replay screen, a long id and a non-null name, in
 * one private map. fromBundle and fromSavedStateHandle read them and throw
 * IllegalArgumentException when either key is missing or name is null. Builder creates them from
 * plain values. toBundle and toSavedStateHandle write them back under the same keys. Every
 * construction path stores both keys and the class has no setters, so an instance always holds
 * both values and never changes.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.overall_route_activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the route replay screen: the tracker id and its name.
 */
public class RouteReplayActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It holds a boxed Long under id and a String under name, and
   * the getters cast them back.
   */
  private final HashMap arguments = new HashMap();

  private RouteReplayActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private RouteReplayActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RouteReplayActivityArgs fromBundle(@NonNull Bundle bundle) {
    RouteReplayActivityArgs __result = new RouteReplayActivityArgs();
    // Sets the class loader the bundle will use if it has to unparcel its contents.
    bundle.setClassLoader(RouteReplayActivityArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      long id;
      id = bundle.getLong("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      // containsKey above has already ruled out a missing key, so a null here means name was
      // supplied as null, and that is rejected.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RouteReplayActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RouteReplayActivityArgs __result = new RouteReplayActivityArgs();
    if (savedStateHandle.contains("id")) {
      long id;
      // Assigning to a primitive long unboxes the stored value. A null or non-Long value under id
      // therefore throws before the put, not with the IllegalArgumentException used elsewhere.
      id = savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getId() {
    // Unboxes the stored Long. This works on every instance, because every construction path
    // stores id.
    return (long) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are present on every instance, so both are always written, and the result reads
    // back through fromBundle unchanged.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("id")) {
      long id = (long) arguments.get("id");
      __result.set("id", id);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same class; a null or any other type is unequal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RouteReplayActivityArgs that = (RouteReplayActivityArgs) object;
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    // Reached only when both sides agree on key presence. Primitive ids are compared by value.
    if (getId() != that.getId()) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    // Names are compared with equals, so two separately created but identical strings count as
    // equal.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its halves. Example: id 1 gives 1, and result
    // 31*1+1 = 32. With name "a" (hash 97), the final value is 31*32+97 = 1089.
    result = 31 * result + (int)(getId() ^ (getId() >>> 32));
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RouteReplayActivityArgs{"
        + "id=" + getId()
        + ", name=" + getName()
        + "}";
  }

  /**
   * Mutable counterpart. Start from values or from an existing instance, change fields with the
   * setters, then call build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RouteReplayActivityArgs original) {
      // Copies the entries, so setters on this builder never change original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long id, @NonNull String name) {
      this.arguments.put("id", id);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @NonNull
    public RouteReplayActivityArgs build() {
      // The private constructor copies the builder's map, so setter calls after build() do not
      // affect the returned instance.
      RouteReplayActivityArgs result = new RouteReplayActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setName(@NonNull String name) {
      // Rejects null just as fromBundle does, so a built instance never holds a null name.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getId() {
      return (long) arguments.get("id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }
  }
}
