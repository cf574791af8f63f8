/*
 * Shows the return form for one ordered item. The item and an increment id arrive as arguments;
 * the screen asks the server for return reasons for that id and SKU, then fills a drop-down with
 * them. Photos come back from the image picker either directly through onFileSelected or through a
 * result receiver in onResult, and go into a horizontal list. Tapping submit checks the chosen
 * reason, the comment and the photos, then posts the user's details, the item's fields and the
 * photos as one multipart request. Network work runs on the view model's io scheduler, is tracked
 * in its disposables, and delivers on the main thread.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.analytics.TagManagerHelper
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.network.ApiEndpoint
import com.app.pepperfry.common.network.UrlHelper
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.imagepicker.fragment.ImagePickerFragment
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.getStringText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setButtonEnabledStyle
import com.app.pepperfry.kbase.extensions.setHtmlText
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.user.account.adapter.ImageLoaderAdapter
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.your_orders.models.OrderItem
import com.app.pepperfry.your_orders.models.ReturnReasonData
import com.app.pepperfry.your_orders.models.ReturnSubmitResponse
import com.app.pepperfry.your_orders.your_order_rd.ErrorConsumer
import com.app.pepperfry.your_orders.your_order_rd.OrderItemsConsumer
import com.app.pepperfry.your_orders.your_order_rd.OrderSummaryConsumer
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel
import com.app.pepperfry.your_orders.your_order_rd.YourOrdersDependencies
import com.facebook.common.memory.e
import com.google.android.play.core.appupdate.q
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.io.File
import kotlinx.android.synthetic.main.fragment_initiate_return_rd.*
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Acts as its own click listener for views and dialogs, its own item listener for the photo list
 * and its own result callback, so every event on this screen lands in this class.
 */
