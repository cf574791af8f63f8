/*
 * Runs the rating prompt dialog: it loads the prompt texts, score grades and reasons, lets the
 * user pick a score on a five-step seek bar, then submits or defers through the presenter.
 * onViewCreated either passes a fetch request to the API client with the presenter, or binds the
 * copy held on the application instance. bindRatingData then wires the seek bar, the reasons popup
 * and the comment field. Scores of three or less need a reason, and a reason tagged 1 also needs a
 * comment. The later and cancel paths store the next prompt wait in preferences, and
 * showSubmitResult swaps the dialog to its thank-you layout.
 */
package com.app.pepperfry.rating.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.fragment.cart_fragments.MultiClickListener;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.home.widgets.ProgressWheel;
import com.app.pepperfry.rating.adapter.RatingCommentAdapter;
import com.app.pepperfry.rating.models.RatingForm;
import com.app.pepperfry.rating.models.RatingPrompt;
import com.app.pepperfry.rating.models.RatingReason;
import com.app.pepperfry.rating.models.RatingScreen;
import com.app.pepperfry.rating.models.RatingSubmission;
import com.app.pepperfry.rating.models.Score;
import com.app.pepperfry.rating.presenters.RatingPresenter;
import com.app.pepperfry.rating.views.RatingView;

import java.util.List;

public class RatingFragment extends BaseFragment implements RatingView {

    public static final int DEFAULT_RATING = 0;
    public final RatingPresenter presenter = new RatingPresenter();
    /**
     * Created on the first bind that has reasons, then reused and re-anchored on later binds; it
     * stays null when there are no reasons, which onSpinnerClick and the reason listener check.
     */
    public ListPopupWindow spinnerPopup;
    /** This screen's dialog, kept when it is made. */
    public Dialog dialog;
    /**
     * Score from 1 to 5, saved by onSubmitClick just before submitting; showSubmitResult reads it
     * to decide whether to offer the rate button.
     */
    public int selectedRating;
    public String comment;
    /**
     * Set by the reasons popup listener and null until a reason is picked, which blocks submitting
     * a score of three or less.
     */
    public RatingReason selectedReason;

    @BindView(R.id.imogi)
    public ImageView imogi;

    @BindView(R.id.seekBar)
    public SeekBar seekBar;

    @BindView(R.id.ratingMeanTxt)
    public TextView ratingMeanTxt;

    @BindView(R.id.ratingCount)
    public TextView ratingCountTxt;

    @BindView(R.id.rateYourExpTxt)
    public TextView rateYourExpTxt;

    @BindView(R.id.spinnerLayout)
    public View spinnerLayout;

    @BindView(R.id.commentLayout)
    public View commentLayout;

    @BindView(R.id.commentEdt)
    public EditText commentEdtTxt;

    @BindView(R.id.spinnerTxt)
    public TextView spinnerTxt;

    @BindView(R.id.mayBeLaterTxt)
    public TextView mayBeLaterTxt;

    @BindView(R.id.submitTxt)
    public TextView submitTxt;

    @BindView(R.id.progressWheel)
    public ProgressWheel progressWheel;

    /**
     * Runs 600 ms after the last seek bar change, so dragging across several steps updates the
     * comment box only once.
     */
    public Runnable commentVisibilityTask = new Runnable() {

        @Override
        public final void run() {
            // Progress 0 to 2 is a score of 1 to 3, the scores for which a reason, and possibly a
            // comment, is asked.
            if (seekBar.getProgress() <= 2) {
                commentLayout.setVisibility(View.VISIBLE);
            } else {
                commentLayout.setVisibility(View.GONE);
            }
        }
    };

