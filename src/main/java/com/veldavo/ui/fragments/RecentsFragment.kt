/*
 * Hosts the recents screen: it inflates the layout, wires the title, menu, back and three floating
 * buttons to click handlers, and fills a tab strip with call log pages. It registers itself in
 * TabFragments at creation, and its helpers toggle swipe, progress and button visibility. All
 * helpers use binding, so they may run only after onCreateView.
 */
package com.veldavo.ui.fragments

import app.adapters.CallLogTabsAdapter
import app.animation.ClickHandler
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.dialer.ui.ContactButtonView
import com.veldavo.R
import app.databinding.MainBaseBinding
import app.replies.RecentsClickListener
import app.replies.RecentsClickListener2
import com.veldavo.ui.SearchRecentsActivity

class RecentsFragment : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: MainBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before any view exists, so code using this reference must not touch binding until
        // onCreateView has run.
        TabFragments.recentsFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(requireContext())
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_recents, container, false)

        enableSwipe()

        binding.titleText.setOnClickListener(RecentsClickListener(this, 0))
        binding.menuButton.setOnClickListener(RecentsClickListener2(this, 0))
        binding.secondaryFab.setOnClickListener(RecentsClickListener(this, 1))
        // The link follows the pager's adapter, so tabs are filled when the adapter is set below,
        // and tabCount is read after that.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val context = requireContext()
        val fm = requireActivity().supportFragmentManager
        binding.viewPager.adapter = CallLogTabsAdapter(context, fm)

        // Add horizontal spacing between the tabs
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            // The tab views sit inside the strip's first child, where index i matches tab i.
            val vg = binding.tabLayout.getChildAt(0) as ViewGroup
            val tab = vg.getChildAt(i)
            val lp = tab.layoutParams as ViewGroup.MarginLayoutParams

            val margin = 6
            val scale = Resources.getSystem().displayMetrics.density
            // Six density-independent pixels become physical pixels, e.g. at density 2.75 this is
            // 16.5, truncated to 16.
            val marginValue = (margin * scale).toInt()
            lp.setMargins(marginValue, 0, marginValue, 0)
            tab.requestLayout()
        }

        binding.thirdFab.setOnClickListener(RecentsClickListener2(this, 1))
        binding.primaryFab.setOnClickListener(RecentsClickListener(this, 2))

        // A new launcher is registered every time the view is created.
        // The recognised text opens the recents search with it typed in.
        val contract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val spokenText = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            // A cancelled or empty result starts nothing.
            if (result.resultCode == Activity.RESULT_OK && spokenText != null) {
                startActivity(Intent(requireContext(), SearchRecentsActivity::class.java).putExtra("spokenText", spokenText))
            }
        }
        binding.backButton.setOnClickListener(ClickHandler(13, contract))

        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    fun setScrollTopVisible(visible: Boolean) {
        if (visible) {
            // Visibility 0 is View.VISIBLE; show and hide run only when the state actually
            // changes.
            if (binding.thirdFab.visibility != 0) {
                ContactButtonView(binding.thirdFab).show(0)
            }
        } else if (binding.thirdFab.visibility == 0) {
            ContactButtonView(binding.thirdFab).hide(0)
        }
    }

    /**
     * The primary and secondary buttons swap, so after either call exactly one of them is visible.
     */
    fun showContactList() {
        binding.primaryFab.visibility = View.GONE
        binding.secondaryFab.visibility = 0
    }

    fun hideContactList() {
        binding.secondaryFab.visibility = View.GONE
        binding.primaryFab.visibility = 0
    }

    fun enableSwipe() {
        binding.viewPager.setSwipeEnabled(true)
    }

    fun disableSwipe() {
        binding.viewPager.setSwipeEnabled(false)
    }

    fun showProgress() {
        binding.collapsingToolbar.visibility = 0
    }

    fun hideProgress() {
        binding.collapsingToolbar.visibility = View.GONE
    }

    companion object {
        /**
         * JvmField exposes the value as a plain static field to Java callers.
         */
        @JvmField
        val DEFAULT_TAB_INDEX = 0
    }
}
