/*
 * Collects a rating of 1 to 11 and a comment in a dialog and sends them as a POST, handing
 * ApiClient the request together with the presenter made in the constructor. onStart sizes the
 * window, onViewCreated sets up the rating bar and both click listeners, and onClick checks the
 * inputs before building the request. The FeedbackView callbacks react to the outcome: showData
 * thanks the user and closes the dialog, while showRetry and showMessage only show toasts.
 */
package com.app.pepperfry.your_orders.views;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.data.models.request.FeedbackRequestModel;
import com.app.pepperfry.your_orders.presenter.FeedbackPresenter;

public class FeedbackDialog extends BaseFragment implements View.OnClickListener, FeedbackView {
    @BindView(R.id.seekbar)
    public SeekBar seekBar;
    @BindView(R.id.feedback_comment)
    public EditText feedbackComment;
    @BindView(R.id.feedback_submit)
    public Button feedbackSubmit;
    @BindView(R.id.cancel_button)
    public Button cancelButton;

    /**
     * Built with this dialog passed in; onClick reads its view field and sends only when one is
     * set.
     */
    public FeedbackPresenter presenter;

    public FeedbackDialog() {
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_feedback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog there is no window to size, so the layout is left as it is.
        if (getDialog() == null)
            return;

        int dialogWidth = getResources().getDimensionPixelSize(R.dimen.dp_280);

        getDialog().getWindow().setLayout(dialogWidth, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Steps of one over 0 to 11, starting at 0, which submit rejects, so the user must move
        // the bar before sending.
        seekBar.incrementProgressBy(1);
        seekBar.setMax(11);
        seekBar.setProgress(0);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        feedbackSubmit.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_submit:

                int rating = seekBar.getProgress();

                // Example: progress 0 shows the rating prompt; progress 7 with a non-empty comment
                // sends "7". The comment is not trimmed, so a comment of only spaces passes.
                if (rating < 1) {
                    Toast.makeText(getActivity(), getString(R.string.kindly_rate_the_feedback), Toast.LENGTH_SHORT).show();
                } else if (feedbackComment.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), getString(R.string.enter_your_comment), Toast.LENGTH_SHORT).show();
                } else {
                    FeedbackRequestModel feedbackRequestModel = new FeedbackRequestModel(String.valueOf(rating), feedbackComment.getText().toString());
                    BasePresenter basePresenter = presenter;
                    MvpPresenterBase view = basePresenter.view;
                    if (view != null) {
                        ((FeedbackView) view).showLoading();
                        ApiEndpoint endpoint = ApiEndpoint.post_feedback;
                        String url = UrlHelper.buildUrl(endpoint.getApi(), null);
                        ApiRequest request = new ApiRequest(url, "POST");
                        request.skipCache = false;
                        // The request keeps the endpoint's tag in its retries field and, below,
                        // the model's JSON in its method field.
                        request.retries = endpoint.getTag();
                        try {
                            // If serializing or issuing throws AppException, the catch undoes
                            // showLoading and passes the error to the presenter.
                            request.method = JsonUtils.toJson2(feedbackRequestModel);
                            ApiClient.getInstance().request(request, basePresenter);
                        } catch (AppException e) {
                            ((FeedbackView) basePresenter.view).hideLoading();
                            basePresenter.showError(e);
                        }
                    }
                }

                break;

            case R.id.cancel_button:
                dismiss();
                break;
        }
    }

    @Override
    public void showData(Object response) {
        // Shows a fixed thank-you text and closes the dialog without reading the response.
        Toast.makeText(getActivity(), "Thank You For Your Feedback", Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {
        // Only a toast: the dialog stays open for another try.
        Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
