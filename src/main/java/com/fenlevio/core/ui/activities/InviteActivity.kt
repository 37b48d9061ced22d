/*
 * Shows the invite screen: InviteViewModel is bound to the layout's vm variable through data
 * binding, and after creation the toolbar gets an up button and the menu_invite title.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityInviteFriendsBinding
import com.fenlevio.core.viewmodels.InviteViewModel

class InviteActivity : BaseActivity() {

    private lateinit var binding : ActivityInviteFriendsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friends)
        viewModel = ViewModelProviders
            .of(this)
            .get(InviteViewModel::class.java)

        // viewModel is a nullable inherited property, so it is cast and bound inside let; the
        // instance just obtained is the one bound.
        viewModel?.let {
            binding.vm = it as InviteViewModel
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(resourceModel.getStringResById(R.string.menu_invite))
    }

}
