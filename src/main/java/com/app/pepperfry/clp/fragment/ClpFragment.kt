/*
 * Shows a category listing page as a list of home-style sections. onCreate turns the "url"
 * argument into a relative page path, onCreateView binds the layout by hand, and onViewCreated
 * sets up the toolbar, list, chatbot and scroll listener. It then starts the section fetch while
 * the view model holds no sections, and observes the view model and main manager. Sections reach
 * the adapter through ClpItemsObserver, and the HomeInteraction overrides navigate, open the login
 * sheet, toggle wishlist state for the recently viewed strip or call a sales expert. onViewCreated
 * relies on pagePath from onCreate and on binding from onCreateView.
 */
package com.app.pepperfry.clp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.f
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter
import com.app.pepperfry.clip.networking2.ClpNetworking
import com.app.pepperfry.clp.vm.ClipViewModel
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher
import com.app.pepperfry.common.analytics.segment.SegmentData
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.cms.ui.PFWebViewFragment
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.databinding.FragmentClpRdBinding
import com.app.pepperfry.databinding.ChatbotBinding
import com.app.pepperfry.databinding.ExpertCardBinding
import com.app.pepperfry.databinding.PhoneCollapseBinding
import com.app.pepperfry.databinding.ToolbarBinding
import com.app.pepperfry.home.bottom_bar.NavTab
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.homeRd.HomeInteraction
import com.app.pepperfry.homeRd.SectionType
import com.app.pepperfry.homeRd.adapter.HomeItemAdapter
import com.app.pepperfry.homeRd.models.HomeDealBlockModel
import com.app.pepperfry.home.main.model.FooterLink
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet
import com.app.pepperfry.vip.VipSectionType
import com.app.pepperfry.vip.models.wishlist.WishlistCallbackModel
import io.reactivex.Single

class ClpFragment : BaseKbaseFragment(), HomeInteraction{

    /**
     * Resolved once on first read, so later reads reuse the same view model; the cast throws
     * ClassCastException if getViewModel returns another type.
     */
    private val clipViewModelLazy = lazy { getViewModel() as ClipViewModel }
    val viewModel get() = clipViewModelLazy.value

    /**
     * Created once on first read and shared by onViewCreated, onScrolled and ClpItemsObserver,
     * which all work on its items list.
     */
    private val adapterLazy = lazy { HomeItemAdapter(this, SectionType.CLP) }
    val adapter get() = adapterLazy.value

    override fun getLayoutResId(): Int = R.layout.fragment_clp_rd

    val holderLazy = lazy { ClpDataHolder() }

    /**
     * Set in onCreateView; reading it earlier, including from ClpScrollListener callbacks, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentClpRdBinding
    /**
     * Relative page path from onCreate; it stays null only when the fragment has no arguments, and
     * then onViewCreated starts no fetch.
     */
    private var pagePath: String? = null

    override fun getViewModelClass() = ClipViewModel::class.java

    override fun createViewModelFactory() = ClpNetworking.viewModelFactory


    /**
     * Null or blank urls are ignored; a store locator link also gets a web view title in the
     * navigation bundle.
     */
    override fun onFilterApplied(url: String?, isStoreLocator: Boolean) {
        if (url.isNullOrBlank()) return
        NavigationManager.instance.navigate(url, bundleOf("caller_screen_tag" to "clp").apply { if (isStoreLocator == true) putString("webview_title", getString(R.string.visit_our_nearest_store)) }, null)
    }

    override fun onItemClicked(link: FooterLink) {
        NavigationManager.instance.attachFragment(PFWebViewFragment.newInstanceWithUrl(link.title, link.url), true)
    }

    override fun onRefresh() {
       // Shows the authentication bottom sheet, with source "clp" in its arguments, on this
       // fragment's child fragment manager.
       AuthenticationBottomSheet().apply { arguments=Bundle().apply { putString("source","clp")} }.show(childFragmentManager, "")
    }

    companion object{
        const val DEFAULT_INDEX=0
    }

