/*
 * Observer for the see-more-answers screen. On a TRUE value it binds the answer adapter to the
 * answers RecyclerView and submits the fragment's full answers list with no cap. It acts only when
 * answers is non-null, non-empty and longer than the stored position.
 */
package com.app.pepperfry.vip.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.databinding.FragmentVipSeeMoreAnswerBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.vip.models.QNA.QuestionAnswersData;

public final class QnaListObserver implements Observer {
    public final SeeMoreAnswerFragment fragment;
    public final Integer position;

    @Override
    public final void onChanged(Object value) {
        SeeMoreAnswerFragment owner = fragment;
        Integer pos = position;
        Boolean isEmpty = (Boolean) value;
        b.j(owner, "this$0");
        if (isEmpty != null && b.f(isEmpty, Boolean.TRUE)) {
            // Read once into a local, so the checks and the submit below use the same list
            // reference.
            ArrayList<QuestionAnswersData> answers = owner.answers;
            // Example: position 0 needs one answer. With position 4 and 3 answers nothing is
            // bound.
            if (answers != null && KBaseExtensions.isNotNullOrEmpty(answers) && answers.size() > pos.intValue()) {
                FragmentVipSeeMoreAnswerBinding fragmentBinding = owner.binding;
                if (fragmentBinding == null) {
                    b.w("binding");
                    throw null;
                }
                // The adapter is attached before submitList, so the submitted list appears in this
                // RecyclerView.
                fragmentBinding.rvQnAList.setAdapter(owner.getAnswerAdapter());
                ListAdapter answersAdapter = owner.getAnswerAdapter();
                Objects.requireNonNull(answersAdapter);
                answersAdapter.submitList(answers);
            }
        }
    }

    public QnaListObserver(SeeMoreAnswerFragment seeMoreAnswerFragment, Integer num) {
        this.fragment = seeMoreAnswerFragment;
        this.position = num;
    }
}
