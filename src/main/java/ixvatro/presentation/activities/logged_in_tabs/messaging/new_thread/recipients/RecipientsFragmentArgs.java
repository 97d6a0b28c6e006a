/*
 * Moves the recipients screen's one boolean argument between navigation, a Bundle and a
 * SavedStateHandle. All values sit in one untyped map under the key "sendToAll". fromBundle and
 * fromSavedStateHandle fill that map and throw when the key is absent. The Builder fills it from a
 * plain value or from a copy of another instance. toBundle and toSavedStateHandle write back only
 * the keys that are present, so a round trip gives an equal instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the recipients screen: whether the new thread goes to all drivers.
 */
public class RecipientsFragmentArgs implements NavArgs {
  /**
   * The key string must match in every read and write below, because nothing checks it against a
   * declared set.
   */
  private final HashMap arguments = new HashMap();

  private RecipientsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecipientsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecipientsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecipientsFragmentArgs __result = new RecipientsFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(RecipientsFragmentArgs.class.getClassLoader());
    // sendToAll has no default, so navigating here without it fails with IllegalArgumentException
    // rather than reading false.
    if (bundle.containsKey("sendToAll")) {
      boolean sendToAll;
      sendToAll = bundle.getBoolean("sendToAll");
      __result.arguments.put("sendToAll", sendToAll);
    } else {
      throw new IllegalArgumentException("Required argument \"sendToAll\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecipientsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RecipientsFragmentArgs __result = new RecipientsFragmentArgs();
    if (savedStateHandle.contains("sendToAll")) {
      boolean sendToAll;
      // The stored Boolean is unboxed into a primitive, so the key must hold a non-null Boolean,
      // or this line throws.
      sendToAll = savedStateHandle.get("sendToAll");
      __result.arguments.put("sendToAll", sendToAll);
    } else {
      throw new IllegalArgumentException("Required argument \"sendToAll\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getSendToAll() {
    // Every way to obtain an instance puts sendToAll in the map, either through a factory method
    // or through a Builder constructor, so this cast always finds a Boolean.
    return (boolean) arguments.get("sendToAll");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys held in the map are written, so the bundle mirrors exactly what was set.
    if (arguments.containsKey("sendToAll")) {
      boolean sendToAll = (boolean) arguments.get("sendToAll");
      __result.putBoolean("sendToAll", sendToAll);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sendToAll")) {
      boolean sendToAll = (boolean) arguments.get("sendToAll");
      __result.set("sendToAll", sendToAll);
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
    RecipientsFragmentArgs that = (RecipientsFragmentArgs) object;
    // Key presence is compared first and the value second, so two instances are equal only when
    // they agree on both.
    if (arguments.containsKey("sendToAll") != that.arguments.containsKey("sendToAll")) {
      return false;
    }
    if (getSendToAll() != that.getSendToAll()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32 and false gives 31, which stays consistent with equals
    // comparing the single flag.
    result = 31 * result + (getSendToAll() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecipientsFragmentArgs{"
        + "sendToAll=" + getSendToAll()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder keeps its own map, and build() copies it into the new instance, so a later
     * setSendToAll does not change args that were already built.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RecipientsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean sendToAll) {
      this.arguments.put("sendToAll", sendToAll);
    }

    @NonNull
    public RecipientsFragmentArgs build() {
      RecipientsFragmentArgs result = new RecipientsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSendToAll(boolean sendToAll) {
      this.arguments.put("sendToAll", sendToAll);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getSendToAll() {
      return (boolean) arguments.get("sendToAll");
    }
  }
}
