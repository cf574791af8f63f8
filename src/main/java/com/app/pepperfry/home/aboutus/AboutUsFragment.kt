/*
 * Shows the About Us screen, which has a toolbar titled with the about_us string, the
 * HamburgerListModel entries passed in the fragment arguments under "about_us", and an app version
 * line. Tapping an entry opens its url and title in a web view through NavigationManager. A long
 * press on the version text is handled by VersionLongClickListener.
 */
package com.app.pepperfry.home.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.hamburger.HamburgerListModel

class AboutUsFragment : Fragment(),
    AboutUsAdapter.OptionClickListener {

    /**
     * Null when the arguments are missing or hold no "about_us" list, and the list view then gets
     * no adapter.
     */
    private var aboutUsItems: ArrayList<HamburgerListModel>? = null

    private lateinit var parentActivity: AppCompatActivity


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            aboutUsItems = getParcelableArrayList("about_us")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        parentActivity = activity as AppCompatActivity
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        val desiredTitle = getString(R.string.about_us)
        parentActivity.let { activity ->
            activity.setSupportActionBar(null)
            activity.setSupportActionBar(toolbar)
            // Clears every display flag. Only show-title and home-as-up are turned back on below.
            activity.supportActionBar?.setDisplayOptions(0)
            activity.supportActionBar?.setDisplayShowTitleEnabled(true)
            activity.supportActionBar?.title = desiredTitle
            // Makes the activity rebuild its options menu against the newly installed action bar.
            activity.invalidateOptionsMenu()
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        aboutUsItems?.run {
            val adapter = AboutUsAdapter(this@AboutUsFragment)
            // toList hands the adapter a copy, so later changes to aboutUsItems do not reach the
            // submitted list.
            adapter.submitList(this.toList())
            requireView().findViewById<RecyclerView>(ViewIds.rvAboutUsList).adapter = adapter
        }

        requireView().findViewById<PfTextView>(ViewIds.tvAppVersion).apply {
            // The version string resource is used as a format pattern with the version literal as
            // its single argument.
            this.text = String.format(getString(R.string.version), "6.7.10")
            setOnLongClickListener(VersionLongClickListener(this@AboutUsFragment))
        }

    }

    override fun onOptionClick(hamburgerListModel: HamburgerListModel) {
        NavigationManager.instance.openWebView(hamburgerListModel.title, hamburgerListModel.url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
