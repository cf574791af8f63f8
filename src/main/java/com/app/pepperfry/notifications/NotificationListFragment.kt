/*
 * Lists notifications in two tabs, all of them in tab 0 and only those with isOrder equal to 1 in
 * tab 1, and opens a detail screen on click. Data flows from the view model's notifications live
 * data into handleNotificationData, which filters for the selected tab and refreshes the adapter;
 * tab switches refilter the current value the same way. When nothing is stored yet, onViewCreated
 * asks the repository to refresh and, for a signed-in user, starts a network fetch whose
 * subscription the view model keeps. The empty view is decided only once loading is over.
 */
package com.app.pepperfry.notifications

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.cart.fragment.cart_fragments.MenuClickListener
import com.app.pepperfry.common.base.ui.NavigationClickListener
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.data.notification.Notification
import com.app.pepperfry.data.notification.NotificationDb
import com.app.pepperfry.homeRd.vm.ResponseMapper
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.invisible
import com.app.pepperfry.kbase.extensions.isNotNullOrEmpty
import com.app.pepperfry.kbase.extensions.show
import com.google.android.material.tabs.TabLayout
import io.reactivex.Single
import java.util.Objects
import kotlinx.android.synthetic.main.notification_fragment.*

class NotificationListFragment : BaseKbaseFragment(),
    NotificationAdapter.OnNotificationClickListener {


    // Builds the repository from the module's service and the notification DAO; whichever
    // notification screen runs first creates the factory, and later screens reuse it.
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // the factory is shared by the notification screens and created on first use
        if (NotificationModule.ViewModelFactoryHolder.viewModelFactory == null) {
            val dao = NotificationDb.getInstance(context).notificationDao()
            NotificationModule.ViewModelFactoryHolder.viewModelFactory = NotificationViewModelFactory(
                NotificationRepositoryImpl(NotificationModule.notificationService, dao),
                NotificationModule.scheduler
            )
        }
        return NotificationModule.ViewModelFactoryHolder.viewModelFactory
            ?: throw UninitializedPropertyAccessException("lateinit property viewModelFactory has not been initialized")
    }

    override fun getLayoutResId() = R.layout.notification_fragment

    override fun getViewModelClass() = NotificationViewModel::class.java

    private val viewModel by lazy { getViewModel() as NotificationViewModel }
    // Both layout animations are loaded on first use, which needs the fragment's context; they are
    // touched only from the tab listener, after the view exists.
    private val rController by lazy {
        AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_right)
    }
    private val lController by lazy {
        AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_left)
    }

    private val adapter by lazy {
        NotificationAdapter(this@NotificationListFragment)
    }

    // The Parcelable goes in under the key the detail fragment reads in onCreate, so both sides
    // must change together.
    override fun onNotificationClicked(model: Notification) {

        NotificationDetailFragment().apply {
            val bundle = Bundle()

            bundle.putParcelable("notificationModel", model)

            arguments = bundle
        }.run {
            NavigationManager.instance.attachFragment(this, true)
        }

    }

    // Chooses between two empty messages: on tab 1 a signed-out user gets a sign-in prompt with a
    // blank title, while any other case, such as tab 0 or a signed-in user with no order
    // notifications, gets the no-notifications message with a start-shopping button.
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            if (tabLayout.selectedTabPosition == 1 && !viewModel.isLoggedIn()) {
                tvEmptyTitle.text = ""
                tvEmptyMessage.setText(R.string.sign_in_to_view_personalized_notifications)
                ivEmptyLogo.setImageResource(R.drawable.ic_order_empty_notification)
                tvEmptyButton.apply {
                    setText(R.string.common_signin_button_text)
                    setOnClickListener(MenuClickListener(this@NotificationListFragment, 1))
                }
            } else {
                tvEmptyTitle.setText(R.string.no_notifications)
                tvEmptyMessage.setText(R.string.notification_empty_msg)
                ivEmptyLogo.setImageResource(R.drawable.ic_no_notifications)
                tvEmptyButton.apply {
                    setText(R.string.start_shopping)
                    setOnClickListener(NavigationClickListener.HOME_CLICK)
                }
            }
            emptyView.show()
        } else {
            emptyView.invisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithResId(toolbar, R.string.notifications, null)
        enableHomeUp()

        //data loading

        if (!viewModel.notifications.value.isNotNullOrEmpty()) {
            // Reached only when the stored list is null or empty, so coming back with data already
            // held makes no new request; the refresh runs for any user, the fetch below only for a
            // signed-in one.
            viewModel.repo.refreshNotifications()
            if (viewModel.isLoggedIn()) {
                androidx.core.content.res.f.A(viewModel.loadingState)
                // The fetch runs on the io scheduler and delivers on the main thread; results pass
                // through ResponseMapper.INDEX_LIST_MAPPER before reaching the observer's success
                // and error consumers.
                val request = viewModel.repo.fetchNotifications().subscribeOn(viewModel.scheduler.io())
                val source = (request.observeOn(viewModel.scheduler.mainThread())).hide()
                val observer = io.reactivex.internal.observers.ConsumerSingleObserver(
                    CartCallback(viewModel, 8),
                    CallbackDispatcher(viewModel, 9)
                )
                Objects.requireNonNull(observer, "observer is null")
                try {
                    source.map(ResponseMapper.INDEX_LIST_MAPPER).subscribe(observer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw androidx.room.util.f.a(e, "subscribeActual failed", e)
                }
                // The observer is also a Disposable, so the request is tracked by the view model's
                // disposables rather than by this view.
                viewModel.disposables.add(observer)
            }
        }

        //UI

        //recycler view
        with(notificationRV) {
            adapter = this@NotificationListFragment.adapter
        }

        // handleNotificationData runs for each new list, including an already stored one, which is
        // delivered as soon as observing starts.
        observeLiveData(viewModel.notificationsLazy, ::handleNotificationData)
        // The empty state is decided again when loading ends: a fetched empty list changes nothing
        // stored, so the stored list, shown while loading, does not come again.
        observeLiveData(viewModel.loadingLiveData, { if (it != true) updateEmptyState(adapter.items.isEmpty()) })

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            @SuppressLint("NotifyDataSetChanged")
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab switches refilter the view model's current list directly rather than waiting
                // for a new emission; tab 0 gets the left animation and tab 1 the right.
                if (tab.position == 0) {
                    adapter.items = viewModel.notifications.value ?: emptyList()
                    notificationRV.layoutAnimation = lController
                } else {
                    adapter.items = (viewModel.notifications.value ?: emptyList())
                        .filter { x -> x.isOrder == 1 }
                    notificationRV.layoutAnimation = rController
                }
                notificationRV.adapter?.notifyDataSetChanged()
                // Scheduled after the data change so the chosen layout animation plays on the new
                // rows.
                notificationRV.scheduleLayoutAnimation()
                updateEmptyState(adapter.items.isEmpty())
            }
        })
    }

    private fun handleNotificationData(list: List<Notification>) {
        // Example: with three notifications of which one has isOrder 1, tab 0 shows all three and
        // tab 1 shows one.
        adapter.items = if (tabLayout.selectedTabPosition == 1) list.filter { x -> x.isOrder == 1 } else list
        notificationRV.adapter?.notifyDataSetChanged()
        if (viewModel.loadingLiveData.value != true) { // wait till loading has finished
            updateEmptyState(adapter.items.isEmpty())
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
