/*
 * Hosts one fragment chosen at runtime from the "fragment_class" extra. onCreate loads that class
 * by name and creates it if it is a Fragment subclass. It then hands the fragment the whole extras
 * bundle as arguments and places it in the container view. onPostCreate and onCreateOptionsMenu
 * read the same extras to set the toolbar's up button, title and navigation icon. Back navigation
 * from either the toolbar home item or the system goes through onBackPressed, which can open
 * MainActivity instead.
 */
package com.fenlevio.core.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.fenlevio.core.R
import com.fenlevio.core.ui.fragments.WebFragment

class FragmentContainerActivity : BaseActivity() {

    /**
     * Set once in onCreate and stays null when the named class is not a Fragment, in which case
     * nothing is attached to the container.
     */
    var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // Passing false for initialize loads the class without running its static initializers;
        // the activity's own class loader is used.
        val fragmentClass = Class.forName(intent.extras?.getString("fragment_class"), false, classLoader)
        // For example, the qualified name of WebFragment passes this check, while the name of an
        // activity class gives null and an empty container; newInstance needs a public no-argument
        // constructor.
        currentFragment = if (Fragment::class.java.isAssignableFrom(fragmentClass)) {
            fragmentClass.newInstance() as Fragment
        } else {
            null
        }

        if (currentFragment != null) {
            currentFragment?.apply {
                // All extras, including fragment_class, type and toolbar_title, become the
                // fragment's arguments, and they are set before the transaction attaches the
                // fragment.
                currentFragment?.arguments = intent.extras
            }

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.subFragmentContainer, currentFragment!!)
                .commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Dont display back button on profile lock survey or registration netID
        if (intent.extras?.getString("fragment_class") == WebFragment::class.qualifiedName &&
            intent.extras?.getString("type") == "profile lock" &&
            resourceModel.getBoolean(R.bool.is_profile_lock_survey_blocking)) {
            // do nothing
        } else if (intent.extras?.getString("fragment_class") == WebFragment::class.qualifiedName &&
                intent.extras?.getString("type") == "registration netid") {
            // do nothing
        } else {
            // Reached for every other combination, e.g. a "profile lock" WebFragment while
            // is_profile_lock_survey_blocking is false still shows the up arrow.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // The title changes only when the extras hold a "toolbar_title" string; otherwise it is
        // left as it is.
        intent.extras?.let {
            it.getString("toolbar_title")?.let { title ->
                setToolbarTitle(title)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // For "registration netid" the up button was not enabled in onPostCreate, and here the
        // toolbar's navigation icon is set to the close drawable.
        if (intent.extras?.getString("fragment_class") == WebFragment::class.qualifiedName &&
            intent.extras?.getString("type") == "registration netid") {
            findViewById<Toolbar>(R.id.toolbar)
                .setNavigationIcon(R.drawable.close)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // Only a String extra equal to "true" matches; then MainActivity is started and this
        // activity finishes instead of the usual back behavior.
        if (intent.extras?.getString("popToHome") == "true") {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routing home through onBackPressed makes the toolbar arrow follow the same popToHome
            // rule, and returning true marks the item as handled.
            android.R.id.home -> { onBackPressed(); true }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