    inner class ClpDataHolder{
        val marker:ClpPlaceholder=ClpPlaceholder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HomeBottomBarController.instance.showBottomNav()
        notifyBottomBarTab(NavTab.HOME)
        // When arguments exist a page path is always set: the query is cut at the first "?" and
        // the listed host prefixes are removed, so a full address ending in /category/sofas?page=2
        // yields category/sofas, and a missing url yields an empty path that is still fetched.
        arguments?.apply {
            (getString("url") ?: "").split("?").first().apply {
                pagePath = this.replace("https://www.shop.example/","")
                pagePath = pagePath?.replace("https://www.static-shop.example/","")
                pagePath = pagePath?.replace("https://api.shop.example/","")
                pagePath = pagePath?.replace("https://api-qa.shop.example/","")
                // Gives a path passed as /category/... the same relative form that host stripping
                // produces.
                pagePath = pagePath?.replace("/category","category")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is bound view by view; any required child that is absent throws a
        // NullPointerException naming its resource, and the root must be a CoordinatorLayout or
        // the cast below throws.
        val view = inflater.inflate(R.layout.fragment_clp_rd,container,false)
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val clPhone = view.findViewById<ConstraintLayout>(R.id.clPhone) ?: throw missingView(R.id.clPhone)
        val root = view as CoordinatorLayout
        val imgClose = view.findViewById<AppCompatImageView>(R.id.imgClose) ?: throw missingView(R.id.imgClose)
        val layoutPhoneCollapse = view.findViewById<View>(R.id.layoutPhoneCollapse) ?: throw missingView(R.id.layoutPhoneCollapse)
        val phoneCollapse = PhoneCollapseBinding.bind(layoutPhoneCollapse)
        val layoutPhoneExpanded = view.findViewById<View>(R.id.layoutPhoneExpanded) ?: throw missingView(R.id.layoutPhoneExpanded)
        val phoneExpanded = ExpertCardBinding.bind(layoutPhoneExpanded)
        val toolbar = view.findViewById<Toolbar>(R.id.layout_toolBar) ?: throw missingView(R.id.layout_toolBar)
        val toolbarBinding = ToolbarBinding(toolbar, toolbar)
        val rvClp = view.findViewById<RecyclerView>(R.id.rvClp) ?: throw missingView(R.id.rvClp)
        val viewChatbot = view.findViewById<View>(R.id.viewChatbot) ?: throw missingView(R.id.viewChatbot)
        binding= FragmentClpRdBinding(root,clPhone,root,imgClose,phoneCollapse,
            phoneExpanded, toolbarBinding,rvClp,
            ChatbotBinding.bind(viewChatbot))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutToolBar.toolbar.setupToolbarWithTitle("", R.id.search, R.id.notification, R.id.wishlist, R.id.cart)
        HomeBottomBarController.instance.showBottomNav()
        // With no item animator, the notifyItemChanged call in onScrolled redraws the section
        // without a change animation.
        binding.rvClp.itemAnimator = null
        binding.rvClp.adapter = adapter
        binding.viewChatbot.apply {
            showChatbotIfNeeded(icChatbot, closeChatbot)
        }
        binding.rvClp.apply {
            // ClpScrollListener casts this layout manager to LinearLayoutManager, so the list must
            // already have one of that type here.
            this.addOnScrollListener(ClpScrollListener(this@ClpFragment, layoutManager))
        }
        pagePath?.let { path ->
            val vm = viewModel
            // Load the page only once, while no sections are present yet
            if (vm.clipsLiveData.value == null) {
                val sections = vm.clipsLiveData.value
                if (sections.isNullOrEmpty()) {
                    f.A(vm.loadingState)
                    val categoriesCall = vm.repository.fetchCategories()
                    val clpCall = vm.repository.fetchClp(path)
                    // Categories already loaded by the shared main view model, if any.
                    val cachedCategories = MainDependencies.viewModel.categoriesLiveData.value
                    // Reuse the already loaded categories when available, else fetch both together
                    val call = if (cachedCategories != null && cachedCategories.categories.isNotEmpty()) {
                        clpCall.subscribeOn(vm.schedulerProvider.io())
                            .map { it.data }
                            .map { clp -> vm.buildSections(cachedCategories, clp) }
                    } else {
                        // Sections are built only when both calls succeed; a failure in either one
                        // goes to the error callback.
                        Single.zip(
                            categoriesCall.subscribeOn(vm.schedulerProvider.io()).map { it.data },
                            clpCall.subscribeOn(vm.schedulerProvider.io()).map { it.data }
                        ) { categories, clp -> vm.buildSections(categories, clp) }
                    }
                    // Results are observed on the UI scheduler, and the disposable is kept in the
                    // view model's disposables rather than tied to this view.
                    val disposable = call.observeOn(vm.schedulerProvider.ui())
                        .subscribe(BopSendOtpOnError(vm, 4), CallbackAdapter(vm, 3))
                    vm.disposables.add(disposable)
                }
            }
        }
        // Each section list emitted by the view model replaces the adapter's items through
        // ClpItemsObserver.
        observeLiveData(viewModel.clipsLiveData, ClpItemsObserver(this))
        observeLiveData(viewModel.selectedLiveData, ClpTabSelectedAction(this))
        observeLiveData(mainManager.studioLiveData, ClpClipInserter(this))
    }

    override fun onScrolled(dx: Int, pos: Int) {
        // pos indexes the deal blocks of the single section with type id 105; if there is no such
        // section, more than one, or no block at pos, nothing happens.
        val sectionItem = adapter.items.singleOrNull { it is HomeDealBlockModel && it.sectionTypeId == 105 } ?: return
        val recentlyViewedItem = (sectionItem as HomeDealBlockModel).dealBlocks?.getOrNull(pos) ?: return
        val productId = recentlyViewedItem.entityId.toString()
        val wishlistItem = WishlistCallbackModel(
            vipSectionType = VipSectionType.RECENTLY_VIEWED,
            productId =  productId,
            productName = recentlyViewedItem.name ,
            position = pos
        )
        // On the wishlist result the section row is rebound with itself as payload, then a
        // snackbar and an analytics event follow; any action other than "added" counts as a
        // removal.
        fetchWishlistStatus(productId, wishlistItem) { wishlist, _ ->
            adapter.notifyItemChanged(adapter.items.indexOf(sectionItem), sectionItem)
            val isAdded = wishlist.action == "added"
            // The snackbar needs the product name, but the analytics event below is sent even when
            // the name is null.
            recentlyViewedItem.name?.apply {
                if (isAdded) {
                    binding.clToast.showSnackbarWithIcon(String.format("%s %s", this, getString(R.string.has_been_added_to_wishlist)),
                        com.app.pepperfry.R.drawable.ic_wishlist_selected_toast
                    )
                } else {
                    binding.clToast.showSnackbarWithIcon(String.format("%s %s", this, getString(R.string.has_been_removed_from_wishlist)),
                        com.app.pepperfry.R.drawable.ic_wishlist_toast)
                }
            }
            val segment = if (isAdded) SegmentEvent.ADD_TO_WISHLIST else SegmentEvent.REMOVE_FROM_WISHLIST
            // The product id maps to a count of 1, and the position from onScrolled goes with the
            // CLP segment data.
            ProductEventDispatcher.sendProductEvents(hashMapOf(productId to 1), SegmentData("CLP", segment, pos), null, null)
        }
    }

    override fun onRetry() {
        callSalesExpert("CLP")
    }

    inner class ClpPlaceholder

    /** The wishlist's snackbar on this view, with its icon, as this screen calls it. */
    private fun View.showSnackbarWithIcon(message: String, drawable: Int) = showSnackbarWithIcon(this, message, drawable)

    /** The toolbar set up with its title and the menu items it shows, as this screen calls it. */
    private fun Toolbar.setupToolbarWithTitle(title: String, vararg menuIds: Int) =
        setupToolbarWithTitle(this, title, menuIds)
}
