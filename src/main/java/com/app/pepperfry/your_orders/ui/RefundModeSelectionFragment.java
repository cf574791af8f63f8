/*
 * Shows either a list of refund modes for a cancellation or a success panel, depending on which
 * argument the fragment gets. A "choices" argument fills the header, the proceed text, the FAQ
 * text and a RefundChoiceAdapter; a "cancellation_success" argument inflates the success view.
 * Picking a row calls onItemSelected, which rewrites the selected flags on the shared choices
 * list. The proceed click then looks up the flagged option and hands it to the hosting orders
 * fragment's presenter. Clicks arrive in onViewClicked through the listener classes attached by
 * the view binding.
 */
package com.app.pepperfry.your_orders.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener2;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.util.EmptyViewStub;
import com.app.pepperfry.your_orders.adapters.RefundChoiceAdapter;
import com.app.pepperfry.your_orders.base.BaseOrdersFragment;
import com.app.pepperfry.your_orders.models.cancellation.CancellationResult;
import com.app.pepperfry.your_orders.models.cancellation.RefundChoices;

public class RefundModeSelectionFragment extends BaseFragment implements BaseItemAdapter.ItemSelectCallback {
  public static final int DEFAULT_MODE = 0;

  @BindView(R.id.ivClose)
  public AppCompatImageView ivClose;
  @BindView(R.id.tvOptionHeader)
  public PfTextView tvOptionHeader;
  @BindView(R.id.rvModes)
  public RecyclerView rvModes;
  @BindView(R.id.tvCancelOrder)
  public PfTextView tvCancelOrder;
  @BindView(R.id.tvFAQ)
  public PfTextView tvFAQ;
  @BindView(R.id.nsvRefund)
  public NestedScrollView nsvRefund;
  @BindView(R.id.llOptions)
  public LinearLayout llOptions;
  @BindView(R.id.vsSuccess)
  public ViewStub vsSuccess;
  /**
   * Options read from the "choices" argument; the selected flags on its header list are the only
   * record of the user's pick, and the proceed click reads them.
   */
  public RefundChoices choices;
  /**
   * Set from outside this class; it must be a BaseOrdersFragment, because the proceed click casts
   * it to reach its presenter, and while it is null the click sends nothing.
   */
  public RefundCallback listener;
  public RefundChoiceAdapter adapter;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_refund_mode_selection;
  }

  /**
   * Single handler for the three bound clicks, chosen by view id: the close icon pops the back
   * stack, the proceed text cancels with the chosen mode, and the FAQ text opens its page.
   */
  @OnClick({R.id.ivClose, R.id.tvCancelOrder, R.id.tvFAQ})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivClose: {
        NavigationManager.instance.popBackStack();
        break;
      }
      case R.id.tvCancelOrder: {
        RefundChoices.RefundOption selectedOption = null;
        // Takes the first option whose selected flag is set; if none is set, a toast asks the user
        // to choose instead of cancelling.
        for (RefundChoices.RefundOption option : choices.getHeader()) {
          if (option.getSelected()) {
            selectedOption = option;
            break;
          }
        }
        if (selectedOption != null) {
          if (listener != null) {
            // The listener is the hosting orders fragment; its presenter handles the chosen mode.
            ((BaseOrdersFragment) listener).presenter.cancelItem(selectedOption);
          }
        } else {
          showToastMessage("Please select a mode of refund");
        }
        break;
      }
      case R.id.tvFAQ: {
        // Reads both the text and the target URL from the FAQ details in choices, so it depends on
        // choices having come from the arguments.
        NavigationManager.instance.openWebView(choices.getFaqDetails().getText(), choices.getFaqDetails().getTargetUrl());
        break;
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // With no arguments there is nothing to show, so the screen removes itself from the back
    // stack.
    if (getArguments() != null) {
      if (getArguments().containsKey("choices")) {
        choices = getArguments().getParcelable("choices");
        tvOptionHeader.setText(choices.getHeader2());
        tvCancelOrder.setText(choices.getProceedButtonText());
        tvFAQ.setText(choices.getFaqDetails().getText());
        // An adapter kept from an earlier view is reused without being refilled, so it keeps the
        // items it already holds; only a new adapter is filled from choices.
        if (adapter == null) {
          adapter = new RefundChoiceAdapter(this);
          adapter.setItems(choices.getHeader());
        }
        rvModes.setAdapter(adapter);
      } else if (getArguments().containsKey("cancellation_success")) {
        showCancellationSuccess(getArguments().getParcelable("cancellation_success"));
      }
    } else {
      NavigationManager.instance.popBackStack();
    }
  }

  @Override
  public void onItemSelected(int position, Object item) {
    RefundChoices.RefundOption selectedOption = (RefundChoices.RefundOption) item;
    // Rewrites every option's flag to true only when its id equals the picked one; for example,
    // picking B from A, B, C leaves A and C false and B true. The equals call throws if the picked
    // option's id is null.
    for (RefundChoices.RefundOption option : choices.getHeader()) {
      option.setSelected(selectedOption.getId().equals(option.getId()));
    }
    // Hands the same list back to the adapter so it shows the updated flags.
    adapter.setItems(choices.getHeader());
  }

  public void showCancellationSuccess(CancellationResult result) {
    nsvRefund.setVisibility(View.GONE);
    // A ViewStub has a parent only until it is inflated, so the success content is inflated and
    // filled on the first call only; later calls just show it again.
    if (vsSuccess.getParent() != null) {
      final EmptyViewStub emptyViewStub = new EmptyViewStub(vsSuccess.inflate());
      emptyViewStub.tvEmptyTitle.setText(result.getTitle());
      // The message is HTML and is shown as styled text.
      emptyViewStub.tvEmptyMessage.setText(Html.fromHtml(result.getMessage()));
      // The logo is hidden when the image URL is null or empty.
      if (TextUtils.isEmpty(result.getImageUrl()))
        emptyViewStub.imvEmptyLogo.setVisibility(View.GONE);
      else {
        emptyViewStub.imvEmptyLogo.setVisibility(View.VISIBLE);
        IntentHelper.loadImage(emptyViewStub.imvEmptyLogo, result.getImageUrl());
      }
      emptyViewStub.tvEmptyButton.setText(result.getButtonText());
      emptyViewStub.tvEmptyButton.setOnClickListener(new CartFragmentClickListener2(this, 11));
    }
    vsSuccess.setVisibility(View.VISIBLE);
  }

  public interface RefundCallback {
  }
}
