/*
 * Describes the navigation actions that leave the messaging thread screen. toNewThreadFragment
 * returns an action with no arguments. toSelectedMessageThreadFragment returns an object that
 * keeps threadId in a map and copies it into a Bundle under the key "threadId" when getArguments
 * is called. Equality and hashing of that object cover both threadId and the action id, so two
 * directions match only when they target the same action with the same thread.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class MessagingThreadFragmentDirections {
  private MessagingThreadFragmentDirections() {
  }

  public static NavDirections toNewThreadFragment() {
    return new ActionOnlyNavDirections(R.id.to_newThreadFragment);
  }

  public static ToSelectedMessageThreadFragment toSelectedMessageThreadFragment(long threadId) {
    return new ToSelectedMessageThreadFragment(threadId);
  }

  public static class ToSelectedMessageThreadFragment implements NavDirections {
    /**
     * This is a raw map from argument name to value. threadId is stored boxed as a Long, and the
     * casts below unbox it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToSelectedMessageThreadFragment(long threadId) {
      // Putting threadId here means every instance has the key, so getThreadId never reads a
      // missing entry.
      this.arguments.put("threadId", threadId);
    }

    @SuppressWarnings("unchecked")
    public ToSelectedMessageThreadFragment setThreadId(long threadId) {
      this.arguments.put("threadId", threadId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("threadId")) {
        long threadId = (long) arguments.get("threadId");
        __result.putLong("threadId", threadId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_selectedMessageThreadFragment;
    }

    @SuppressWarnings("unchecked")
    public long getThreadId() {
      return (long) arguments.get("threadId");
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
      ToSelectedMessageThreadFragment that = (ToSelectedMessageThreadFragment) object;
      if (arguments.containsKey("threadId") != that.arguments.containsKey("threadId")) {
          return false;
      }
      if (getThreadId() != that.getThreadId()) {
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
      // Folds the 64-bit id into 32 bits by XOR of its two halves. For example, threadId
      // 4294967297 gives 4294967296 after the XOR, which casts to 0.
      result = 31 * result + (int) (getThreadId() ^ (getThreadId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSelectedMessageThreadFragment(actionId=" + getActionId() + "){"
          + "threadId=" + getThreadId()
          + "}";
    }
  }
}
