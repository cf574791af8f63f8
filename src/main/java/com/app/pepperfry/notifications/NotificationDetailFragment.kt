/*
 * Shows one notification on a detail screen with its title, body and display date, plus an image
 * and a link button when those are present. The notification arrives as a Parcelable argument read
 * in onCreate, so it is available before onViewCreated fills the views. The view model factory
 * comes from the same shared holder the list screen uses.
 */
package com.app.pepperfry.notifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.checkoutNew.orderstatus.adapter.OrderClickListener
import com.app.pepperfry.data.notification.Notification
import com.app.pepperfry.data.notification.NotificationDb
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.show
import kotlinx.android.synthetic.main.fragment_detail_notification.*

class NotificationDetailFragment : BaseKbaseFragment() {

    // Null when the fragment was created without arguments or without the notificationModel entry;
    // every view binding below is then skipped.
    private var notificationModel: Notification? = null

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

    override fun getLayoutResId() = R.layout.fragment_detail_notification

    override fun getViewModelClass() = NotificationViewModel::class.java


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one the list fragment puts in its bundle in
        // onNotificationClicked; a different key leaves the model null.
        notificationModel = arguments?.getParcelable("notificationModel")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithResId(toolbar, R.string.more_details, null)
        enableHomeUp()

        //UI

        //fields
        notificationModel?.let {
            nTitle.text = it.title
            nMessage.text = it.body
            nDate.text = it.displayDate
        }

        // The image view is shown only for a non-empty URL; for null or empty it keeps whatever
        // visibility the layout gives it, and the link button below follows the same rule.
        notificationModel?.image?.let { image ->
            if (image.isNotEmpty()) {
                nImageView.apply {
                    show()
                    loadImage(image, false)
                }
            }
        }

        notificationModel?.link?.let {
            if (it.isNotEmpty()) {
                tvClickHere.apply {
                    show()
                    setOnClickListener(OrderClickListener(it, this@NotificationDetailFragment, 4))
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
