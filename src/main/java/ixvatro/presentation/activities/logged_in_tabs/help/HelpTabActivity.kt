/*
 * Shows the help page whose address is a string resource inside an embedded web view with
 * JavaScript enabled, and gives the toolbar two actions: its navigation icon closes the screen,
 * and a menu item passes the same address to another app.
 */
package ixvatro.presentation.activities.logged_in_tabs.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ixvatro.R
import com.ixvatro.databinding.ActivityHelpTabBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpTabActivity : Hilt_HelpTabActivity() {
    private lateinit var binding: ActivityHelpTabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpTabBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webview.loadUrl(getString(R.string.help_url))
        binding.webview.settings.javaScriptEnabled = true

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.open_in_chrome -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.help_url)))
                    startActivity(intent)
                }
            }

            // Every menu click reports itself as handled by returning true, including item ids
            // other than open_in_chrome.
            return@setOnMenuItemClickListener true
        }
    }
}
