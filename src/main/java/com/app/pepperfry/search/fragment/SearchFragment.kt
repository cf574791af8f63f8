/*
 * Runs a search screen with a text field, a voice-input button, and lists of popular, recent,
 * suggested and category terms. onViewCreated wires the toolbar listeners and adapters, observes
 * the view model's trending and auto-suggest LiveData, and subscribes to searchQuerySubject
 * through a debounce. onDestroyView disposes that subscription again. Trending data fills the
 * popular and recent lists, while auto-suggest results take over only once lastQuery reaches three
 * characters. performSearch opens a ClipFragment or navigates to a URL, saves new recent terms,
 * and reports the search to Unbxd, Segment and Firebase.
 */
package com.app.pepperfry.search.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback
import com.app.pepperfry.clip.fragment.ClipFragment
import com.app.pepperfry.common.analytics.firebase.FirebaseAnalyticsHelper
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdEvent
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.databinding.SearchFragmentBinding
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.homeRd.vm.ResponseMapper
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isEmptyString
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.search.SearchInteraction
import com.app.pepperfry.search.adapter.DiveIntoCategoryAdapter
import com.app.pepperfry.search.adapter.PopularSearchAdapter
import com.app.pepperfry.search.adapter.RecentSearchAdapter
import com.app.pepperfry.search.adapter.SearchListAdapter
import com.app.pepperfry.search.models.AutoSuggestResponse
import com.app.pepperfry.search.networking.SearchNetworkModule
import com.app.pepperfry.search.vm.SearchViewModel
import com.google.gson.Gson
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import java.util.Locale
import java.util.concurrent.TimeUnit
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * The fragment is its own click and editor-action listener, so toolbar taps arrive in onClick and
 * keyboard actions arrive in onEditorAction.
 */
