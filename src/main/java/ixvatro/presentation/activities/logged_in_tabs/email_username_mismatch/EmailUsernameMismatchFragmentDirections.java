/*
 * Gives the email username mismatch screen its navigation request to the choose-email-for-both
 * screen. The returned ActionOnlyNavDirections carries the action id and no arguments.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class EmailUsernameMismatchFragmentDirections {
  private EmailUsernameMismatchFragmentDirections() {
  }

  @NonNull
  public static NavDirections toChooseEmailForBoth() {
    return new ActionOnlyNavDirections(R.id.to_chooseEmailForBoth);
  }
}
