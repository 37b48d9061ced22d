/*
 * Shows an invitation link with a copy button. The click handler copies the link field's text to
 * the clipboard and shows a toast, while InviteWithLinkViewModel is bound to the layout's vm
 * variable. onPostCreate enables the up button and sets the menu_invite title.
 */
package com.fenlevio.core.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityInviteWithLinkBinding
import com.fenlevio.core.viewmodels.InviteWithLinkViewModel

class InviteWithLinkActivity : BaseActivity() {

    private lateinit var binding: ActivityInviteWithLinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_with_link)

        binding.copyButton.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The field's text is read when the button is clicked, so whatever the view shows at
            // that moment is copied; "Invitation link" is only the clip's label.
            val clip = ClipData.newPlainText("Invitation link", binding.invitationUrlEditText.text.toString())
            clipboard.setPrimaryClip(clip)
            // The toast message is looked up by key through resourceModel.
            Toast.makeText(this, resourceModel.getString("invite_success_label_text"), Toast.LENGTH_SHORT).show()
        }

        // The listener is set before the view model is bound, which is fine because the text is
        // read only on click.
        viewModel = ViewModelProviders
                .of(this)
                .get(InviteWithLinkViewModel::class.java)

        viewModel?.let {
            binding.vm = it as InviteWithLinkViewModel
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(resourceModel.getStringResById(R.string.menu_invite))
    }

}
