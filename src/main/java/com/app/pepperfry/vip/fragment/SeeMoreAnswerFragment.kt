/*
 * Shows a list of question-answer entries passed in the fragment arguments and sends vote taps to
 * the server. onViewCreated reads the list under the key "answer list", fills the heading and
 * hands the list to QnaAdapter. The adapter receives this fragment as its vote listener, so each
 * tap comes back through onVoteChanged. onVoteChanged builds an UpOrDownVoteReqModel, calls
 * voteQuestion on the view model, then observes upOrDownVote with a QnaListObserver that holds the
 * tapped position.
 */
package com.app.pepperfry.vip.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentActionClickListener
import com.app.pepperfry.databinding.FragmentVipSeeMoreAnswerBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.vip.adapter.QnaAdapter
import com.app.pepperfry.vip.models.QNA.QuestionAnswersData
import com.app.pepperfry.vip.models.QNA.UpOrDownVoteReqModel
import com.app.pepperfry.vip.networking.VipNetwork
import com.app.pepperfry.vip.vm.VipViewModel

class SeeMoreAnswerFragment :
    BaseKbaseFragment(), QnaAdapter.UpOrDownVoteListener {

    override fun getLayoutResId(): Int = R.layout.fragment_vip_see_more_answer
    override fun getViewModelClass(): Class<out KBaseVM> = VipViewModel::class.java

    lateinit var binding: FragmentVipSeeMoreAnswerBinding

    /**
     * Created lazily, so the view model is first fetched on the first vote; the cast relies on
     * getViewModel returning the class named by getViewModelClass.
     */
    private val viewModel by lazy { getViewModel() as VipViewModel }

    val answerAdapter: QnaAdapter by lazy { QnaAdapter(this) }
    /**
     * Replaced in onViewCreated by the list from the arguments, which is null when the key is
     * absent.
     */
    @JvmField
    var answers: ArrayList<QuestionAnswersData>? = ArrayList()
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVipSeeMoreAnswerBinding.bind(view)
        // With no arguments, or an empty list, the heading and recycler are left untouched and no
        // adapter is attached.
        arguments?.let { data ->
            answers = data.getParcelableArrayList<QuestionAnswersData>("answer list")
            answers?.let { answerList ->
                if (answerList.isNotEmptyList()) {
                    // The count is formatted into the heading string; for example, three answers
                    // give a heading built from the number 3.
                    binding.headingText.text = getString(R.string.vip_qna_heading_count, answerList.size)
                    binding.rvQnAList.show()
                    binding.rvQnAList.adapter = answerAdapter
                    answerAdapter.submitList(answerList)
                }
            }
        }

        // Close taps go to CartFragmentActionClickListener, built with this fragment and the fixed
        // code 4.
        binding.closeIcon.setOnClickListener(CartFragmentActionClickListener(this, 4))
    }

    /**
     * Both this fragment and VideoFullScreenFragment take their factory from VipNetwork.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return VipNetwork.getViewModel()
    }

    override fun onVoteChanged(
        isUpVoted: Boolean?,
        quesAnsData: QuestionAnswersData,
        position: Int?
    ) {
        // -1 matches RecyclerView.NO_POSITION, so a tap on a row without a known position sends no
        // request.
        if (position == null || position == -1) return
        var req = UpOrDownVoteReqModel()
        req.apply {
            this.skuId = quesAnsData.skuId
            this.questionId = quesAnsData.questionId
        }
        // Only an explicit true counts as an upvote; false and null both send upvoteFlag 0 and
        // downvoteFlag 1.
        if (isUpVoted == true) {
            req.upvoteFlag = 1
            req.downvoteFlag = 0
        } else {
            req.upvoteFlag = 0
            req.downvoteFlag = 1
        }
        viewModel.voteQuestion(req)
        // The observer is attached after the request is sent, and it gets this fragment and the
        // tapped row position.
        viewModel.upOrDownVote.observe(viewLifecycleOwner, QnaListObserver(this, position))
    }
}
