/*
 * Shows a bottom-sheet style picker for mattress dimension and thickness, along with the matching
 * price. onCreate reads the lists, product name, price and prior dimension from the arguments.
 * onViewCreated binds the two lists and preselects an entry in each. Choosing a thickness fetches
 * that product's details and replaces the dimension list and price. The fields selectedDimension,
 * selectedThicknessId and thicknessSelected are shared by the adapter callbacks and onClick, and
 * Confirm passes their values to the static listener before popping the back stack.
 */
package com.app.pepperfry.vip.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.coupon.CouponDispatchRunnable
import com.app.pepperfry.clip.models.ConfigurableMappedModel
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.databinding.FragmentSelectSizeBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.formatPriceString
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setBackgroundOverlay
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.vip.adapter.ProductSizeAdapter
import com.app.pepperfry.vip.adapter.SizeAdapter
import com.app.pepperfry.vip.models.getProductDetails.DataVarietyModel
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.networking.VipNetwork
import com.app.pepperfry.vip.vm.VipViewModel

class SelectSizeFragment : BaseKbaseFragment(), View.OnClickListener, BackPressListener, ProductSizeAdapter.ProductSizeListener, SizeAdapter.OnSizeSelectedListener {
    override fun getViewModelClass(): Class<out KBaseVM> = VipViewModel::class.java
    override fun getLayoutResId() = R.layout.fragment_select_size
    lateinit var binding: FragmentSelectSizeBinding
    /**
     * productPrice starts at 0, is read from the arguments, and is later replaced by the fetched
     * youPayPrice; it is shown only when a fetched product has no dimension list.
     */
    private var buyingGuideUrl: String? = null;    private var productName: String? = null;    private var productPrice = 0
    private var dimensions: ArrayList<ConfigurableMappedModel>? = null
    private var thicknesses: ArrayList<DataVarietyModel>? = null
    /**
     * Stays false for the default first thickness and becomes true only after onThicknessSelected
     * runs with a non-null url.
     */
    private var thicknessSelected = false
    /**
     * Holds a thickness url, not an id; that url is also the value passed to getRequestParams.
     */
    private var selectedThicknessId: String? = null
    private var selectedDimension: String? = null
    private val viewModel: VipViewModel by lazy { getViewModel() as VipViewModel }
    private val dimensionAdapter: ProductSizeAdapter by lazy { ProductSizeAdapter(this) }
    private val thicknessAdapter: SizeAdapter by lazy { SizeAdapter(this) }
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return VipNetwork.getViewModel()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);        arguments?.let {
            // getInt yields 0 when "productPrice" is absent, so a missing price becomes 0.
            buyingGuideUrl = it.getString("buyingGuideUrl");            productName = it.getString("productName");            dimensions = it.getParcelableArrayList("dimension");            thicknesses = it.getParcelableArrayList("thickness");            selectedDimension = it.getString("SelectedMattress");            productPrice = it.getInt("productPrice")
            // Clears every incoming flag so that applySelectedDimension can mark the single
            // dimension it chooses.
            dimensions?.let { dim -> for (model in dim) { model.isSelected = false } }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);        binding = FragmentSelectSizeBinding.bind(view)
        // Posts the runnable on the main looper 300 ms after the view is created, so it runs after
        // this method returns.
        val handler = Handler(Looper.getMainLooper()); handler.postDelayed(CouponDispatchRunnable(this, 3), 300)
        if (buyingGuideUrl.hasText()) {
            // Plain lead-in followed by the bold guide text
            val guideText = com.fueled.snippety.core.b();            guideText.a.append(getString(R.string.confused_here_is_a))
            val boldStyle = com.fueled.snippety.core.a_2();            boldStyle.b(com.fueled.snippety.core.a_2.c.BOLD)
            guideText.b(getString(R.string.here_s_a_guide_to_buying_the_perfect), boldStyle);            binding.tvConfused.text = guideText.c()
        } else binding.tvConfused.hide();        binding.tvProductName.setTextOrHide(productName)
        // applySelectedDimension writes to binding.tvPrice, so it must run after binding is
        // assigned above. When the list is absent, the hidden rvDimension later makes Confirm
        // report a null dimension.
        if (!dimensions.isNullOrEmpty()) {            binding.rvDimension.adapter = dimensionAdapter;            applySelectedDimension(dimensions)?.let { dimensionAdapter.submitList(it) }
        } else {            binding.tvDimension.hide();            binding.rvDimension.hide();            binding.view2.hide()        }
        // The first thickness is the default, but thicknessSelected stays false until the user
        // picks one.
        if (!thicknesses.isNullOrEmpty()) {            selectedThicknessId = thicknesses?.get(0)?.url;            binding.rvThickness.adapter = thicknessAdapter
            val thicknessList = thicknesses
            if (!thicknessList.isNullOrEmpty()) {
                // Mark the first thickness matching the selected one
                for (thickness in thicknessList) {
                    // Because the default id is the first item's url, the loop marks index 0 and
                    // stops; other items keep whatever flag they arrived with.
                    if (thickness.url == selectedThicknessId) {                        thickness.isSelected = true;                        break
                    }
                }
            }
            thicknessAdapter.submitList(thicknessList)
        } else {            binding.tvThickness.hide();            binding.rvThickness.hide();            binding.view3.hide()        }
        binding.clTransparent.ivCloseBtn.setOnClickListener(this);        binding.tvConfused.setOnClickListener(this);        binding.tvConfirm.setOnClickListener(this)
    }
    // Selects the previously chosen dimension, falling back to the first one
    fun applySelectedDimension(listMappedModel: ArrayList<ConfigurableMappedModel>?): ArrayList<ConfigurableMappedModel>? {
        if (listMappedModel.isNullOrEmpty()) return listMappedModel;        if (selectedDimension != null) {            var found = false
            for (i in listMappedModel.indices) {
                if (listMappedModel[i].mattressSize == selectedDimension) {                    listMappedModel[i].isSelected = true;                    binding.tvPrice.text = formatPriceString(listMappedModel[i].youPayPrice.toString());                    found = true;                    break
                }
            }
            if (!found) {                listMappedModel[0].isSelected = true;                selectedDimension = listMappedModel[0].mattressSize;                binding.tvPrice.text = formatPriceString(listMappedModel[0].youPayPrice.toString());                val defMsg = getString(R.string.vip_updating_mattress_size)
                showSnackbarWithIconDefault(binding.clMain, defMsg)
            }
        } else {            listMappedModel[0].isSelected = true;            selectedDimension = listMappedModel[0].mattressSize;            binding.tvPrice.text = formatPriceString(listMappedModel[0].youPayPrice.toString())
        }
        return listMappedModel
    }
    override fun onClick(v: View) {
        when (v.id) {
            // Resets the overlay before leaving; onBackPressed repeats the same step.
            binding.clTransparent.ivCloseBtn.id -> {                binding.clTransparent.clTransparentView.setBackgroundOverlay(1);                popBackStack() }
            binding.tvConfirm.id -> {
                // A dimension is only reported while the dimension list is shown
                if (!binding.rvDimension.isVisible) selectedDimension = null
                // listener is a static field, so a null value skips delivery, but the fragment
                // still pops. The order of arguments is thickness url, whether a thickness was
                // picked, then dimension.
                listener?.deliverFeedback(selectedThicknessId, thicknessSelected, selectedDimension);                popBackStack()
            }
            // The guide link is opened only when buyingGuideUrl has text, matching the visibility
            // check in onViewCreated.
            binding.tvConfused.id -> {                if (buyingGuideUrl.hasText()) navigateToUrl("https://www.shop.example/${buyingGuideUrl}", Bundle()) }
        }
    }
    override fun onBackPressed(): Boolean {
        binding.clTransparent.clTransparentView.setBackgroundOverlay(1)
        return false
    }
    override fun onSizeSelected(position: Int) {
        // Indexes into the current dimensions list, which a thickness fetch may have replaced. It
        // updates the price and selectedDimension but does not change isSelected flags.
        if (position < (dimensions?.size ?: 0)) {            binding.tvPrice.text = formatPriceString(dimensions?.get(position)?.youPayPrice.toString());            selectedDimension = dimensions?.get(position)?.mattressSize
        }
    }
    override fun onThicknessSelected(position: Int) {
        if (position < (thicknesses?.size ?: 0)) {
            val selectedThickness = thicknesses?.get(position)?.url
            // The first element of the result is cast to GetProductDetailsModel, and a missing
            // youPayPrice falls back to 0. Each tap starts a new fetch and observer.
            if (selectedThickness != null) {                selectedThicknessId = selectedThickness;                thicknessSelected = true;                observeLiveData(viewModel.fetchProductDetails(viewModel.getRequestParams(selectedThickness), true)) {                    val productDetails = it[0] as GetProductDetailsModel;                    productPrice = productDetails.youPayPrice ?: 0
                    var dimensionUpdated = false
                    // An empty configurableMapped comes back from applySelectedDimension as a
                    // non-null empty list, so the dimension section is still shown, with no rows.
                    // Only a null configurableMapped falls through to the hide branch.
                    productDetails.configurableMapped?.let { mappedModels ->                        val updatedDimensions = applySelectedDimension(mappedModels)
                        dimensions = updatedDimensions
                        if (updatedDimensions != null) {                            dimensionAdapter.submitList(updatedDimensions);                            binding.rvDimension.show();                            binding.tvDimension.show();                            binding.view2.show();                            dimensionUpdated = true
                        }
                    }
                    // Hiding rvDimension here makes Confirm send a null dimension, and the price
                    // shown becomes the fetched product price.
                    if (!dimensionUpdated) {                        binding.tvPrice.text = formatPriceString(productPrice.toString());                        binding.rvDimension.hide();                        binding.tvDimension.hide();                        binding.view2.hide()
                    }
                }
            }
        }
    }
    private fun formatPriceString(price: String) = price.formatPriceString()
    private fun showSnackbarWithIconDefault(view: View, message: String) = showSnackbarWithIcon(view, message)
    /**
     * Binds the observer to viewLifecycleOwner, so callbacks stop once this fragment's view is
     * destroyed.
     */
    private fun <T> observeLiveData(liveData: LiveData<T>, onChanged: (T) -> Unit) =
        observeLiveData(liveData, onChanged, viewLifecycleOwner)
    companion object {
        // A single static slot shared by every instance; it holds its reference after this
        // fragment is popped.
        @JvmField
        var listener: FeedbackCallback? = null
    }
}
