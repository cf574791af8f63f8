/*
 * Shows a full-screen list of customer reviews that the caller passes in through the fragment
 * arguments, and lets the user up- or down-vote each review. onCreate reads the review list and
 * product id, and onViewCreated hands that same list object to the adapter. A vote from the
 * adapter becomes a request to the view model, and the voted row is redrawn when the vote result
 * is emitted. Tapping the close icon first gives the list back through the listener, then pops the
 * fragment.
 */
package com.app.pepperfry.vip.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.databinding.FragmentCustomerReviewBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.vip.adapter.ReviewAdapter
import com.app.pepperfry.vip.models.requestModel.ReviewVoteRequestModel
import com.app.pepperfry.vip.models.review.UserReviewModel
import com.app.pepperfry.vip.networking.VipNetwork
import com.app.pepperfry.vip.vm.VipViewModel

class CustomerReviewFragment : BaseKbaseFragment(), View.OnClickListener,
    ReviewAdapter.ReviewActionListener, BackPressListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: FragmentCustomerReviewBinding
    /**
     * Read from the arguments. The same list object is given to the adapter and later to the
     * listener.
     */
    private var reviews: ArrayList<UserReviewModel>? = null
    @JvmField
    var adapter: ReviewAdapter? = null
    /**
     * Called only from onBackPressed, and only when both this and the review list are non-null.
     */
    var listener: ReviewsListener? = null
    private var productId:String?=null

    interface ReviewsListener {
        fun onReviewsChanged(reviews: ArrayList<UserReviewModel>)
    }


    override fun getViewModelClass(): Class<out KBaseVM> = VipViewModel::class.java
    /**
     * The cast holds because getViewModelClass returns VipViewModel.
     */
    private val vm : VipViewModel by lazy { getViewModel() as VipViewModel }
    override fun onClick(view: View) {
        when (view.id) {
            binding.ivClose.id -> {
                // The listener is told before the pop, while this fragment still holds the list.
                onBackPressed()
                popBackStack()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the "userReview" key is missing, reviews stays null and onViewCreated shows no
            // list or count.
            reviews = it.getParcelableArrayList("userReview")
            productId=it.getString("productId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomerReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener(this)
        reviews?.let {
            binding.tvCustomerReview.text =
                getString(R.string.vip_customer_reviews_count, it.size)

            // In Kotlin a null productId becomes the text "null" here.
            adapter = ReviewAdapter(it, false, this,productId.toString())
            binding.rvCustomerReviews.adapter = adapter
        }
    }

    override fun onReviewVote(
        isUpvote: Boolean?,
        review: UserReviewModel?,
        position: Int?,
        productId:String
    ) {
        position?.let { validPosition ->
            if (validPosition == -1) return
            val request = ReviewVoteRequestModel()
            request.setReviewId(review!!.reviewId.toString())
            request.setProductId(productId)
            // A null isUpvote counts as a downvote. For example, true gives upvote 1 and downvote
            // 0, while false or null gives 0 and 1.
            if (isUpvote == true) {
                request.setUpvoteFlag(1)
                request.setDownvoteFlag(0)
            } else {
                request.setUpvoteFlag(0)
                request.setDownvoteFlag(1)
            }
            vm.voteAnswer(request)

            // When the vote result is emitted, only the voted row is redrawn, not the whole list.
            vm.getUpOrDownVote().observe(viewLifecycleOwner) {
                adapter?.notifyItemChanged(validPosition)
            }
        }
    }


    override fun onBackPressed(): Boolean {
        if (reviews != null && listener != null) {
            listener?.onReviewsChanged(reviews!!)
        }
        return false
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory = VipNetwork.getViewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_customer_review

}
