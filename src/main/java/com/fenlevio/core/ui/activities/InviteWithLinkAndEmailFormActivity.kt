/*
 * Shows an invitation link field with a copy end icon and binds
 * InviteWithLinkAndEmailFormViewModel to the layout. Clicking the icon copies the link to the
 * clipboard, swaps in a check mark and disables the icon. Two seconds later a coroutine on the
 * main thread restores the copy icon and re-enables it. restoreIconJob holds that coroutine so
 * onDestroy can cancel it.
 */
package com.fenlevio.core.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityInviteWithLinkAndEmailFormBinding
import com.fenlevio.core.viewmodels.InviteWithLinkAndEmailFormViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InviteWithLinkAndEmailFormActivity : BaseActivity() {

    private lateinit var binding: ActivityInviteWithLinkAndEmailFormBinding

    /**
     * Holds the last restore coroutine that was launched; null until the icon is first clicked.
     */
    private var restoreIconJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_with_link_and_email_form)


        // Copy icon at the end of the invitation link field

        val textInputLayout = binding.invitationUrlTextInputLayout;
        // Finds the Material TextInputLayout's end-icon view by its library id so its background
        // and state can be changed directly.
        val button = textInputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        button.background = null;

        textInputLayout.setEndIconOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Invitation link", binding.invitationUrlEditText.text.toString())
            clipboard.setPrimaryClip(clip)

            // The check icon is shown as feedback that the copy happened.
            textInputLayout.endIconDrawable = ContextCompat.getDrawable(this, R.drawable.ic_check)
            button.background = null
            button.setActivated(false)
            // Not clickable while the check is shown, so a second click cannot launch another
            // restore job during the two seconds.
            button.setClickable(false)
            button.setFocusable(false)

            // GlobalScope is not tied to the activity's lifecycle, which is why the job is kept
            // for cancellation; Dispatchers.Main runs the view updates on the UI thread.
            restoreIconJob = GlobalScope.launch(Dispatchers.Main) {
                // 2_000 milliseconds, i.e. two seconds of showing the check icon.
                delay(2_000)
                textInputLayout.endIconDrawable = ContextCompat.getDrawable(this@InviteWithLinkAndEmailFormActivity, R.drawable.ic_copy)
                button.setActivated(true)
                button.setClickable(true)
                button.setFocusable(true)
            }
        }

        viewModel = ViewModelProviders
                .of(this)
                .get(InviteWithLinkAndEmailFormViewModel::class.java)

        viewModel?.let {
            binding.vm = it as InviteWithLinkAndEmailFormViewModel
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(resourceModel.getStringResById(R.string.menu_invite))
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so a pending restore does not touch this activity's
        // views after it is destroyed; the safe call covers the case where no click happened.
        restoreIconJob?.cancel()
        super.onDestroy()
    }

}
