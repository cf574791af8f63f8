/*
 * Runs an escalation form: the user types an order id, picks one of that order's products from a
 * dropdown, writes a comment, attaches up to three images and submits everything as a multipart
 * request. Typing an order id of exactly nine characters starts a product lookup through the view
 * model's repository, and the fragment renders the dropdown from productNameOptions. Images picked
 * in ImagePickerFragment come back through onFileSelected or through a CallbackResultReceiver that
 * calls onResult, and both paths pass them to imageAdapter.addImage. Network work subscribes on
 * the view model's io scheduler and observes on its main thread, and each subscription is kept in
 * the view model's disposables.
 */
package com.app.pepperfry.writetous.escalate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.TokenAndTaskCallback
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartTaskCallback
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback
import com.app.pepperfry.checkoutAddress.vm.DispatchCallback
import com.app.pepperfry.checkoutAddress.vm.MultiCallback
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.widgets.MaterialSpinner
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.imagepicker.fragment.ImagePickerFragment
import com.app.pepperfry.kbase.extensions.addCallbackWatcher
import com.app.pepperfry.kbase.extensions.clearErrorOnType
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setErrorWithPadding
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.user.account.adapter.ImageLoaderAdapter
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.writetous.WriteToUsDependencies
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.appupdate.q
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Serves as the click listener for the submit and add-image views, the item listener for the image
 * list and the result callback for the picker. Every view lookup goes through requireView(), so
 * these handlers must run only while the fragment's view exists.
 */