    //show ratings data
    public final void bindRatingData(final RatingScreen model) {
        if (model == null) {
            return;
        }
        final RatingForm rating = model.getRating();
        if (rating == null) {
            return;
        }
        //setting seekbar values
        seekBar.setProgress(4);
        seekBar.setMax(4);
        final List<Score> points = rating.getPoints();
        if (points != null) {
            // The labels start from the last entry in points; with five points the index is 4 and
            // the count text shows 5.
            final int count = points.size();
            int pointsIndex = count - 1;
            ratingMeanTxt.setText(points.get(pointsIndex).getGrade());
            ratingCountTxt.setText(String.valueOf(pointsIndex + 1));

            // The faces are ordered best first, so index count - progress - 1 picks the face: with
            // five points, progress 4 gives index 0, the score 5 face, and progress 0 gives index
            // 4, the score 1 face.
            final int[] emojis = {R.drawable.rating_5_emoji, R.drawable.rating_4_emoji,
                    R.drawable.rating_3_emoji, R.drawable.rating_2_emoji, R.drawable.rating_1_emoji};

            // A single handler is kept for this listener, so each change can cancel the pending
            // visibility task before posting a new one.
            final Handler handler = new Handler();

            //on rating changed
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public final void onProgressChanged(SeekBar seekBar1, int progress, boolean fromUser) {
                    // Progress indexes points directly, so points must hold one entry per step in
                    // ascending score order.
                    ratingMeanTxt.setText(points.get(progress).getGrade());
                    ratingCountTxt.setText(String.valueOf(progress + 1));
                    imogi.setImageResource(emojis[count - progress - 1]);

                    //show/hide comment edt layout after 600ms
                    handler.removeCallbacks(commentVisibilityTask);
                    handler.postDelayed(commentVisibilityTask, 600);
                }

                @Override
                public final void onStartTrackingTouch(SeekBar seekBar1) {
                }

                @Override
                public final void onStopTrackingTouch(SeekBar seekBar1) {
                }
            });
        }

        //show spinner data
        final List<RatingReason> reasons = rating.getReasons();
        if (reasons != null && reasons.size() != 0) {
            if (spinnerPopup == null) {
                spinnerPopup = new ListPopupWindow(activity, null, androidx.appcompat.R.attr.listPopupWindowStyle, 0);
            }

            spinnerPopup.setAnchorView(spinnerLayout);
            spinnerPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_rounded_grey_corner_white_shape));
            final ListPopupWindow popupRef = spinnerPopup;
            // Picks in the popup go to RatingReasonClickListener, which stores the reason on this
            // fragment and closes the popup.
            popupRef.setOnItemClickListener(new RatingReasonClickListener(this, reasons));
            popupRef.setModal(true);

            // Height grows with reasons.size() - 1 rows of 50. For example, 4 reasons give 150,
            // which is passed to ScreenUtils.dpToPx.
            final int commentItemHeight = (int) com.facebook.appevents.suggestedevents.ScreenUtils.dpToPx((reasons.size() - 1) * 50, activity);

            spinnerPopup.setHeight(commentItemHeight);

            // The adapter reads its rows from the same reasons list that the click listener
            // indexes, so the positions match.
            final RatingCommentAdapter mAdapter = new RatingCommentAdapter(activity, RatingFragment.this, reasons);

            spinnerPopup.setAdapter(mAdapter);
        }

        // Hidden at bind time because the bar starts at score 5; the delayed task shows it once
        // the score drops to 3 or less.
        commentLayout.setVisibility(View.GONE);

        //setting model values
        final String header = rating.getHeader();
        if (StringUtils.isNotEmpty(header)) {
            rateYourExpTxt.setText(header);
        }
        final String cancel = rating.getCancel();
        if (StringUtils.isNotEmpty(cancel)) {
            mayBeLaterTxt.setText(cancel);
        }
        final String send = rating.getSend();
        if (StringUtils.isNotEmpty(send)) {
            submitTxt.setText(send);
        }

        //bg change when user type in edittext
        commentEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                commentEdtTxt.setBackgroundDrawable(getResources().getDrawable(R.drawable.grey_rounded_solid_bg));
            }

            @Override
            public final void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public final void onStart2() {
        // Hides the progress wheel; showMessage, showRetry and showError call it when loading
        // ends.
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public final void onStop2() {
        // Shows the progress wheel; onViewCreated calls it before the network fetch.
        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter reports back through this field, which onDestroyView sets to null again.
        presenter.view = this;

        final String ratingData = PrefsStore.getString2("rating_data");
        // A missing or empty stored string means no prompt data is cached, so it is fetched.
        if (!StringUtils.isNotEmpty(ratingData)) {
            final BasePresenter basePresenter = presenter;
            ((RatingView) basePresenter.view).onStop2();
            final ApiClient apiClient = ApiClient.getInstance();
            final ApiEndpoint endpoint = ApiEndpoint.rating_text_data;
            final String url = UrlHelper.buildUrl(endpoint.getApi(), null);
            final ApiRequest request = new ApiRequest(url, "GET");
            request.retries = endpoint.getTag();
            try {
                // If this throws an AppException, it is logged as no connection and shown as a
                // retry toast.
                apiClient.request(request, basePresenter);
            } catch (AppException exception) {
                Log.i("a", "internet is not available");
                ((RatingView) basePresenter.view).showRetry();
            }
        } else {
            bindRatingData(PfApplication.instance.ratingData);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        presenter.view = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_rating;
    }

    @Override
    public final void showMessage(final String message) {
        // Both toasts need a live activity; without one the call returns at once.
        if (getActivity() == null) {
            return;
        }
        if (StringUtils.isNotEmpty(message)) {
            onStart2();
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void showRetry() {
        if (getActivity() == null) {
            return;
        }
        onStart2();
        Toast.makeText(activity, "Internet not available", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void showData(final Object data) {
        bindRatingData((RatingScreen) data);
    }

    @Override
    public final void showSubmitResult(final Object data) {
        final RatingPrompt model = (RatingPrompt) data;
        final int maxCount = PrefsStore.getInt2("rating_shown_count_max");
        // The shown count takes the stored maximum before the activity check, so it is written
        // even when the screen is gone.
        PrefsStore.putInt2("rating_shown_count", maxCount);

        if (getActivity() == null) {
            return;
        }
        //post rating
        dialog.findViewById(R.id.preRatingLayout).setVisibility(View.GONE);
        dialog.findViewById(R.id.postRatingLayout).setVisibility(View.VISIBLE);

        final String headerTxt = model.getMessageHeader();
        if (StringUtils.isNotEmpty(headerTxt)) {
            ((TextView) dialog.findViewById(R.id.thankYou)).setText(headerTxt);
        }

        final String thanksTxt = model.getMessageBody();
        if (StringUtils.isNotEmpty(thanksTxt)) {
            ((TextView) dialog.findViewById(R.id.thanksTxt)).setText(thanksTxt);
        }

        final Button rateUsBtn = (Button) dialog.findViewById(R.id.rateUsBtn);
        final TextView noThanksTxt = (TextView) dialog.findViewById(R.id.noThanksTxt);

        // Only scores 4 and 5 get the rate button and the decline text; lower scores hide both and
        // let a touch outside close the dialog.
        if (selectedRating > 3) {

            rateUsBtn.setVisibility(View.VISIBLE);
            noThanksTxt.setVisibility(View.VISIBLE);

            final String submitBtnTxt = model.getSubmitButtonText();
            if (StringUtils.isNotEmpty(submitBtnTxt)) {
                rateUsBtn.setText(submitBtnTxt);
            }

            rateUsBtn.setOnClickListener(new MultiClickListener(this, 8));

            final String cancelBtnTxt = model.getCancelButtonText();
            if (StringUtils.isNotEmpty(cancelBtnTxt)) {
                noThanksTxt.setText(cancelBtnTxt);
            }

        } else {
            rateUsBtn.setVisibility(View.GONE);
            noThanksTxt.setVisibility(View.GONE);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @OnClick
    public void onSpinnerClick(final View view) {
        if (spinnerPopup != null) {
            spinnerPopup.show();
        }
    }

    @OnClick
    public void onSubmitClick(final View view) {
        // Starts as "NA", so a submission without a typed comment still sends a value.
        comment = "NA";
        final RatingSubmission data = new RatingSubmission();
        data.setComments(comment);

        data.setNotNow(0);
        data.setProceededToStore(0);
        data.setLayout(PrefsStore.getString2("screen_name"));


        // Progress 0 to 4 becomes a score of 1 to 5; progress 2, for example, gives 3, which needs
        // a reason.
        final int rating = seekBar.getProgress() + 1;
        data.setRating(rating);

        // Scores 4 and 5 skip the reason and comment checks and keep the comment "NA".
        if (rating <= 3) {
            if (selectedReason == null) {
                Toast.makeText(activity, "Please select a reason", Toast.LENGTH_SHORT).show();
                return;
            }

            data.setReason(selectedReason.getText());
            final int selectedTag = selectedReason.getTag();

            //a comment is required for reasons tagged 1
            if (selectedTag == 1)
            {
                // The comment is trimmed, so one made only of spaces counts as empty.
                comment = commentEdtTxt.getText().toString().trim();
                if (comment.length() > 0)
                {
                    data.setComments(comment.trim());
                } else {
                    // The field is cleared before the red outline is set, because clearing the
                    // text fires the text watcher, which would otherwise replace the outline with
                    // the grey background.
                    commentEdtTxt.setText(null);
                    Toast.makeText(activity, "Please enter comment", Toast.LENGTH_SHORT).show();
                    commentEdtTxt.setBackgroundDrawable(getResources().getDrawable(R.drawable.grey_rounded_solid_red_stroke_bg));
                    return;
                }
            } else if (commentEdtTxt.getText().toString().trim().length() > 0) {
                comment = commentEdtTxt.getText().toString().trim();
                data.setComments(comment);
            }
        }

        // Stored only after validation passes, for showSubmitResult to read.
        this.selectedRating = rating;
        presenter.submitRating(data, false);
    }

    @OnClick
    public void onMayBeLaterClick(final View view) {
        // The stored shown count indexes the wait list directly: with count 1 and waits [10, 30],
        // the next wait is 30 minutes, stored as 30 * 60 * 1000 = 1,800,000 ms.
        final int maxCount = PrefsStore.getInt2("rating_shown_count");
        List<Integer> timings = PfApplication.instance.homeModel.getTimeInterval();
        // With no wait list, or no entry at that index, the stored wait and start time keep their
        // old values.
        if (timings != null && timings.size() > maxCount) {
            PrefsStore.putInt2("rating_time_needed", timings.get(maxCount) * 60 * 1000);
            PrefsStore.putLong2("rating_time_start", System.currentTimeMillis());
        }
        final RatingSubmission data = new RatingSubmission();
        data.setNotNow(1);
        data.setLayout(PrefsStore.getString2("screen_name"));
        data.setProceededToStore(0);

        presenter.submitRating(data, true);
        // The dialog closes right after the submission is handed to the presenter.
        dismiss();
    }

    /** The context of the screen's host, which the store button opens the store from. */
    public final Context getHostContext() {
        return getContext();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // onCreateView relies on this field being set, so the dialog must already exist when the
        // view is made.
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Touches outside do not close the form; showSubmitResult turns this on for scores of 3 or
        // less.
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Window features have to be requested before the dialog's content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        // With top gravity, y is the offset down from the top edge, here 150 pixels.
        params.y = 150;
        window.setAttributes(params);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // A cancel counts as one more showing, and the wait comes from the entry after the old
        // count: with count 0 and waits [10, 30], the count becomes 1 and the wait is 1,800,000
        // ms.
        final int count = PrefsStore.getInt2("rating_shown_count");
        PrefsStore.putInt2("rating_shown_count", count + 1);
        final List<Integer> timings = PfApplication.instance.homeModel.getTimeInterval();
        if (timings != null && timings.size() > count + 1) {
            PrefsStore.putInt2("rating_time_needed", timings.get(count + 1) * 60 * 1000);
            PrefsStore.putLong2("rating_time_start", System.currentTimeMillis());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }


    @Override
    public final void showError(final String message) {
        // The wheel is hidden only with a live activity and a non-empty message, but the toast is
        // shown either way.
        if (getActivity() != null && StringUtils.isNotEmpty(message)) {
            onStart2();
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