class SearchFragment : BaseKbaseFragment(), SearchInteraction, View.OnClickListener, TextView.OnEditorActionListener {
    private val layoutResId = R.layout.fragment_search_page
    private val viewModelClass: Class<SearchViewModel> = SearchViewModel::class.java
    /**
     * Created on first access by casting the base class's getViewModel result; the first use is in
     * onViewCreated.
     */
    val viewModel: SearchViewModel by lazy { getViewModel() as SearchViewModel }
    @JvmField
    var hasRecentSearches = false
    @JvmField
    val searchQuerySubject = io.reactivex.subjects.PublishSubject.create<String>()
    /**
     * Both adapters sit behind Lazy, so onViewCreated attaches the same instances that
     * handleAutoSuggestionData later feeds with submitList.
     */
    private val suggestionAdapterLazy = lazy { SearchListAdapter(this) }
    private val popularSearchAdapterLazy = lazy { DiveIntoCategoryAdapter(this) }
    /**
     * Kept so that onDestroyView can dispose it and remove it from the view model's disposables.
     */
    private var querySubscription: io.reactivex.disposables.Disposable? = null
    lateinit var binding: SearchFragmentBinding
    @JvmField
    var lastQuery = ""
    /**
     * Registered during construction because the Activity Result API requires registration before
     * the fragment is created; results go to CallbackDispatcher with this fragment and 14.
     */
    private var voiceSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 14) as ActivityResultCallback<ActivityResult>)

    override fun getLayoutResId() = layoutResId

    override fun getViewModelClass() = viewModelClass

    companion object {
        const val NO_ARG_INDEX = 0
        const val INIT_TRIGGER = 0
    }

    /**
     * Provides the factory the base class uses to build SearchViewModel, taken from the shared
     * SearchNetworkHolder instance.
     */
    override fun createViewModelFactory() = SearchNetworkModule.SearchNetworkHolder.instance.viewModelProvider.value

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> popBackStack()
            R.id.ivClearSearch -> {
                // Clearing the field also makes the mic button visible again.
                binding.searchToolbar.etSearch.setText("")
                binding.searchToolbar.ivMic.show()
            }
            R.id.ivMic -> {
                // Builds a free-form speech request in the device's default locale, with a prompt
                // string.
                val voiceIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, this.getString(R.string.speak_now))
                // launch throws ActivityNotFoundException when no app handles speech recognition,
                // so the user sees a toast instead of a crash.
                try {
                    voiceSearchLauncher.launch(voiceIntent)
                } catch (e: ActivityNotFoundException) {
                    showToast(getString(R.string.voice_not_supported_msg))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the keyboard search action with non-empty text starts a search, with method
        // "Direct" and no URL, so performSearch opens a ClipFragment.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (binding.searchToolbar.etSearch.text?.isNotEmpty() == true) {
                performSearch("Direct", binding.searchToolbar.etSearch.text.toString(), null, null, false)
            }
        }
        // Returning true consumes every editor action, including other action IDs and searches
        // with empty text.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeBottomBarController.instance.hideBottomNav()
        binding.searchToolbar.ivBack.setOnClickListener(this)
        binding.searchToolbar.ivMic.setOnClickListener(this)
        binding.searchToolbar.ivClearSearch.setOnClickListener(this)
        binding.searchToolbar.etSearch.setOnEditorActionListener(this)
        binding.rvSearchList.adapter = suggestionAdapterLazy.value
        binding.rvDiveInCategories.adapter = popularSearchAdapterLazy.value
        binding.searchToolbar.etSearch.addTextChangedListener(SearchTextWatcher(this))

        KeyboardVisibilityEvent.setEventListener(requireActivity(), ResponseMapper.KEYBOARD_VISIBILITY_LISTENER)
        // handleTrendingData also loads the recent terms, so recent searches appear only after
        // trending data arrives.
        observeLiveData(viewModel.fetchTrending(), this::handleTrendingData)
        observeLiveData(viewModel.autoSuggestResponse, this::handleAutoSuggestionData)
        // Typed queries are throttled by 300 ms before the suggestion lookup runs
        querySubscription = searchQuerySubject.debounce(300L, TimeUnit.MILLISECONDS).subscribe(CartCallback(this, 14))
        // The subscription is also added to the view model's disposables; onDestroyView disposes
        // and removes it, so a recreated view adds only its own subscription.
        viewModel.disposables.add(
            querySubscription!!
        )
    }

    private fun handleTrendingData(popularSearchTerms: ArrayList<String>) {
        // At most 10 popular terms are shown, so 25 trending terms give an adapter of the first
        // 10; an empty list leaves the popular views as they were.
        if (popularSearchTerms.isNotEmpty()) {
            binding.rvPopularSearch.adapter = PopularSearchAdapter(this, popularSearchTerms.take(10))
            binding.rvPopularSearch.show()
            binding.tvPopularSearch.show()
        }
        val recentSearchList = PrefsStore.getRecentSearchTerms()
        // Up to five recent terms are shown; a null or empty list hides both views and clears
        // hasRecentSearches.
        if (!recentSearchList.isNullOrEmpty()) {
            binding.rvRecentSearch.adapter = RecentSearchAdapter(this, recentSearchList.take(5))
            binding.rvRecentSearch.show()
            binding.tvRecentSearch.show()
            hasRecentSearches = true
        } else {
            binding.rvRecentSearch.hide()
            binding.tvRecentSearch.hide()
            hasRecentSearches = false
        }
    }

    private fun handleAutoSuggestionData(response: AutoSuggestResponse) {
        // Responses are ignored while lastQuery is shorter than three characters: "so" changes
        // nothing, while "sof" swaps the recent-search group for the suggestion group.
        if (lastQuery.length >= 3) {
            binding.clGroupDiveInCategories.show()
            binding.clGroupRecentSearches.hide()


            // A null or empty suggestion list keeps what the adapter showed before; otherwise only
            // the first eight suggestions are submitted.
            if (!response.autoSuggest.isNullOrEmpty()) {
                suggestionAdapterLazy.value.submitList(response.autoSuggest.take(8))
            }

            if (!response.diveSection.isNullOrEmpty()) {
                popularSearchAdapterLazy.value.submitList(response.diveSection)
                binding.tvDiveInCategories.show()
                binding.rvDiveInCategories.show()
            } else {
                binding.tvDiveInCategories.hide()
                binding.rvDiveInCategories.hide()
            }

        }
    }

    /**
     * method labels the search source in analytics, and a non-null urlString sends the user to
     * that URL instead of opening a ClipFragment.
     */
    override fun performSearch(method: String, nodeId: String?, urlString: String?, searchString: String?, fromCategory: Boolean) {
        var searchorNodeId = nodeId
        if (urlString == null) {
            val clipFragment = ClipFragment.FACTORY.create(
                if (fromCategory && nodeId?.contains(" in ") == true) {
                    nodeId.split(" in ")[0]
                } else {
                    nodeId
                },
                searchString
            )
            NavigationManager.getInstance().attachFragment(clipFragment, true)
            // The uncut nodeId is what gets saved as a recent term.
            if (nodeId.hasText()) {
                val list = PrefsStore.getRecentSearchTerms()
                // Recent terms are deduplicated by exact string; a repeated term is neither
                // re-added nor moved. A new term goes first, as the getter returns the list newest
                // first, and the list is saved oldest first; handleTrendingData shows the first five.
                if (!list.contains(nodeId)) {
                    list.add(0, nodeId)
                    // Opens the preferences file here if PrefsStore has not done so yet, so the
                    // editor below has a target.
                    if (PrefsStore.recentSearchPrefs == null) {
                        PrefsStore.recentSearchPrefs = PfApplication.getInstance().getSharedPreferences("pepperfry.recent.search", 0)
                    }
                    val editor = PrefsStore.recentSearchPrefs.edit()
                    editor.putString("recently_search_terms", Gson().toJson(list.asReversed()))
                    // apply queues the disk write and returns without waiting for it to finish.
                    editor.apply()
                }
            }
        } else {
            // URL searches skip the recent-terms store.
            NavigationManager.instance.navigate(urlString, null, null)
        }


        // Repeats the " in " cut so that Unbxd gets the same term as ClipFragment; this also
        // happens on the URL path.
        if(fromCategory && nodeId?.contains(" in ") == true){
            searchorNodeId = nodeId.split(" in ")[0]
        }
        // The Unbxd SearchQuery event is skipped when isEmptyString reports the term empty.
        if (!searchorNodeId.isEmptyString()) {
            val params = UnbxdTracker.buildBaseParams()
            params.put("query", searchorNodeId)
            UnbxdTracker.trackEvent(UnbxdEvent.SearchQuery, params)
        }

        // The Segment event is sent on every call, even without a term, tagged with method,
        // platform, and the stored fet-id and session id.
        Analytics.with(PfApplication.getInstance().applicationContext).track(SegmentEvent.PRODUCT_SEARCHED.eventName, Properties().apply {
            put("method", method)
            put("platform", "app_android")
            put("fet-id", PrefsStore.getString2("fet-id"))
            put("pf_session_id", PrefsStore.getString2("pf_session_id"))
        }
        )

        // The Firebase event is logged only when the helper holds an instance; user_id is added
        // only for a logged-in user and reuses the fet-id value.
        if (FirebaseAnalyticsHelper.firebaseAnalytics != null) {
            val params = Bundle()
            params.putString("method", method)
            if (PrefsStore.getLoggedInUser() != null) {
                params.putString("user_id", PrefsStore.getString2("fet-id"))
            }
            params.putString("platform", "app_android")
            FirebaseAnalyticsHelper.firebaseAnalytics?.logEvent("search", params)

        }


    }

    /**
     * Disposes the debounced subscription before the views go away, then drops the reference so a
     * new view starts fresh.
     */
    override fun onDestroyView() {
        querySubscription?.let {
            it.dispose()
            viewModel.disposables.remove(it)
        }
        querySubscription = null
        super.onDestroyView()
    }
}
