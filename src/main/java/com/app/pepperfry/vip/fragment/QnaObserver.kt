/*
 * Updates the questions-and-answers section from a loaded QuestionAndAnserMainModel. With
 * questions, it shows them through the fragment's questionAnswerAdapter, limited to the first
 * three, and adds a see-more line when there are more. With none, it hides the list, help text and
 * see-more line and shows firstOneText.
 */
package com.app.pepperfry.vip.fragment

import com.app.pepperfry.R
import com.app.pepperfry.kbase.extensions.gone
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.vip.models.QNA.QuestionAndAnserMainModel

internal class QnaObserver(private val owner: VipProductFragment) : (QuestionAndAnserMainModel) -> Unit {
    override fun invoke(p1: QuestionAndAnserMainModel) {
        // A null list is handled as empty.
        val arrayList = p1.questionAnswersList ?: arrayListOf()
        if (arrayList.isNotEmptyList()) {
            // The full list is kept in qnaItems even when only three are displayed.
            this.owner.qnaItems = arrayList
            this.owner.customerReviewBinding.qnaSectionLayout.qnaNeedHelpText.show()
            this.owner.customerReviewBinding.qnaSectionLayout.firstOneText.hide()
            this.owner.customerReviewBinding.qnaSectionLayout.rvQA.show()
            this.owner.customerReviewBinding.qnaSectionLayout.rvQA.adapter = this.owner.questionAnswerAdapter
            if (arrayList.size > 3) {
                // With 5 questions, 3 are shown and the see-more text is formatted with 2.
                val size = arrayList.size - 3
                val textView2 = this.owner.customerReviewBinding.qnaSectionLayout.tvSeeMoreAnswer
                textView2.setHtmlTextOrHide(this.owner.getString(R.string.vip_see_more_answers, Integer.valueOf(size)))
                this.owner.questionAnswerAdapter.submitList(arrayList.take(3))
                return
            }
            // With three or fewer questions, the see-more line is removed and every item is shown.
            this.owner.customerReviewBinding.qnaSectionLayout.tvSeeMoreAnswer.gone()
            this.owner.questionAnswerAdapter.submitList(arrayList)
            return
        }
        this.owner.customerReviewBinding.qnaSectionLayout.qnaNeedHelpText.hide()
        this.owner.customerReviewBinding.qnaSectionLayout.firstOneText.show()
        this.owner.customerReviewBinding.qnaSectionLayout.tvSeeMoreAnswer.hide()
        this.owner.customerReviewBinding.qnaSectionLayout.rvQA.hide()
    }
}
