/*
 * Runs the categories screen. When its view is created, it sets up the toolbar and bottom bar and
 * observes the view model's categories LiveData, and it requests the list only when no data is
 * held yet. When a category is selected, the code finds where the chosen item sits under the
 * tapped root category. It then sends a Segment navigation event with the root, level-1 and
 * level-2 names it found, switches to the home tab and navigates to the item's url.
 */
package com.app.pepperfry.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.f
import androidx.lifecycle.ViewModelProvider
import androidx.room.l
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.application.CallbackDispatcher as ResponseConsumer
import com.app.pepperfry.categories.CallbackDispatcher as CategoriesErrorConsumer
import com.app.pepperfry.categories.listeners.CategoryListener
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.navigation.NavigationRequest
import com.app.pepperfry.home.bottom_bar.NavTab
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.home.hamburger.listeners.HamburgerItem
import com.app.pepperfry.home.hamburger.model.HamburgerCategory
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.google.android.material.shape.e
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import kotlinx.android.synthetic.main.fragment_categories.*
import io.reactivex.Single

class CategoriesFragment : BaseKbaseFragment(), CategoryListener {
  private val layoutId = R.layout.fragment_categories

  companion object {
    const val DEFAULT_INDEX = 0
  }

  private val viewModelClass = CategoriesViewModel::class.java

  /**
   * Resolved and cast on first access, then kept; a view model of another type throws
   * ClassCastException.
   */
  private val viewModel = lazy { getViewModel() as CategoriesViewModel }

  /** The screen's view model, as the category observer reads it. */
  fun getViewModel4(): CategoriesViewModel = viewModel.value

  /** A view of this screen by id, as the category observer looks it up. */
  fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

  /**
   * Every instance of this fragment shares the one lazily built factory, and with it one
   * repository and scheduler.
   */
  override fun createViewModelFactory(): ViewModelProvider.Factory = CategoriesDependencies.viewModelFactory.value

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Clears what the container already holds, so views left from an earlier screen do not stay
    // under this one.
    container?.removeAllViews()
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configureToolbar(toolbar_cat)
    HomeBottomBarController.instance.showBottomNav()
    setBackNavigationIcon(toolbar_cat, false)
    viewModel.value.run {
      // Bound to the view lifecycle, so each recreated view adds a fresh observer and the old one
      // is dropped when its view is destroyed.
      categoriesLiveData.observe(this@CategoriesFragment.viewLifecycleOwner, CategoryObserver(this@CategoriesFragment, 0))
      // When data is already held, no request is sent, and the new observer receives the current
      // value instead.
      if (categoriesLiveData.value?.data == null) {
        f.A(loadingState)
        // The request runs on the io scheduler and is delivered on the ui scheduler: success goes
        // to ResponseConsumer and errors go to CategoriesErrorConsumer.
        e.j(
          Single.wrap(
            repository.a.getCategories("https://appapi.shop.example/homeapp-api/header", "app")
              .subscribeOn(scheduler.io()).observeOn(scheduler.ui())
          ).subscribe(ResponseConsumer(this, 1), CategoriesErrorConsumer(this, 0)),
          disposables
        )
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun getLayoutResId(): Int {
    return layoutId
  }

  override fun getViewModelClass(): Class<CategoriesViewModel> {
    return viewModelClass
  }

  /**
   * position must index viewModel.categories and item must be a HamburgerCategory, or this throws.
   * Example: root Furniture has children Sofas (with child Recliners) and Beds. Tapping Beds sets
   * category_l1 to Beds, and tapping Recliners sets category_l1 to Sofas and category_l2 to
   * Recliners.
   */
  override fun onCategorySelected(item: HamburgerItem, position: Int) {
    val rootCategory = viewModel.value.categories.get(position);
    val category = item as HamburgerCategory
    val eventProperties = Properties()
    eventProperties["type"] = "cat_nav"
    eventProperties["name"] = "Browse All Categories"
    eventProperties["category_meta"] = rootCategory.name
    var subcategories = if (rootCategory.hasSubCategories()) rootCategory.children else ArrayList()
    // A root with no children leaves category_l1 and category_l2 unset.
    if (!subcategories.isNullOrEmpty()) {
      if (!subcategories.contains(category)) {
        var subcategoryWithSubcategories = ArrayList<HamburgerCategory>()
        // Only children that have children of their own can hold the selection one level further
        // down.
        for (itemSubcategory in subcategories) {
          if (itemSubcategory.hasSubCategories()) {
            subcategoryWithSubcategories.add(itemSubcategory)
          }
        }
        var foundLvl1SubcategoryItemAndHisSubcategories: HamburgerCategory? = null
        for (itemSubcategory in subcategoryWithSubcategories) {
          // Relies on hasSubCategories() meaning children is non-null; otherwise this throws
          // NullPointerException.
          val itemSubcategoryIterList = itemSubcategory.children!!
          if (itemSubcategoryIterList.contains(category)) {
            foundLvl1SubcategoryItemAndHisSubcategories = itemSubcategory
            break
          }
        }
        // Stays null when the item is not found within two levels under this root.
        eventProperties["category_l1"] = foundLvl1SubcategoryItemAndHisSubcategories?.name
        if (foundLvl1SubcategoryItemAndHisSubcategories != null) {
          val subcategoryItemAndHisSubcategories: List<HamburgerCategory>? = if (foundLvl1SubcategoryItemAndHisSubcategories.hasSubCategories()) foundLvl1SubcategoryItemAndHisSubcategories.children else ArrayList()
          subcategoryItemAndHisSubcategories?.let { savedSubCategoriesListForEventProp ->
            if (savedSubCategoriesListForEventProp.contains(category)) {
              eventProperties["category_l2"] = category.name
            }
          }
        }
      } else {
        eventProperties["category_l1"] = category.name
      }
    }
    eventProperties["source"] = "Categories"
    val event = SegmentEvent.NAV_BUTTON_CLICKED
    l.d(eventProperties, "platform", "app_android", "fet-id", "pf_session_id")
    Analytics.with(PfApplication.instance.applicationContext).track(event.eventName, eventProperties)
    // If name or url is null, toString() gives the text "null" instead of failing.
    var subcategoryName = category.name.toString()
    var url = category.url.toString()

    // HANDLE NAVIGATION
    // navigate to home tab
    selectBottomBarTab(NavTab.HOME)
    // call navigation
    NavigationRequest.NavigationRequestBuilder().let {
      it.type = "custom"
      it.title = subcategoryName
      it.url = url
      NavigationRequest(it).navigate()
    }

  }

}
