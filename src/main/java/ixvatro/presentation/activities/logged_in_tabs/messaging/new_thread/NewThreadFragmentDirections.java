/*
 * Describes the navigation action from the new thread screen to the recipients screen.
 * toRecipientsFragment wraps the sendToAll flag in a ToRecipientsFragment. That object keeps the
 * flag in a map, can overwrite it through setSendToAll, and copies it into a Bundle under the key
 * "sendToAll" when getArguments is called. Equality and hashing cover the flag and the action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class NewThreadFragmentDirections {
  private NewThreadFragmentDirections() {
  }

  public static ToRecipientsFragment toRecipientsFragment(boolean sendToAll) {
    return new ToRecipientsFragment(sendToAll);
  }

  public static class ToRecipientsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRecipientsFragment(boolean sendToAll) {
      // The constructor always stores the flag, so getSendToAll and getArguments find the key on
      // every instance.
      this.arguments.put("sendToAll", sendToAll);
    }

    @SuppressWarnings("unchecked")
    public ToRecipientsFragment setSendToAll(boolean sendToAll) {
      // Returns this so the call can be chained after toRecipientsFragment.
      this.arguments.put("sendToAll", sendToAll);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sendToAll")) {
        boolean sendToAll = (boolean) arguments.get("sendToAll");
        __result.putBoolean("sendToAll", sendToAll);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_recipientsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getSendToAll() {
      return (boolean) arguments.get("sendToAll");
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
      ToRecipientsFragment that = (ToRecipientsFragment) object;
      if (arguments.containsKey("sendToAll") != that.arguments.containsKey("sendToAll")) {
          return false;
      }
      if (getSendToAll() != that.getSendToAll()) {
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
      // true adds 1 and false adds 0, so true starts the hash at 31 * 1 + 1 = 32 before the action
      // id is mixed in.
      result = 31 * result + (getSendToAll() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRecipientsFragment(actionId=" + getActionId() + "){"
          + "sendToAll=" + getSendToAll()
          + "}";
    }
  }
}
