/*
 * Runs a "write to us" query form. Contact fields start from the view model's query model, and the
 * four spinners and text fields are wired to their handlers. The issue reasons are fetched only
 * when the view model has none, and screen state, loading and messages are observed as LiveData.
 * On submit, validateForm checks every field. The form and state values are then copied into the
 * query model, turned into multipart parts and form params, and sent through the repository.
 * Photos come back from ImagePickerFragment into the adapter built on photoFiles. The spinner
 * adapters need the view, so they are first touched in onViewCreated.
 */
package com.app.pepperfry.writetous.query

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.checkoutAddress.vm.KindedCallback
import com.app.pepperfry.common.fragment.CustomDialogFragment
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.Validator
import com.app.pepperfry.common.view.widgets.MaterialSpinner
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.homeRd.vm.ResponseMapper
import com.app.pepperfry.imagepicker.fragment.ImagePickerFragment
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.CallbackTextWatcher
import com.app.pepperfry.kbase.extensions.clearErrorOnType
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setErrorWithPadding
import com.app.pepperfry.kbase.extensions.setFocusColorHighlight
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.omnichannel.studiolocator.StudioFocusListener
import com.app.pepperfry.pepperfry_social.fragment.CategoryItemClickListener
import com.app.pepperfry.user.account.adapter.ImageLoaderAdapter
import com.app.pepperfry.user.account.view.AccountItemListener
import com.app.pepperfry.writetous.WriteToUsDependencies.QueryProvider
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState
import com.app.pepperfry.writetous.query.exceptions.QueryException
import com.app.pepperfry.your_orders.your_order_rd.ui.MyOrdersFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MultipartBody
import java.io.File

/**
 * Also serves as the click listener for headings, buttons and spinners, as the item listener of
 * the photo list, and as the listener of the success dialog.
 */
