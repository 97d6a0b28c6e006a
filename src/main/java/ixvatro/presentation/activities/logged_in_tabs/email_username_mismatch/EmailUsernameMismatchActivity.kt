/*
 * Hilt entry point that only sets the mismatch screen's layout and declares no behaviour of its
 * own.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch

import androidx.appcompat.app.AppCompatActivity
import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailUsernameMismatchActivity : Hilt_EmailUsernameMismatchActivity(R.layout.activity_email_username_mismatch)
