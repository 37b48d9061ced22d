/*
 * Drives a five-step onboarding pager. It inflates the data-bound layout, wires three page-change
 * listeners to the pager, then fetches the OnboardingViewModel and copies five navigation flags
 * from the launching intent into it. Each listener is an IntValueChangeEvaluatorListener given the
 * pager and five ints. Its intChanged callback pushes the reported int to one target: the view
 * model's background colour, the logo's alpha or the progress bar. The listeners read the view
 * model and look up their views when each callback runs, not when they are registered.
 */
package com.fenlevio.core.ui.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.fenlevio.core.R
import com.fenlevio.core.databinding.ActivityOnboardingBinding
import com.fenlevio.core.utils.IntValueChangeEvaluatorListener
import com.fenlevio.core.viewmodels.OnboardingViewModel

class OnboardingActivity : BaseActivity() {
    lateinit var binding: ActivityOnboardingBinding
    lateinit var viewPager: ViewPager

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)

        initViewPager()

        viewModel = ViewModelProviders.of(this).get(OnboardingViewModel::class.java)
        (viewModel as OnboardingViewModel).also {
            binding.vm = it
            // Each flag arrives as a string extra. toBoolean() gives true only for "true" in any
            // letter case, and a missing extra falls back to false.
            it.navigateToEditProfile = intent.getStringExtra("navigateToEditProfile")?.toBoolean() ?: false
            it.navigateToDeleteProfile = intent.getStringExtra("navigateToDeleteProfile")?.toBoolean() ?: false
            it.navigateToRewards = intent.getStringExtra("navigateToRewards")?.toBoolean() ?: false
            it.navigateToMyPoints = intent.getStringExtra("navigateToMyPoints")?.toBoolean() ?: false
            it.navigateToProfile = intent.getStringExtra("navigateToProfile")?.toBoolean() ?: false
        }
    }

    private fun initViewPager() {
        // The pager must be assigned before the init methods below, because each of them registers
        // a listener on it.
        viewPager = findViewById(R.id.viewPager)

        initBackgroundChangeListener()
        initAlphaLogoChangeListener()
        initProgressChangeListener()
    }

    /**
     * The five ints are resolved colour values, read once here from the color resources in
     * tutorial order.
     */
    private fun initBackgroundChangeListener() {
        viewPager.addOnPageChangeListener(object : IntValueChangeEvaluatorListener(viewPager, arrayOf(
            ContextCompat.getColor(this@OnboardingActivity, R.color.onboarding_tutorial_1_background),
            ContextCompat.getColor(this@OnboardingActivity, R.color.onboarding_tutorial_2_background),
            ContextCompat.getColor(this@OnboardingActivity, R.color.onboarding_tutorial_3_background),
            ContextCompat.getColor(this@OnboardingActivity, R.color.onboarding_tutorial_4_background),
            ContextCompat.getColor(this@OnboardingActivity, R.color.onboarding_tutorial_5_background)
        ).toIntArray()){
            override fun intChanged(newInt: Int) {
                (viewModel as OnboardingViewModel).backgroundcolor.set(newInt)
            }
        })
    }

    private fun initAlphaLogoChangeListener() {
        viewPager.addOnPageChangeListener(object : IntValueChangeEvaluatorListener(viewPager, arrayOf(
            resources.getInteger(R.integer.onboarding_step1_logo_alpha),
            resources.getInteger(R.integer.onboarding_step2_logo_alpha),
            resources.getInteger(R.integer.onboarding_step3_logo_alpha),
            resources.getInteger(R.integer.onboarding_step4_logo_alpha),
            resources.getInteger(R.integer.onboarding_step5_logo_alpha)
        ).toIntArray()){
            override fun intChanged(newInt: Int) {
                // The integer resources are percentages, so a resource value of 40 becomes an
                // alpha of 0.4.
                findViewById<ImageView>(R.id.talkonlinelogo).alpha = newInt / 100f
            }
        })
    }

    private fun initProgressChangeListener() {
        // Fixed progress values rise in steps of 20 and end at a full bar of 100.
        viewPager.addOnPageChangeListener(object : IntValueChangeEvaluatorListener(viewPager, arrayOf(
            20,
            40,
            60,
            80,
            100
        ).toIntArray()){
            override fun intChanged(newInt: Int) {
                findViewById<ProgressBar>(R.id.onboardingProgress).progress = newInt
            }
        })
    }
}