class InitiateReturnRdFragment : BaseKbaseFragment(), View.OnClickListener,
    AccountItemListener<File>, CallbackResultReceiver.ResultCallback,
    DialogInterface.OnClickListener {

    /**
     * Backing list handed to the photo adapter; its size drives the three-photo limit, the photo
     * checks on submit and the total_file_uploads count.
     */
    private val photoFiles: ArrayList<File> = arrayListOf()

    private var imageAdapter: ImageLoaderAdapter? = null

    /**
     * Built in onViewCreated and put into the image picker's arguments; results sent through it
     * arrive in onResult.
     */
    private var resultReceiver: CallbackResultReceiver? = null

    /**
     * Read from the arguments in onCreate; incrementId defaults to an empty string when the key is
     * missing, but stays null when there are no arguments at all, which skips the reasons request.
     */
    var returnItem: OrderItem? = null
    var incrementId: String? = null

    /**
     * Created on first use from the base fragment's view model, which is made by the factory
     * returned below.
     */
    val ordersViewModel: OrdersViewModel by lazy { getViewModel() as OrdersViewModel }

    override fun getViewModelClass(): Class<OrdersViewModel> =
        OrdersViewModel::class.java

    override fun getLayoutResId(): Int =
        R.layout.fragment_initiate_return_rd

    override fun createViewModelFactory(): ViewModelProvider.Factory =
        YourOrdersDependencies.OrdersViewModelHolder.getViewModel()

    /**
     * Direct route back from the picker, which gets this fragment as its imageCallback; the file
     * goes to the adapter as given, even when null.
     */
    override fun onFileSelected(file: File?) {

        imageAdapter?.addImage(file)
        tvPhotoError.hide()
    }

    override fun onResult(requestCode: Int, bundle: Bundle?) {

        // Only request code 123 with a bundle counts; the path under "file" becomes a File, and a
        // missing path adds nothing.
        if (requestCode == 123 && bundle != null) {
            val filePath = bundle.getString("file")
            filePath?.let {
                val photo = File(filePath)
                imageAdapter?.addImage(photo)
                tvPhotoError.hide()
            }
        }
    }

    override fun onItemSelected(item: File?, view: View?, position: Int) {
        when (view?.id) {

            // Removing a photo puts the count below three, so the add control and the limit label
            // come back.
            R.id.image_cross -> {
                imageAdapter?.removeImage(position)
                tvAddPhoto.show()

                tvMaximumLabel.show()
            }
        }

    }

    /**
     * Every error dialog shown through here also leaves this screen by popping the back stack.
     */
    override fun showDialog(title: String?, message: String?) {
        showErrorDialog(title, message)

        NavigationManager.instance.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            returnItem = it.getParcelable("return_item_model")
            incrementId = it.getString("increment_id", "")

        }

    }

    @JvmField
    var selectedReason: ReturnReasonData? = null

    /** A view of the screen by id (ReturnReasonClickListener reads the form's views so). */
    fun getCachedView(id: Int): View? = view?.findViewById(id)
    override fun onResume() {
        super.onResume()
        // Re-applies the limit when returning from the picker: at exactly three photos the add
        // control and its label are hidden.
        if (photoFiles.size == 3) {
            tvAddPhoto.hide()
            tvMaximumLabel.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tv_heading.text = "Initiate Return"
        closeBtn.setOnClickListener(FragmentClickListener(this, 7))
        // Runs only when incrementId is set; the SKU must then be present, since the !! throws a
        // NullPointerException when the item or its SKU is missing.
        incrementId?.let {
            val sku: String? = returnItem?.sku
            ordersViewModel.apply {
                androidx.core.content.res.f.A(loadingState)
                val params = HashMap<String, String>()
                params["increment_id"] = it
                params["sku"] = sku!!
                val url = UrlHelper.buildUrl(ApiEndpoint.return_reason_list.api, params)
                // Only the response's data list is kept; the observer is added to disposables so
                // the view model can drop it.
                val reasonsSingle = repo.getOrderItems(url).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread()).map { it.data }
                val reasonsObserver = ConsumerSingleObserver<ArrayList<ReturnReasonData>>(
                    OrderItemsConsumer(this, 1),
                    ErrorConsumer(this, 1)
                )
                reasonsSingle.subscribe(reasonsObserver)
                disposables.add(reasonsObserver)
            }
        }
        // The spinner is filled only when returnReasons emits; until then the submit button has no
        // click listener.
        observeLiveData(ordersViewModel.returnReasons, ::setReturnReason)

        returnItem?.let {
            ivProductImage.loadImage(it.imageUrl, false)
            tvProductHeading.setHtmlText(it.productName)
            tvQuantity.setTextOrHide(context?.getString(R.string.qty_my_order, it.quantity))
        }

        tvAddPhoto.setOnClickListener(this)
        tv_heading.text = "Initiate Return"
        val photosLayoutManager = LinearLayoutManager(activity)
        photosLayoutManager.orientation = RecyclerView.HORIZONTAL
        // The adapter gets photoFiles and this fragment, so taps on a photo's cross arrive in
        // onItemSelected.
        imageAdapter = ImageLoaderAdapter(photoFiles, activity, this)
        rvWTUImages.layoutManager = photosLayoutManager
        rvWTUImages.adapter = imageAdapter

        // The main-looper handler makes picker results run on the UI thread; the callback is set
        // here, before the picker can be opened from tvAddPhoto.
        resultReceiver = CallbackResultReceiver(Handler(Looper.getMainLooper()))

        resultReceiver?.callback = this
    }

    private fun setReturnReason(reasons: ArrayList<ReturnReasonData>) {
        // Guards against a reasons result arriving after the fragment has left its activity.
        if (activity != null) {

            btnReturnSubmit.setOnClickListener(this)
            // Style only: the click listener above is attached either way, and validation on click
            // decides.
            if (selectedReason != null)
                btnReturnSubmit.setButtonEnabledStyle(true)
            else
                btnReturnSubmit.setButtonEnabledStyle(false)

            spinner_return_reason.hint = context?.getString(R.string.select_a_reason_error)

            // Spinner rows are each reason's value as text, in the same order as reasons, so a row
            // position matches the index in the list given to ReturnReasonClickListener.
            val adapter =
                ArrayAdapter(
                    requireContext(), R.layout.item_spinner_dropdown,

                    reasons.map {
                        it.value.toString()
                    } as ArrayList<String>

                )
            spinner_return_reason.setAdapter(adapter)
            spinner_return_reason.setDropDownBackgroundResource(R.drawable.border_color_grey_no_top)

            spinner_return_reason.setOnItemClickListener(ReturnReasonClickListener(this, reasons))

        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAddPhoto -> {
                // Opens the picker whenever the count is anything but exactly three.
                if (photoFiles.isEmpty() || photoFiles.size != 3) {

                    TagManagerHelper.sendEvent(
                        PfApplication.instance.applicationContext, "add photo",
                        "write to us",
                        "unresolved complaint",
                        "writetous|unresolvedcomplaint"
                    )

                    // The picker is asked for a 1:1 crop that is not enforced; it can answer
                    // through imageCallback or through the result receiver, landing in
                    // onFileSelected or onResult.
                    NavigationManager.instance.attachFragment(
                        ImagePickerFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("result_receiver", resultReceiver)
                                putInt("ratio_x", 1)
                                putInt("ratio_y", 1)
                                putBoolean(
                                    "ratio_enforce",
                                    false
                                )
                            }

                            imageCallback = this@InitiateReturnRdFragment
                        },
                        true
                    )
                }
            }

            R.id.btnReturnSubmit -> {
                q.A(activity)
                // stops at the first failed check
                val isValidated = run validation@{
                    if (selectedReason?.value == null) {
                        Toast.makeText(context, R.string.select_reason, Toast.LENGTH_SHORT).show()
                        return@validation false
                    }
                    // When the reason needs both a comment and an image and both are missing, both
                    // errors are shown at once before failing; the later checks report one problem
                    // at a time.
                    if (selectedReason?.isComment == true) {
                        if (!etReturnComment.text?.toString()?.trim()
                                .hasText()
                        ) {
                            if (selectedReason?.isImage == true
                                && photoFiles.size < 1
                            ) {
                                tvCommentError.show()
                                tvPhotoError.text = context?.getStringText(R.string.error_msg_photo)
                                tvPhotoError.show()
                                return@validation false
                            }
                        }
                    }
                    // Comment required but blank: only the comment error is shown; a comment of
                    // only spaces trims to empty and fails.
                    if (selectedReason?.isComment == true) {
                        if (!etReturnComment.text?.toString()?.trim()
                                .hasText()
                        ) {
                            tvCommentError.show()
                            return@validation false
                        }
                    }

                    tvCommentError.hide()

                    if (selectedReason?.isImage == true
                        && photoFiles.size < 1
                    ) {

                        tvPhotoError.text = context?.getStringText(R.string.error_msg_photo)
                        tvPhotoError.show()
                        return@validation false
                    }
                    tvPhotoError.hide()
                    // Size is counted in whole megabytes by integer division: 6,291,456 bytes
                    // gives 6 and fails, while 5,767,168 bytes (5.5 MB) gives 5 and passes.
                    for (photo in photoFiles) {
                        val fileSizeInMB = photo.length() / (1024 * 1024)
                        if (fileSizeInMB > 5) {
                            tvPhotoError.text =
                                context?.getStringText(R.string.error_msg_photo_size)
                            tvPhotoError.show()
                            return@validation false
                        }
                        tvPhotoError.hide()
                    }
                    true
                }
                if (isValidated) {


                    // Text fields for the multipart form; when returnItem is null, toString turns
                    // its fields into the text "null".
                    val mapString = HashMap<String, RequestBody>()
                    val user = PrefsStore.getLoggedInUser()

                    val email = user.emailAddress
                    val mobile = user.mobileNumber
                    val name = user.firstName + " " + user.lastName

                    mapString["customer_name"] = e.u(name)
                    mapString["mobile"] = e.u(mobile.toString())
                    mapString["comment"] = e.u(etReturnComment.text.toString())
                    mapString["customer_email"] = e.u(email.toString())
                    mapString["order_id"] = e.u(returnItem?.orderId.toString())
                    mapString["product_name"] = e.u(returnItem?.productName.toString())
                    mapString["reason"] = e.u(selectedReason?.key.toString())
                    mapString["sku"] = e.u(returnItem?.sku.toString())
                    mapString["quantity"] =
                        e.u(returnItem?.quantity.toString())
                    // Counts all attached photos, for example "3" for three, even if a part below
                    // comes back null.
                    mapString["total_file_uploads"] =
                        e.u(photoFiles.size.toString() + "")

                    val images = photoFiles
                    ordersViewModel.apply {
                        loadingState.postValue(true)
                        val parts = ArrayList<MultipartBody.Part>()
                        // The index advances for every photo, so part names keep their photo's
                        // position: if the second photo gives null, the parts are file0 and file2.
                        var index = 0
                        for (image in images) {
                            val part = e.t(image, "file$index")
                            if (part != null) {
                                parts.add(part)
                            }
                            index++
                        }
                        // The submit goes through repo.getOrderListPaged with the photo parts and
                        // the text map.
                        val submitSingle = repo.getOrderListPaged(parts, mapString)
                                .subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
                        val submitObserver = ConsumerSingleObserver<ReturnSubmitResponse>(
                            OrderSummaryConsumer(this, 1),
                            CartViewModelCallback(this, 12)
                        )
                        // the answer's data goes to the observer; a refusal in its envelope, to the error side
                        submitSingle.map { androidx.room.f.d.apply(it); it.data }.subscribe(submitObserver)
                        disposables.add(submitObserver)
                    }
                }
                // This observer is registered on each tap of submit, whether or not validation
                // passed.
                ordersViewModel.returnSubmitResponse.observe(
                    viewLifecycleOwner,
                    ReturnSuccessObserver.INSTANCE
                )
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Any button of a dialog using this listener closes it and goes back, since which is not
     * checked.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        requireActivity().onBackPressed()
    }
}
