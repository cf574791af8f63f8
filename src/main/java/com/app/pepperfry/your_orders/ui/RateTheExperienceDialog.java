/*
 * Collects a rating for an ordered item in three steps and sends it to the server. A ViewFlipper
 * shows one page at a time; each rating change moves it on, updates the step counter and stores
 * the value for the page just rated in ratingRequest. The submit button is enabled after the third
 * rating or after any edit to the comment. onClick posts the request, comment included, through
 * ApiClient with RatingPresenter as the callback. The presenter reports back through the
 * OrderActionsView methods: hideEmptyState marks the item as rated, notifies the target fragment
 * and closes the dialog, and the other callbacks show fixed toasts.
 */
package com.app.pepperfry.your_orders.ui;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel;
import com.app.pepperfry.common.analytics.TagManagerHelper;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.common.util.UiUtils;
import com.app.pepperfry.data.models.request.RatingRequestModel;
import com.app.pepperfry.your_orders.presenter.RatingPresenter;
import com.app.pepperfry.your_orders.views.OrderActionsView;

public class RateTheExperienceDialog extends BaseFragment implements View.OnClickListener,
    RatingBar.OnRatingBarChangeListener, OrderActionsView {

    @BindView(R.id.rating_bar_0)
    public RatingBar ratingBar0;
    @BindView(R.id.rating_bar_1)
    public RatingBar ratingBar1;
    @BindView(R.id.rating_bar_2)
    public RatingBar ratingBar2;
    @BindView(R.id.rating_title_1)
    public TextView ratingTitle1;
    @BindView(R.id.rating_title_2)
    public TextView ratingTitle2;
    @BindView(R.id.rating_title_3)
    public TextView ratingTitle3;
    @BindView(R.id.rating_title_0)
    public TextView ratingTitle0;
    @BindView(R.id.rating_count)
    public TextView ratingCount;
    @BindView(R.id.submit_rating)
    public TextView submitRating;
    @BindView(R.id.rate_comment)
    public EditText rateComment;
    @BindView(R.id.viewflipper)
    public ViewFlipper viewFlipper;
    /**
     * Item being rated; must be set before the first page is rated, which reads its item and order
     * ids.
     */
    public OrderItemModel order;
    /**
     * One title per page; its length is the total shown in the step counter, and setupRatingBars
     * reads the first four.
     */
    public String[] ratingTitles;

        /**
         * Any change to the comment enables submit, so a comment can be sent before all three
         * ratings are given.
         */
        public final TextWatcher commentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            submitRating.setAlpha(1f);
            submitRating.setEnabled(true);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Acts only while the dialog is visible; the target fragment, when set, receives RESULT_OK
     * with the activity's intent before the dialog closes.
     */
    @Override
    public final void hideEmptyState() {
        if(isVisible()) {
            order.markRatingRequested();
            Toast.makeText(getContext(), getResources().getString(R.string.thank_you_for_your_feedback), Toast.LENGTH_SHORT).show();
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
            }
            dismiss();
        }
    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showData(Object data) {

    }

    @Override
    public final void showMessage(String message) {
        // Shows a fixed network-error text; the message argument isn't displayed.
        Toast.makeText(activity, "Network Error. Please Retry", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showRetry() {
        Toast.makeText(activity, "No Internet Connection. Please Retry", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showEmptyState() {
        Toast.makeText(getContext(), getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_rate_the_experience_dialog;
    }

    /**
     * Filled in step by step by onRatingChanged and completed with the comment in onClick.
     */
    public final RatingRequestModel ratingRequest = new RatingRequestModel();
    /**
     * Built with this dialog as its view; onClick reads that view field to decide whether to send.
     */
    public final RatingPresenter presenter = new RatingPresenter(this);

    public final void setupRatingBars() {
        // With fewer than four titles the exception is caught, so the remaining labels keep their
        // layout text and setup continues.
        try {
            ratingTitle0.setText(ratingTitles[0]);
            ratingTitle1.setText(ratingTitles[1]);
            ratingTitle2.setText(ratingTitles[2]);
            ratingTitle3.setText(ratingTitles[3]);
        } catch (Exception e) {
        }
        // Only three bars feed onRatingChanged; the page labelled by ratingTitle3 has no bar here.
        ratingBar0.setOnRatingBarChangeListener(this);
        ratingBar1.setOnRatingBarChangeListener(this);
        ratingBar2.setOnRatingBarChangeListener(this);
        tintRatingBar((LayerDrawable) ratingBar0.getProgressDrawable());
        tintRatingBar((LayerDrawable) ratingBar1.getProgressDrawable());
        tintRatingBar((LayerDrawable) ratingBar2.getProgressDrawable());
    }

    /**
     * Colours the filled-star layer (index 2) in the primary colour and the background and
     * secondary layers (0 and 1) in light grey, following RatingBar's layer order.
     */
    public final void tintRatingBar(LayerDrawable ratings) {
        if (getContext() == null) {
            return;
        }
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        int colorPrimary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int colorLightPrimary = ContextCompat.getColor(getContext(), R.color.color_e0e0e0);
        ratings.getDrawable(2).setColorFilter(colorPrimary, mode);
        ratings.getDrawable(1).setColorFilter(colorLightPrimary, mode);
        ratings.getDrawable(0).setColorFilter(colorLightPrimary, mode);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(getDialog() != null && getDialog().getWindow() != null) {
            // The title feature has to be requested before the dialog's content is installed, so
            // it is done ahead of the superclass inflation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        // Detached before the view is released, so the watcher no longer touches submitRating.
        rateComment.removeTextChangedListener(commentWatcher);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Any failure here, such as null ratingTitles, is caught and leaves the view only partly
        // set up.
        try {
            super.onViewCreated(view, savedInstanceState);
            setupRatingBars();
            // The counter starts at step 1 of ratingTitles.length, showing 1 of 4 with four
            // titles.
            ratingCount.setText(getString(R.string.rating_count, "1", ratingTitles.length + ""));
            // Submit starts dimmed and disabled until the third rating or a comment edit.
            submitRating.setAlpha(0.2f);
            submitRating.setEnabled(false);
            submitRating.setOnClickListener(this);
            rateComment.addTextChangedListener(commentWatcher);
            viewFlipper.setInAnimation(getContext(), R.anim.in_from_right);
            viewFlipper.setOutAnimation(getContext(), R.anim.out_to_left);
            String screenName = "myaccount|rateexperience|" + ratingTitles[0];
            ShopEventTracker.trackScreen(screenName);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // With no dialog the fragment is shown inline and keeps its layout size; otherwise the
        // window is 280dp wide and as tall as its content.
        if (getDialog() == null) {
            return;
        }
        int width = getResources().getDimensionPixelSize(R.dimen.dp_280);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Advances one page per rating but never past child index ratingTitles.length; rating the
        // first bar on child 0 moves to child 1 and shows 2 of 4.
        if (viewFlipper.getDisplayedChild() < ratingTitles.length) {
            viewFlipper.showNext();
        }
        ratingCount.setText(getString(R.string.rating_count, (viewFlipper.getDisplayedChild() + 1) + "", ratingTitles.length + ""));
        // Tracks only while a later title exists: after the third rating the flipper is on child
        // 3, and 4 > 3 + 1 is false, so that rating sends no event.
        if (ratingTitles.length > viewFlipper.getDisplayedChild() + 1) {
            ShopEventTracker.trackScreen("myaccount|rateexperience|" + ratingTitles[viewFlipper.getDisplayedChild()]);
            // Math.round turns the star value into a whole number, so 3.5 becomes "4".
            String ratingFinal= String.valueOf(Math.round(rating));
            String labelPass = "myaccount|rateexperience|" + ratingTitles[viewFlipper.getDisplayedChild()-1];
            TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(),"rate experience","myaccount",ratingFinal,labelPass);
}
        // The flipper has already moved on, so the previous page is the one just rated
        switch (viewFlipper.getDisplayedChild() - 1) {
            // The first page also sets the form type and the order and item ids, so order must be
            // non-null by then.
            case 0:
                ratingRequest.setFeedbackOrderForm();
                ratingRequest.setItemId(order.getItemId());
                ratingRequest.setOrderId(order.getOrderId());
                ratingRequest.setOverAllRating(String.valueOf(Math.round(rating)));
                break;
            case 1:
                ratingRequest.setDeliveryTimeRating(String.valueOf(Math.round(rating)));
                break;
            case 2:
                // The third rating completes the request and enables submit.
                ratingRequest.setItemQualityRating(String.valueOf(Math.round(rating)));
                submitRating.setAlpha(1f);
                submitRating.setEnabled(true);
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        UiUtils.hideKeyboard(getActivity());
        // The comment is copied in even when empty, so the request always carries one.
        ratingRequest.setComment(rateComment.getText().toString());
        TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(),"rate experience","myaccount",rateComment.getText().toString(),"myaccount|rateexperience|comment");

        BasePresenter basePresenter = presenter;
        RatingRequestModel request = ratingRequest;
        MvpPresenterBase attachedView = basePresenter.view;
        // The request is sent only while the presenter still has a view attached; otherwise the
        // click ends after the analytics event.
        if (attachedView != null) {
            ((OrderActionsView) attachedView).showProgress();
            ApiEndpoint endpoint = ApiEndpoint.send_rating;
            // The endpoint's URL is a format string filled with the order id first and then the
            // item id.
            String url = String.format(UrlHelper.buildUrl(endpoint.getApi(), null), request.getOrderId(), request.getItemId());
            ApiRequest apiRequest = new ApiRequest(url, "POST");
            apiRequest.skipCache = false;
            apiRequest.retries = endpoint.getTag();
            try {
                // The JSON of the request is stored in apiRequest.method and the call is handed to
                // ApiClient with the presenter as the callback.
                apiRequest.method = JsonUtils.toJson2(request);
                ApiClient.getInstance().request(apiRequest, basePresenter);
            } catch (AppException e) {
                ((OrderActionsView) basePresenter.view).hideProgress();
                basePresenter.showError(e);
            }
        }
    }
}