class WriteToUsQueryFragment : BaseKbaseFragment(), View.OnClickListener, AccountItemListener<File>,
        CustomDialogFragment.GotItListener {

    override fun getLayoutResId(): Int = R.layout.fragment_writetous_query

    /** The view of this screen with the given id, as the shared click handlers look it up. */
    fun findViewByIdCached(id: Int): View? = findCachedViewById(id)
    override fun getViewModelClass(): Class<WriteToUsQueryViewModel> =
            WriteToUsQueryViewModel::class.java

    /**
     * Returns the instance held on QueryProvider. It is built through the provider's factory only
     * when that slot is empty, so every later instance of this fragment gets the same view model,
     * with the same screenRepo, screenState and disposables.
     */
    override fun createViewModel(): KBaseVM {
        if (QueryProvider.baseViewModel == null) {
            QueryProvider.baseViewModel = QueryProvider.getQueryViewModel().create(
                    WriteToUsQueryViewModel::class.java
            )
        }
        return QueryProvider.baseViewModel as KBaseVM
    }

    /**
     * Same factory that createViewModel uses to build the shared instance.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return QueryProvider.getQueryViewModel()
    }

    /**
     * Cast once, on first use. Every handler in this file reaches the screen state, repository,
     * scheduler and disposables through this property.
     */
    val queryViewModel: WriteToUsQueryViewModel by lazy { getViewModel() as WriteToUsQueryViewModel }

    /**
     * Handed to ImageLoaderAdapter. Its size is sent as total_file_uploads and compared with 3 in
     * onResume.
     */
    val photoFiles = arrayListOf<File>()
    /**
     * Null until onViewCreated, so adding or removing a photo before then does nothing.
     */
    var imageAdapter: ImageLoaderAdapter? = null

    //URLs
    var trackOrderUrl: String? = null
    /**
     * A tap on the call heading does nothing while this is null.
     */
    var callNumber: String? = null
    /**
     * A tap on the email heading does nothing while this is null.
     */
    var emailAddress: String? = null

    //Adapters
    val typeAdapter: ArrayAdapter<String> by lazy { createSpinnerAdapter() }
    val subTypeAdapter: ArrayAdapter<String> by lazy { createSpinnerAdapter() }
    val subTypeReasonAdapter: ArrayAdapter<String> by lazy { createSpinnerAdapter() }
    val productAdapter: ArrayAdapter<String> by lazy { createSpinnerAdapter() }

    //GRV ID
    var grievanceId: String? = null

    /**
     * Each lazy adapter above calls this on first access. requireView throws IllegalStateException
     * when there is no view, so onViewCreated has to be the first place that touches them. All
     * four adapters take the type spinner's context and start with an empty list.
     */
    private fun createSpinnerAdapter(): ArrayAdapter<String> {
        return ArrayAdapter<String>(
                requireView().findViewById<MaterialSpinner>(ViewIds.spnType).context,R.layout.item_gr_spinner_dropdown,
                arrayListOf()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments or the "grvp" key is missing. On submit it is
        // sent as "grvs", and only when it has text.
        arguments?.let { args ->
            grievanceId = args.getString("grvp")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Contact fields are filled from the query model's user name, email and phone. Submit
        // later writes the trimmed field values back into the model that getQueryModel returns.
        queryViewModel.getQueryModel().also {
            view.findViewById<PfEditText>(ViewIds.edtName).setText(it.userName)
            view.findViewById<PfEditText>(ViewIds.edtEmailAddress).setText(it.userEmail)
            view.findViewById<PfEditText>(ViewIds.edtMobileNumber).setText(it.userPhone)
            view.findViewById<PfEditText>(ViewIds.edtName)
                    .clearErrorOnType(view.findViewById<TextInputLayout>(ViewIds.tilName))
            view.findViewById<PfEditText>(ViewIds.edtName).setFocusColorHighlight()
            view.findViewById<PfEditText>(ViewIds.edtEmailAddress)
                    .clearErrorOnType(view.findViewById<TextInputLayout>(ViewIds.tilEmailAddress))
            view.findViewById<PfEditText>(ViewIds.edtEmailAddress).setFocusColorHighlight()
            view.findViewById<PfEditText>(ViewIds.edtMobileNumber)
                    .clearErrorOnType(view.findViewById<TextInputLayout>(ViewIds.tilMobileNumber))
            view.findViewById<PfEditText>(ViewIds.edtMobileNumber).setFocusColorHighlight()
            view.findViewById<PfEditText>(ViewIds.edtOrderId)
                .addTextChangedListener(CallbackTextWatcher(OrderIdInputHandler(this@WriteToUsQueryFragment)))
            view.findViewById<MaterialSpinner>(ViewIds.spnType).setAdapter(typeAdapter)
            view.findViewById<MaterialSpinner>(ViewIds.spnType)
                    .clearErrorOnType(view.findViewById<TextInputLayout>(ViewIds.tilType))
            view.findViewById<MaterialSpinner>(ViewIds.spnType).setFocusColorHighlight()
            // Each spinner's selection goes to its own handler: type to LoadListHandler, sub type
            // to CategoryLoadHandler, sub type reason to SubCategoryLoadHandler and product to
            // SubmitHandler. setSpinnerItemListener also makes this fragment the spinner's click
            // listener, so a tap opens the dropdown in onClick.
            view.findViewById<MaterialSpinner>(ViewIds.spnType)
                    .setSpinnerItemListener(LoadListHandler(this@WriteToUsQueryFragment))
            view.findViewById<MaterialSpinner>(ViewIds.spnSubType).setAdapter(subTypeAdapter)
            view.findViewById<MaterialSpinner>(ViewIds.spnSubType)
                    .clearErrorOnType(view.findViewById<TextInputLayout>(ViewIds.tilSubType))
            view.findViewById<MaterialSpinner>(ViewIds.spnSubType).setFocusColorHighlight()
            view.findViewById<MaterialSpinner>(ViewIds.spnSubType)
                    .setSpinnerItemListener(CategoryLoadHandler(this@WriteToUsQueryFragment))
            view.findViewById<MaterialSpinner>(ViewIds.spnSubTypeReason)
                    .setAdapter(subTypeReasonAdapter)
            view.findViewById<MaterialSpinner>(ViewIds.spnSubTypeReason).clearErrorOnType(
                    view.findViewById<TextInputLayout>(ViewIds.tilSubTypeReason)
            )
            view.findViewById<MaterialSpinner>(ViewIds.spnSubTypeReason).setFocusColorHighlight()
            view.findViewById<MaterialSpinner>(ViewIds.spnSubTypeReason).setSpinnerItemListener(
                    SubCategoryLoadHandler(this@WriteToUsQueryFragment)
            )
            view.findViewById<MaterialSpinner>(ViewIds.spnProduct).setAdapter(productAdapter)
            view.findViewById<MaterialSpinner>(ViewIds.spnProduct)
                    .clearErrorOnType(view.findViewById<TextInputLayout>(ViewIds.tilProduct))
            view.findViewById<MaterialSpinner>(ViewIds.spnProduct).setFocusColorHighlight()
            view.findViewById<MaterialSpinner>(ViewIds.spnProduct)
                    .setSpinnerItemListener(SubmitHandler(this@WriteToUsQueryFragment))
            view.findViewById<PfEditText>(ViewIds.edtOrderId)
                    .clearErrorOnType(view.findViewById<TextInputLayout>(ViewIds.tilOrderId))
            view.findViewById<PfEditText>(ViewIds.edtOrderId).setFocusColorHighlight()
            view.findViewById<PfEditText>(ViewIds.edtProduct)
                    .clearErrorOnType(view.findViewById<TextInputLayout>(ViewIds.tilProductEdt))
            view.findViewById<PfEditText>(ViewIds.edtProduct).setFocusColorHighlight()
            view.findViewById<PfEditText>(ViewIds.edtOrderId)
                    .setOnFocusChangeListener(StudioFocusListener(this@WriteToUsQueryFragment, 1))

            // Load the issue reasons only once per view model
            // A fetch starts whenever the response is missing. A view recreated before the first
            // response arrives therefore fetches again. The loading flag is raised before
            // subscribing so the loader shows at once. ProductListMapper turns the reasons into
            // the form's first state, and hands a failure on to handleError.
            if (queryViewModel.screenRepo == null) {
                queryViewModel.loadingState.value = true
                com.google.android.material.shape.e.j(
                        queryViewModel.repo.fetchProductList()
                                        .subscribeOn(queryViewModel.scheduler.io()).observeOn(queryViewModel.scheduler.mainThread()).map { it.data }
                                .map(ProductListMapper(queryViewModel))
                                .subscribe({ state: Any? ->
                                    queryViewModel.loadingState.value = false
                                    queryViewModel.screenState.value = state as QueryReasonScreenState
                                }, ProductListMapper(queryViewModel)),
                        queryViewModel.disposables
                )
            }
            // Observers owned by this fragment are removed before the new one is added, so
            // FormStateHandler is not registered twice when the view is created again. The
            // hasObservers check only skips the call when the LiveData has no observers at all.
            if(queryViewModel.screenState.hasObservers()) {
                queryViewModel.screenState.removeObservers(this@WriteToUsQueryFragment)
            }
            observeLiveData(queryViewModel.screenState, FormStateHandler(this@WriteToUsQueryFragment))
            if(queryViewModel.loadingState.hasObservers()) {
                queryViewModel.loadingState.removeObservers(this@WriteToUsQueryFragment)
            }
            // True shows the loader. False and null both hide it.
            observeLiveData(queryViewModel.loadingState, { loading: Boolean? -> if (loading == true) showLoader() else hideLoader() })
            // Failures and messages posted by the view model go to ErrorMessageHandler.
            observeLiveData(queryViewModel.messageState, ErrorMessageHandler(this@WriteToUsQueryFragment))
        }
        // Built on photoFiles with this fragment as item listener, so a tap on an item's cross
        // reaches onItemSelected.
        imageAdapter = ImageLoaderAdapter(photoFiles, this.activity, this@WriteToUsQueryFragment)
        view.findViewById<RecyclerView>(ViewIds.rvAddedPhotos).adapter = imageAdapter
        view.findViewById<PfTextView>(ViewIds.btnAddPhotos).setOnClickListener(this)
        view.findViewById<PfButton>(ViewIds.wtuSubmit).setOnClickListener(this)
        view.findViewById<PfEditText>(ViewIds.edtComments)
                .clearErrorOnType(view.findViewById<TextInputLayout>(ViewIds.tilComments))
        view.findViewById<PfEditText>(ViewIds.edtComments).setFocusColorHighlight()
    }

    /**
     * Shows the given HTML and replaces its URL spans with the app's own link spans.
     */
    fun TextView.setHtmlTextWithLinks(html: String) {
        val sequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val builder = SpannableStringBuilder(sequence)
        // The spans are first collected into an array, so adding and removing spans inside the
        // loop does not change what is iterated. For example, <a href="x">Track</a> gives the text
        // "Track" with one URLSpan covering 0 to 5.
        val urls = builder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            val spanStart = builder.getSpanStart(span)
            val spanEnd = builder.getSpanEnd(span)
            val spanFlags = builder.getSpanFlags(span)
            // The new span keeps the same start, end and flags, so it covers exactly the old link
            // text. The URLSpan is then removed, leaving only LinkClickableSpan to handle the tap.
            builder.setSpan(LinkClickableSpan(span), spanStart, spanEnd, spanFlags)
            builder.removeSpan(span)
        }
        text = builder
        // Without LinkMovementMethod, clickable spans in a TextView never receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Two things happen here. The spinner's click routes to onClick, which opens the dropdown, and
     * the chosen item's position reaches the given listener through CategoryItemClickListener.
     */
    fun MaterialSpinner.setSpinnerItemListener(listener: (Int) -> Unit) {
        setOnClickListener(this@WriteToUsQueryFragment)
        setOnItemClickListener(CategoryItemClickListener(listener, 1))
    }

    /**
     * Returns early while the activity is finishing. Null header or body text becomes an empty
     * string. This fragment is the dialog's listener, so "got it" ends in onGotIt.
     */
    override fun showDialog(headerText: String?, bodyText: String?) {
        if (activity != null && requireActivity().isFinishing) {
            return
        }
        val customDialogFragment =
                CustomDialogFragment.newInstance(headerText ?: "", bodyText ?: "")
        customDialogFragment.listener = this
        customDialogFragment.show(requireActivity().supportFragmentManager, "")
    }

    override fun onGotIt() {
        // Closing the dialog after a successful submit leaves the query screen by popping the back
        // stack.
        NavigationManager.instance.popBackStack()
    }

    override fun hideLoader() {
        super.hideLoader()
        com.google.android.play.core.appupdate.q.A(activity)
    }

    /**
     * Dispatches on the clicked view's id. The spinner check after the when runs for every click,
     * so a spinner tap, whose id matches no branch here, still opens its dropdown.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCallHeading -> {
                callNumber?.let { dialNumber(it) }
            }

            R.id.tvEmailHeading -> {
                // Inside apply, this is the address string. It is passed as a one-element
                // EXTRA_EMAIL array, and the chooser lets the user pick the sending app.
                emailAddress?.apply {
                    val context = v.context
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.data = Uri.parse("mailto:")
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(this))
                    context.startActivity(
                            Intent.createChooser(intent, context.getString(R.string.send_mail))
                    )
                }
            }

            R.id.btnTrackYourOrder -> {
                // Nothing happens while no track-order URL is set.
                trackOrderUrl?.let {
                    NavigationManager.instance.navigate(it, null, null)
                }
            }

            R.id.btnInitiateAReturn -> {
                NavigationManager.instance.attachFragment(
                        MyOrdersFragment.newInstance(false), true
                )
            }

            R.id.btnAddPhotos -> {
                openImagePicker()
            }

            R.id.wtuSubmit -> {
                // The free-text product field is read only while its layout is visible. Its
                // trimmed text replaces selectedProduct, and setting value again notifies the
                // screen state observers. An empty field leaves the earlier selection untouched.
                if (requireView().findViewById<TextInputLayout>(ViewIds.tilProductEdt).visibility == View.VISIBLE) {
                    if (requireView().findViewById<PfEditText>(ViewIds.edtProduct)
                                    .getTrimmedText().hasText()
                    ) {
                        val product =
                                requireView().findViewById<PfEditText>(ViewIds.edtProduct).getTrimmedText()
                        queryViewModel.screenState.value?.let { screenState ->
                            screenState.selectedProduct = product
                            queryViewModel.screenState.value = screenState
                        }
                    }
                }
                // Passing true also checks product, comments and the return-photo rule. Nothing
                // below runs unless every check passes.
                if (validateForm(true)) {
                    // validateForm already fails when screen state is null, so this copy runs with
                    // a state. It moves the ids and names picked in the spinners into the query
                    // model.
                    queryViewModel.screenState.value?.let { screenState ->
                        queryViewModel.getQueryModel().also { query ->
                            query.reason = screenState.selectedReasonId
                            query.type = screenState.selectedTypeId
                            query.subtype = screenState.selectedSubTypeId
                            query.orderId = screenState.orderId
                            query.product = screenState.selectedProduct
                            query.productSKU = screenState.selectedProductSKUID
                        }
                    }
                    // Contact values come from the edit texts, trimmed, not from the screen state.
                    queryViewModel.getQueryModel().also { queryModel ->
                        queryModel.userName = requireView().findViewById<PfEditText>(ViewIds.edtName)
                                .getTrimmedText()
                        queryModel.userEmail = requireView().findViewById<PfEditText>(ViewIds.edtEmailAddress)
                                .getTrimmedText()
                        queryModel.userPhone = requireView().findViewById<PfEditText>(ViewIds.edtMobileNumber)
                                .getTrimmedText()
                        queryModel.grvParam = grievanceId

                        val comments = requireView().findViewById<PfEditText>(ViewIds.edtComments)
                                .getTrimmedText()
                        // A new LiveData is made for each submit. The observer below is tied to
                        // it, so a repeated submit adds another observer on another LiveData.
                        val result = MutableLiveData<String>()
                        queryModel.comment = comments
                        // The count sent as total_file_uploads is the list size, taken before any
                        // part is built.
                        queryModel.totalFiles = photoFiles.size
                        queryModel.images = photoFiles
                        // The loader shows as soon as a valid submit starts.
                        queryViewModel.loadingState.value = true

                        val parts = ArrayList<MultipartBody.Part>()
                        // Parts are named by position: file0, file1 and so on. A null part is
                        // skipped, so with three photos and a null second part, only file0 and
                        // file2 are sent while total_file_uploads stays "3".
                        queryModel.images?.forEachIndexed { index, file ->
                            val part = com.facebook.common.memory.e.t(file, "file$index")
                            if (part != null) {
                                parts.add(part)
                            }
                        }
                        // These five fields are always sent. The ones after them are added only
                        // when they hold text.
                        val params = hashMapOf(
                                "name" to com.facebook.common.memory.e.u(queryModel.userName),
                                "mobile" to com.facebook.common.memory.e.u(queryModel.userPhone),
                                "email" to com.facebook.common.memory.e.u(queryModel.userEmail),
                                "reason" to com.facebook.common.memory.e.u(queryModel.reason),
                                "total_file_uploads" to com.facebook.common.memory.e.u(queryModel.totalFiles.toString())
                        )
                        // Optional fields are only sent when they hold text
                        val type = queryModel.type
                        if (type != null && type.hasText()) {
                            params["type"] = com.facebook.common.memory.e.u(type)
                        }
                        val subtype = queryModel.subtype
                        if (subtype != null && subtype.hasText()) {
                            params["sub_type"] = com.facebook.common.memory.e.u(subtype)
                        }
                        val orderId = queryModel.orderId
                        if (orderId != null && orderId.hasText()) {
                            params["order_id"] = com.facebook.common.memory.e.u(orderId)
                        }
                        val product = queryModel.product
                        if (product != null && product.hasText()) {
                            params["product_name"] = com.facebook.common.memory.e.u(product)
                        }
                        val productSKU = queryModel.productSKU
                        if (productSKU != null && productSKU.hasText()) {
                            // Carries selectedProductSKUID from the screen state.
                            params["sku_id"] = com.facebook.common.memory.e.u(productSKU)
                        }
                        val queryComments = queryModel.comment
                        if (queryComments != null && queryComments.hasText()) {
                            params["comment"] = com.facebook.common.memory.e.u(queryComments)
                        }
                        val queryGrievanceId = queryModel.grvParam
                        if (queryGrievanceId != null && queryGrievanceId.hasText()) {
                            // Carries the grievance id read from the "grvp" argument.
                            params["grvs"] = com.facebook.common.memory.e.u(queryGrievanceId)
                        }
                        // The response data is checked by ResponseMapper.QUERY_EXCEPTION_CHECKER.
                        // A success goes to KindedCallback, which is given the result LiveData,
                        // and an error goes to CartCallback.
                        com.google.android.material.shape.e.j(
                                queryViewModel.repo.submitQuery(parts, params)
                                                .subscribeOn(queryViewModel.scheduler.io()).observeOn(queryViewModel.scheduler.mainThread()).map { it.data }.map(ResponseMapper.QUERY_EXCEPTION_CHECKER)
                                        .subscribe(KindedCallback(queryViewModel, result, 2), CartCallback(queryViewModel, 18)),
                                queryViewModel.disposables
                        )

                        // The success dialog shows only when a non-empty message is posted to
                        // result. Its "got it" then leaves the screen.
                        observeLiveData(result, { message: String? ->
                            if (message.hasText()) {
                                showDialog(getString(R.string.success_header), message)
                            }
                        })
                    }
                }
            }
        }
        // filter(null) resets the ArrayAdapter filter, so the dropdown lists every item and not
        // only those matching typed text.
        if (v is MaterialSpinner) {
            (v.adapter as ArrayAdapter<*>).filter.filter(null)
            v.showDropDown()
        }
    }

    /**
     * A tap on an item's cross removes the image at that position. With a slot free again, the
     * add-photo label and button are shown.
     */
    override fun onItemSelected(fileObj: File?, view: View?, position: Int) {
        val file = fileObj as File
        when (view?.id) {
            R.id.image_cross -> {
                imageAdapter?.let {
                    it.removeImage(position)
                }
                requireView().findViewById<PfTextView>(ViewIds.tvAddPhotos).show()
                requireView().findViewById<PfTextView>(ViewIds.btnAddPhotos).show()
            }
        }
    }

    override fun onFileSelected(file: File?) {
        // The picker hands each chosen file here through imageCallback. Nothing is added while the
        // adapter is null.
        imageAdapter?.addImage(file)
    }

    /**
     * Made on the first open of the picker and reused for every later one.
     */
    var result_receiver: CallbackResultReceiver? = null
    override fun onResume() {
        super.onResume()
        // Coming back from the picker with a third photo hides the add-photo label and button.
        // Removing a photo in onItemSelected shows them again.
        if (photoFiles.size >= 3) {
            requireView().findViewById<PfTextView>(ViewIds.tvAddPhotos).hide()
            requireView().findViewById<PfTextView>(ViewIds.btnAddPhotos).hide()
        }
    }

    /**
     * The receiver runs on the main looper, so picker results arrive on the main thread. The
     * picker is asked for a 1 to 1 ratio without enforcing it, and imageCallback routes the chosen
     * file to onFileSelected.
     */
    private fun openImagePicker() {
        if (result_receiver == null) {
            result_receiver = CallbackResultReceiver(Handler(Looper.getMainLooper()))
        }
        ImagePickerFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("result_receiver", result_receiver)
            bundle.putInt("ratio_x", 1)
            bundle.putInt("ratio_y", 1)
            bundle.putBoolean("ratio_enforce", false)
            arguments = bundle
            imageCallback = this@WriteToUsQueryFragment
            NavigationManager.instance.attachFragment(this, true)
        }
    }

    /**
     * Every check runs even after one fails, so all invalid fields show their errors at once, and
     * the result is false if any check failed. Passing false skips the product, comment and photo
     * checks.
     */
    fun validateForm(validateSubmitComment: Boolean): Boolean {
        com.google.android.play.core.appupdate.q.A(activity)
        var formValid = true
        // Requires at least three letters, spaces or hyphens and nothing else. "Ana-Maria" passes,
        // while "Al" and "Ann2" fail.
        if (!Validator.matchesPattern(
                        "^[a-zA-Z\\s\\-]{3,}+$",
                        requireView().findViewById<PfEditText>(ViewIds.edtName).getTrimmedText()
                )
        ) {
            formValid = false
            requireView().findViewById<TextInputLayout>(ViewIds.tilName).setErrorWithPadding(
                getString(
                    R.string.error_name
                )
            )
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.tilName).setErrorWithPadding(
                ""
            )
        }
        if (!Validator.matchesPattern(
                        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,4})$",
                        requireView().findViewById<PfEditText>(ViewIds.edtEmailAddress)
                                .getTrimmedText()
                )
        ) {
            formValid = false
            requireView().findViewById<TextInputLayout>(ViewIds.tilEmailAddress)
                .setErrorWithPadding(
                    getString(
                        R.string.error_email
                    )
                )
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.tilEmailAddress)
                .setErrorWithPadding("")
        }
        // Exactly ten digits, not starting with 0. "9876543210" passes, while "0123456789" and
        // "+919876543210" fail.
        if (!Validator.matchesPattern(
                        "^[1-9][0-9]{9}$",
                        requireView().findViewById<PfEditText>(ViewIds.edtMobileNumber)
                                .getTrimmedText()
                )
        ) {
            formValid = false
            requireView().findViewById<TextInputLayout>(ViewIds.tilMobileNumber)
                .setErrorWithPadding(
                    getString(
                        R.string.error_mobile
                    )
                )
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.tilMobileNumber)
                .setErrorWithPadding("")
        }

        // A missing state fails this check. Otherwise it fails only while the section is shown and
        // nothing is picked, so a hidden section never blocks submit.
        val reasonState = queryViewModel.screenState.value
        if (reasonState == null || reasonState.showReasons && !reasonState.selectedReasonName.hasText()) {
            formValid = false
            requireView().findViewById<TextInputLayout>(ViewIds.tilType)
                .setErrorWithPadding(
                    getString(R.string.please_select_a_type)
                )
        }
        val typeState = queryViewModel.screenState.value
        if (typeState == null || typeState.showType && !typeState.selectedTypeName.hasText()) {
            formValid = false
            requireView().findViewById<TextInputLayout>(ViewIds.tilSubType)
                .setErrorWithPadding(
                    getString(R.string.please_select_a_sub_type)
                )
        }
        val subTypeState = queryViewModel.screenState.value
        if (subTypeState == null || subTypeState.showSubType && !subTypeState.selectedSubTypeName.hasText()) {
            formValid = false
            requireView().findViewById<TextInputLayout>(ViewIds.tilSubTypeReason)
                .setErrorWithPadding(
                    getString(R.string.please_select_a_sub_type_reason)
                )
        }
        // The raw field text must equal the state's order id, and that id must be verified. A
        // state holding verified "123" with "1234" or " 123" in the field fails.
        val orderId = requireView().findViewById<PfEditText>(ViewIds.edtOrderId).text.toString()
        //Order Id Validation
        val orderState = queryViewModel.screenState.value
        if (orderState == null || orderState.showOrder && (
                        !orderState.orderId.hasText() || !orderId.hasText() || orderState.orderId != orderId || !orderState.isOrderIdVerified
                        )
        ) {
            formValid = false
            requireView().findViewById<TextInputLayout>(ViewIds.tilOrderId)
                .setErrorWithPadding(
                    getString(R.string.enter_valid_order_id)
                )
        }
        // The error goes to the product spinner's layout when that layout is visible, and to the
        // free-text product layout otherwise.
        if (validateSubmitComment) {
            val productState = queryViewModel.screenState.value
            if (productState == null || productState.showProduct && !productState.selectedProduct.hasText()) {
                formValid = false
                if (requireView().findViewById<TextInputLayout>(ViewIds.tilProduct).visibility == View.VISIBLE) {
                    requireView().findViewById<TextInputLayout>(ViewIds.tilProduct)
                        .setErrorWithPadding(
                            getString(R.string.select_a_product)
                        )
                } else {
                    requireView().findViewById<TextInputLayout>(ViewIds.tilProductEdt)
                        .setErrorWithPadding(
                            getString(R.string.enter_a_valid_product)
                        )
                }
            }
        }
        if (validateSubmitComment) {
            if (!requireView().findViewById<PfEditText>(ViewIds.edtComments)
                            .getTrimmedText().hasText()
            ) {
                formValid = false
                requireView().findViewById<TextInputLayout>(ViewIds.tilComments)
                    .setErrorWithPadding(
                        getString(
                            R.string.enter_valid_comment
                        )
                    )
            } else {
                requireView().findViewById<TextInputLayout>(ViewIds.tilComments)
                    .setErrorWithPadding("")
            }
        }
        // The label is compared ignoring case. A null productSelector gives false, so no photo is
        // required then.
        if (validateSubmitComment) {
            val filesCount = photoFiles.size
            // A returned item needs at least one photo
            if (queryViewModel.productSelector?.label
                    .equals("Return Item", true) && filesCount < 1
            ) {
                formValid = false
                requireView().findViewById<PfTextView>(ViewIds.tvPhotoError).show()
            } else {
                requireView().findViewById<PfTextView>(ViewIds.tvPhotoError).hide()
            }
        }
        return formValid
    }

    /**
     * A QueryException message stays on screen in an indefinite snackbar. Any other error goes to
     * the base handling. The fetch of issue reasons also sends its failures here through
     * ProductListMapper.
     */
    override fun handleError(error: Throwable?) {
        if (error is QueryException) {
            showSnackbar(error.message, Snackbar.LENGTH_INDEFINITE)
        } else {
            super.handleError(error)
        }
    }

    override fun trackScreenTitle() {

    }

    companion object
}
