/*
 * Search screen for picking a studio location. It first shows the popular cities passed in the
 * arguments. As the user types, debounced text goes to a callback, and predictions from the view
 * model's LiveData replace the list. Picking a city or a suggestion posts a City or Place action
 * into the activity-scoped PlaceSuggestViewModel and pops the screen. View lookups go through a
 * per-view cache, and onDestroyView clears that cache together with the search subscription.
 */
package com.app.pepperfry.omnichannel.studiolocator.placesuggest

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.adpaters.coupon.ActionClickListener
import com.app.pepperfry.cart.adpaters.coupon.SwitchClickListener
import com.app.pepperfry.checkoutAddress.fragment.ClickDispatcher
import com.app.pepperfry.checkoutAddress.vm.DispatchCallback
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.CallbackTextWatcher
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.omnichannel.OmnichannelModule
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlaceSuggestViewModel.PlaceSuggestAction
import com.facebook.FacebookSdk
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.play.core.appupdate.q
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class PlaceSuggestFragment: BaseKbaseFragment(), StudioCityAdapter.OnCityClickListener,
    PlaceSuggestAdapter.SuggestionClickListener {

    override fun getLayoutResId() = R.layout.fragment_place_suggest
    override fun getViewModelClass() = PlacesSearchViewModel::class.java
    /**
     * The base fragment's view model, cast to the class that getViewModelClass names.
     */
    private val viewModel by lazy { getViewModel() as PlacesSearchViewModel }
    /**
     * Receives every edit-text change; only the debounced stream reaches the search callback.
     */
    private val querySubject = PublishSubject.create<String>()
    val citiesAdapter by lazy { StudioCityAdapter(this) }
    private val searchAdapter by lazy { PlaceSuggestAdapter(this) }
    /**
     * Scoped to the activity so the locator screen reads the same instance. The value is null if
     * first read while detached, and lazy keeps that first result.
     */
    val sharedViewModel by lazy { activity?.let { ViewModelProvider(it)[PlaceSuggestViewModel::class.java] } }
    lateinit var placesClient: PlacesClient
    /**
     * Maps a view id to the found view; misses are not stored, so an absent id is searched again
     * on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private val viewDisposables = CompositeDisposable()

    /**
     * Popular cities from the "cities_list" argument. When this is null or empty, the list starts
     * blank and clearSearch changes nothing.
     */
    var cities: ArrayList<StudioCityItemModel>? = null

    override fun createViewModelFactory(): ViewModelProvider.Factory =
        OmnichannelModule.PlaceSuggestModule.factory

    /**
     * Posts the city id, which may be null, then leaves the screen so the locator can act on it.
     */
    override fun onCityClicked(cityId: String?) {
        sharedViewModel?.mutableActions?.value = PlaceSuggestAction.City(cityId)
        popBackStack()
    }

    /**
     * Swaps the cancel icon for the progress bar while a search runs.
     */
    override fun showLoader() {
        (getCachedView(ViewIds.ivCancel) as AppCompatImageView).hide()
        (getCachedView(ViewIds.pbLoading) as ProgressBar).show()
    }

    override fun popBackStack() {
        q.A(activity)
        super.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read in onCreate, before onViewCreated uses the list to fill the header and the
            // results list.
            cities = it.getParcelableArrayList("cities_list")
        }
    }

    override fun onViewCreated(view: View , savedInstanceState: Bundle?) {
        super.onViewCreated(view , savedInstanceState)

        // Places is initialized on each view creation, before the client is built from the edit
        // text's context.
        Places.initialize(com.facebook.FacebookSdk.getApplicationContext() , getString(R.string.google_places_key))
        placesClient = Places.createClient((getCachedView(ViewIds.edtPlaceSuggest) as PfEditText).context)

        (getCachedView(ViewIds.ivBack) as AppCompatImageView).setOnClickListener(SwitchClickListener(this, 4))
        // Detect location posts ClearAction, which the locator answers by requesting the location permission.
        (getCachedView(ViewIds.btnDetectLocation) as PfButton).setOnClickListener(ClickDispatcher(this, 4))

        // With no cities, the header and list stay as the layout defines them until search results
        // arrive.
        cities?.apply {
            if (isNotEmpty()) {
                (getCachedView(ViewIds.tvHeader) as PfTextView).text = getString(R.string.popular_cities)
                citiesAdapter.submitList(this.toList())
                (getCachedView(ViewIds.rvResults) as RecyclerView).adapter = citiesAdapter
            }
        }

        q.A(activity)
        (getCachedView(ViewIds.edtPlaceSuggest) as PfEditText).addTextChangedListener(CallbackTextWatcher {
            querySubject.onNext(it)
        })
        (getCachedView(ViewIds.ivCancel) as AppCompatImageView).setOnClickListener {
            ActionClickListener(this, 4).onClick(it)
            clearSearch()
        }

        // Only the last text after 400 ms of no typing is searched: typing "sofa" quickly sends
        // one query, not four. The subscription is tied to this fragment's view.
        val disposable =
            querySubject.debounce(400, TimeUnit.MILLISECONDS).subscribe(DispatchCallback(this, 5))
        // Held in viewDisposables so onDestroyView can end the subscription along with the view.
        viewDisposables.add(disposable)

        // Each new predictions value is routed to handleSearchResults.
        observeLiveData(viewModel.predictions, ::handleSearchResults)
    }

    private fun handleSearchResults(predictions: List<AutocompletePrediction>) {
        // A cleared box is searched too, and its empty answer must not hide the popular cities again.
        if ((getCachedView(ViewIds.edtPlaceSuggest) as PfEditText).getTrimmedText().isEmpty() && !cities.isNullOrEmpty()) return clearSearch()
        // With no predictions the header is hidden; for example, a query with no matches leaves an
        // empty list with no heading.
        if (predictions.isEmpty()) {
            (getCachedView(ViewIds.tvHeader) as PfTextView).hide()
        } else {
            (getCachedView(ViewIds.tvHeader) as PfTextView).text = getString(R.string.search_results)
            (getCachedView(ViewIds.tvHeader) as PfTextView).show()
        }

        // The adapter is swapped from cities to suggestions only once, so repeated results reuse
        // the same adapter.
        if ((getCachedView(ViewIds.rvResults) as RecyclerView).adapter !is PlaceSuggestAdapter) {
            (getCachedView(ViewIds.rvResults) as RecyclerView).adapter = searchAdapter
        }

        // A copy is submitted, so later changes to the predictions list do not reach the adapter.
        searchAdapter.submitList(predictions.toList())
    }

    /**
     * Same flow as onCityClicked, but posts the prediction's place id.
     */
    override fun onSuggestionSelected(suggestion: AutocompletePrediction) {
        sharedViewModel?.mutableActions?.value =
            PlaceSuggestAction.Place(suggestion.placeId)
        popBackStack()
    }

    /**
     * The cancel icon comes back only when the box has text; an empty box leaves it hidden after
     * showLoader hid it.
     */
    override fun hideLoader() {
        (getCachedView(ViewIds.pbLoading) as ProgressBar).hide()
        val edtPlaceSuggest = getCachedView(ViewIds.edtPlaceSuggest) as PfEditText
        if (edtPlaceSuggest.getTrimmedText().isNotEmpty()) {
            (getCachedView(ViewIds.ivCancel) as AppCompatImageView).show()
        }
    }

    /**
     * Snackbar requests are shown as toasts on this screen.
     */
    override fun showSnackbar(msg: String?, length: Int) {
        showToast(msg)
    }

    /**
     * Restores the popular-cities header and adapter without resubmitting the list, since
     * citiesAdapter still holds the list from onViewCreated. The typed text is not cleared.
     */
    private fun clearSearch() {
        cities?.apply {
            if (isNotEmpty()) {
                (getCachedView(ViewIds.tvHeader) as PfTextView).text = getString(R.string.popular_cities)
                (getCachedView(ViewIds.tvHeader) as PfTextView).show()
                (getCachedView(ViewIds.rvResults) as RecyclerView).adapter = citiesAdapter
            }
        }
    }

    /**
     * Returns null while there is no view or when the id is not in it.
     */
    fun getCachedView(viewId: Int): View? {
        var foundView = viewCache[viewId]
        if (foundView == null) {
            foundView = view?.findViewById(viewId)
            if (foundView != null) {
                viewCache[viewId] = foundView
            }
        }
        return foundView
    }

    /**
     * Empties the cache, so the next lookup searches the view again.
     */
    override fun clearCachedViews() {
        viewCache.clear()
    }

    /**
     * Cached views belong to the destroyed view and would be stale for a recreated one. clear
     * (rather than dispose) lets the same CompositeDisposable accept the next view's subscription.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposables.clear()
        viewCache.clear()
    }

    /** The cached view lookup under the name the shared click handlers call. */
    fun `_$_findCachedViewById`(id: Int): View? = getCachedView(id)

    companion object {
        const val INIT_FLAG = 0
    }
}
