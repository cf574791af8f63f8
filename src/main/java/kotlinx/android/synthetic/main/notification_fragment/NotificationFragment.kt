/*
 * Extension properties that give a Fragment typed access to the notifications screen: a toolbar,
 * tabs, the list, and an empty view with its title, message, logo and button. Each read runs
 * findViewById on requireView() and throws IllegalStateException while the fragment has no view.
 */
package kotlinx.android.synthetic.main.notification_fragment

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView
import com.google.android.material.tabs.TabLayout

// The views of notification_fragment that the notifications list reads, found by id in the fragment's view.

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.tabLayout: TabLayout get() = requireView().findViewById(R.id.tabLayout)
val Fragment.notificationRV: RecyclerView get() = requireView().findViewById(R.id.notificationRV)
/**
 * emptyView is a plain View, so only View members such as visibility are available through it.
 */
val Fragment.emptyView: View get() = requireView().findViewById(R.id.emptyView)
val Fragment.tvEmptyTitle: PfTextView get() = requireView().findViewById(R.id.tvEmptyTitle)
val Fragment.tvEmptyMessage: PfTextView get() = requireView().findViewById(R.id.tvEmptyMessage)
val Fragment.ivEmptyLogo: ImageView get() = requireView().findViewById(R.id.ivEmptyLogo)
val Fragment.tvEmptyButton: PfTextView get() = requireView().findViewById(R.id.tvEmptyButton)