class EscalateFragment : BaseKbaseFragment(), CallbackResultReceiver.ResultCallback, AccountItemListener<File>, View.OnClickListener {
    override fun getViewModelClass(): Class<EscalateViewModel> = EscalateViewModel::class.java
    override fun getLayoutResId(): Int = R.layout.fragment_escalate
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // Reading value from the provider's Lazy builds the factory on first use and returns that
        // same instance afterwards.
        return WriteToUsDependencies.EscalateProvider.handlerLazy.value
    }

    /**
     * Created on the first add-image click and reused for every later picker launch. Its handler
     * is bound to the main looper, so onResult is delivered on the main thread.
     */
    private var resultReceiver: CallbackResultReceiver? = null

    /**
     * Stays null until onViewCreated, so the null-safe calls on it do nothing before then.
     */
    private var imageAdapter: ImageLoaderAdapter? = null
    /**
     * Stays null when there is no context in onViewCreated; in that case the dropdown never gets
     * an adapter and product lists are not shown.
     */
    private var productNameAdapter: ArrayAdapter<String>? = null
    /**
     * The cast is unchecked at compile time and relies on getViewModelClass returning
     * EscalateViewModel.
     */
    val escalateViewModel by lazy { getViewModel() as EscalateViewModel }

    /** A view of the form by id (its listeners read the form's views so). */
    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)
    /**
     * This is the same list that is handed to ImageLoaderAdapter. Its size drives the three-image
     * limit, the hiding in onResume and the total_file_uploads field.
     */
    private val images  = ArrayList<File>()
    /**
     * For example, typing the ninth character of an order id starts the product lookup, while a
     * tenth character, or deleting back to eight, hides the product dropdown instead.
     */
    private val orderIdLength = 9
    private val productNameObserver = ProductNameObserver(this)

    /**
     * Any other request code or a null bundle is ignored, and a bundle without a "file" string is
     * dropped as well.
     */
    override fun onResult(requestCode: Int, resultData: Bundle?) {
        if (requestCode == 123 && resultData != null) {
            resultData.getString("file")?.let {
                val file = File(it)
                imageAdapter?.addImage(file)
            }
        }
    }

    /**
     * Only a tap on the cross icon removes an image. Removal re-shows the add-photo texts that
     * onResume hides once three images are chosen.
     */
    override fun onItemSelected(item: File, childView: View?, position: Int) {
        if (childView?.id == R.id.image_cross) {
            imageAdapter?.removeImage(position)
            requireView().findViewById<PfTextView>(ViewIds.tvAddPhotos).show()
            requireView().findViewById<PfTextView>(ViewIds.wtuAddImage).show()
        }
    }

    /**
     * Pops the back stack right after showing the dialog, so any dialog routed here also closes
     * the form.
     */
    override fun showDialog(title: String?, message: String?) {
        showErrorDialog(title, message)
        NavigationManager.instance.popBackStack()
    }

    /**
     * Behaves the same as showDialog, but uses the success header instead of a caller-supplied
     * title.
     */
    fun showEscalateSuccess(message: String) {
        showErrorDialog(getString(R.string.success_header), message)
        NavigationManager.instance.popBackStack()
    }

    override fun trackScreenTitle() {

    }

    override fun onFileSelected(file: File) {
        imageAdapter?.addImage(file)
    }
    override fun onClick(view: View?) {
        // Fields are checked in the order order id, product, comment, and only the first empty one
        // gets an error. For example, an empty order id plus an empty comment shows only the order
        // id error. The order id is checked for emptiness only, not for its nine-character length.
        if (view?.id == R.id.wtuSubmit) {
            q.C(context, requireView().findViewById<PfButton>(ViewIds.wtuSubmit))
             escalateViewModel.selectedOrderId = requireView().findViewById<PfEditText>(ViewIds.wtuOrderId).getTrimmedText()
             escalateViewModel.selectedSubject = requireView().findViewById<PfEditText>(ViewIds.wtuComment).getTrimmedText()
             val productName = requireView().findViewById<MaterialSpinner>(ViewIds.spnProductName).text.toString()
              if (escalateViewModel.selectedOrderId.isEmpty()) {
                  requireView().findViewById<TextInputLayout>(ViewIds.wtuOrderIdLayout).setErrorWithPadding(getString(R.string.valid_orderId))
              } else if (productName.isEmpty()) {
                  requireView().findViewById<TextInputLayout>(ViewIds.spnProductLayout).setErrorWithPadding(getString(R.string.select_a_product))
              } else if (escalateViewModel.selectedSubject.isEmpty()) {
                  requireView().findViewById<TextInputLayout>(ViewIds.wtuCommentLayout).setErrorWithPadding(getString(R.string.enter_valid_comment))
              } else {
                  // A fresh LiveData is created for each submission. productNameObserver is
                  // attached to it below with this fragment as lifecycle owner, and postValue
                  // hands the message over on the main thread.
                  val data: LiveData<Any> = MutableLiveData()
                  // Set back to false only in the success callback below; the error path goes to
                  // TokenAndTaskCallback.
                  escalateViewModel.loadingState.postValue(true)
                  val repository = escalateViewModel.repo
                  val parts = ArrayList<MultipartBody.Part>()
                  var index = 0
                  for (image in images) {
                      // upload parts are named file0, file1, ... in list order
                      val part = com.facebook.common.memory.e.t(image, "file$index")
                      if (part != null) {
                          parts.add(part)
                      }
                      // index advances for every image, even when no part is built, so each name
                      // keeps its image's position in images.
                      index++
                  }
                  val fields = HashMap<String, RequestBody>()
                  fields["order_id"] = com.facebook.common.memory.e.u(escalateViewModel.selectedOrderId)
                  fields["sku_id"] = com.facebook.common.memory.e.u(escalateViewModel.selectedProductName)
                  fields["comment"] = com.facebook.common.memory.e.u(escalateViewModel.selectedSubject)
                  // Sends images.size, the count of selected images, as text.
                  fields["total_file_uploads"] = com.facebook.common.memory.e.u(images.size.toString())
                  val request = repository.submitEscalation(parts, fields)
                      .map { androidx.room.f.d.apply(it); it }.subscribeOn(escalateViewModel.scheduler.io())
                      .observeOn(escalateViewModel.scheduler.mainThread())
                  // The answer's message goes to data (a success dialog); a refusal in its envelope and failures to handleError.
                  val observer = io.reactivex.internal.observers.ConsumerSingleObserver<com.app.pepperfry.kbase.networking.RemoteResponse<Unit>>(
                      { response ->
                          escalateViewModel.loadingState.postValue(false)
                          (data as MutableLiveData<Any>).postValue(response.message)
                      },
                      TokenAndTaskCallback(escalateViewModel, 11)
                  )
                  Objects.requireNonNull(observer, "observer is null")
                  // subscribe, rethrowing non-NPE failures wrapped as NullPointerException
                  try {
                      request.subscribe(observer)
                  } catch (e: NullPointerException) {
                      throw e
                  } catch (e: Throwable) {
                      throw androidx.room.util.f.a(e, "subscribeActual failed", e)
                  }
                  // The observer is itself a Disposable, so adding it lets the view model dispose
                  // of a pending upload.
                  escalateViewModel.disposables.add(observer)
                  data.observe(this, productNameObserver)
              }
        } else if (view?.id == R.id.wtuAddImage) {
            // The receiver is created lazily once and then reused, so every picker launch reports
            // back to the same callback.
            if (resultReceiver == null) {
                resultReceiver = CallbackResultReceiver(Handler(Looper.getMainLooper())).also {
                    it.callback = this
                }
            }
            // Clicks do nothing once three images are chosen. Otherwise the picker opens with a
            // 1:1 crop ratio that is not enforced.
            if (images.size != 3) {
                val imagePicker = ImagePickerFragment()
                val arguments = Bundle()
                arguments.putParcelable("result_receiver", resultReceiver)
                arguments.putInt("ratio_x", 1)
                arguments.putInt("ratio_y", 1)
                arguments.putBoolean("ratio_enforce", false)
                imagePicker.arguments = arguments
                imagePicker.imageCallback = this
                NavigationManager.instance.attachFragment(imagePicker, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The add controls are hidden only on resume, so reaching three images takes visible
        // effect the next time the fragment resumes.
        if (images.size == 3) {
            requireView().findViewById<PfTextView>(ViewIds.tvAddPhotos).hide()
            requireView().findViewById<PfTextView>(ViewIds.wtuAddImage).hide()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageAdapter = ImageLoaderAdapter(images, activity, this)
        requireView().findViewById<RecyclerView>(ViewIds.rvWTUImages).adapter = imageAdapter
        requireView().findViewById<PfButton>(ViewIds.wtuSubmit).setOnClickListener(this)
        requireView().findViewById<PfTextView>(ViewIds.wtuAddImage).setOnClickListener(this)
        productNameAdapter = context?.let {
            ArrayAdapter(it, R.layout.item_gr_spinner_dropdown, ArrayList())
        }
        productNameAdapter?.apply {
            requireView().findViewById<MaterialSpinner>(ViewIds.spnProductName).setAdapter(this)
        }
        requireView().findViewById<MaterialSpinner>(ViewIds.spnProductName).onItemClickListener =
            ProductItemClickListener(this)
        // On every change, the order id error and the chosen product text are cleared, so editing
        // the order id always forces a new product choice. The length check uses the raw text,
        // while fetchProductNames receives the trimmed text.
        requireView().findViewById<PfEditText>(ViewIds.wtuOrderId).addCallbackWatcher {
            if (it.length == orderIdLength) {
                fetchProductNames(requireView().findViewById<PfEditText>(ViewIds.wtuOrderId).getTrimmedText())
            } else {
                if (requireView().findViewById<TextInputLayout>(ViewIds.spnProductLayout).visibility != View.GONE) {
                    requireView().findViewById<TextInputLayout>(ViewIds.spnProductLayout).hide()
                }
            }
            requireView().findViewById<TextInputLayout>(ViewIds.wtuOrderIdLayout).setErrorWithPadding("")
            requireView().findViewById<MaterialSpinner>(ViewIds.spnProductName).setText("")
        }

        requireView().findViewById<PfEditText>(ViewIds.wtuOrderId).setOnFocusChangeListener(OrderIdFocusListener(this))

        // Each new list from the view model is rendered by showProductBasedOnOrderId.
        observeLiveData(escalateViewModel.productNameOptions, ::showProductBasedOnOrderId)

        requireView().findViewById<PfEditText>(ViewIds.wtuComment)
            .clearErrorOnType(requireView().findViewById<TextInputLayout>(ViewIds.wtuCommentLayout))
    }

    /**
     * A null list leaves the dropdown untouched. An empty list clears it and hides the product
     * field, and a non-empty list replaces the entries and shows the field.
     */
    private fun showProductBasedOnOrderId(pairs: List<String>?) {
        pairs ?: return
        productNameAdapter?.clear()
        productNameAdapter?.addAll(pairs)
        productNameAdapter?.notifyDataSetChanged()
        if (pairs.isEmpty()) {
            requireView().findViewById<TextInputLayout>(ViewIds.spnProductLayout).hide()
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.spnProductLayout).show()
        }
    }

    /**
     * The argument only gates the call on being non-empty; the id actually sent is read again,
     * trimmed, from the order id field. The response is mapped to its data before
     * MultiCallback(escalateViewModel, 8). Errors go to CartTaskCallback and CartViewModelCallback
     * and success goes to DispatchCallback, and the resulting disposable is passed with the view
     * model's disposables to com.google.android.material.shape.e.j.
     */
    fun fetchProductNames(orderText: String) {
        if (orderText.isNotEmpty()) {
            val text = requireView().findViewById<PfEditText>(ViewIds.wtuOrderId)
            q.C(text.context, text)
            val orderId = text.getTrimmedText()
            val request = escalateViewModel.repo.fetchProductNames(orderId)
                .subscribeOn(escalateViewModel.scheduler.io())
            val products = request.observeOn(escalateViewModel.scheduler.mainThread())
                .map { androidx.room.f.d.apply(it); it.data }.map(MultiCallback(escalateViewModel, 8))
            com.google.android.material.shape.e.j(
                products.doOnError(CartTaskCallback(escalateViewModel, 11))
                    .subscribe(DispatchCallback(escalateViewModel, 8), CartViewModelCallback(escalateViewModel, 11)),
                escalateViewModel.disposables
            )
        }
    }

   companion object
}
