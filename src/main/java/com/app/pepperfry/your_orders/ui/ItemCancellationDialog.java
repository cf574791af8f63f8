/*
 * Shows a cancellation dialog built from a CancellationDialog model passed as the "model"
 * argument. onViewCreated fills the header, the HTML note, an optional consent checkbox, the
 * button labels and a reason spinner from the model's options. Two static listener classes write
 * back into the dialog: picking a spinner row stores the matching CancellationReason in
 * selectedReason, and toggling the checkbox clears the red consent highlight. onViewClicked closes
 * the dialog on No. On Yes it requires a reason and, when the model's agreed flag is set, a
 * checked box, then hands the reason to the presenter of the callback.
 */
package com.app.pepperfry.your_orders.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;


import com.app.pepperfry.R;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfCheckBox;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.your_orders.base.BaseOrdersFragment;
import com.app.pepperfry.your_orders.base.OrdersPresenter;
import com.app.pepperfry.your_orders.base.OrdersView;
import com.app.pepperfry.your_orders.models.cancellation.CancellationDialog;
import com.app.pepperfry.your_orders.models.cancellation.CancellationDialog.CancellationReason;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class ItemCancellationDialog extends BaseFragment {

    @BindView(R.id.tvCancelItemHeader)
    public PfTextView tvCancelItemHeader;
    @BindView(R.id.tilCancelReason)
    public TextInputLayout tilCancelReason;
    @BindView(R.id.msCancelReason)
    public MaterialSpinner msCancelReason;
    @BindView(R.id.tvCancelItemNote)
    public PfTextView tvCancelItemNote;
    @BindView(R.id.cbConsent)
    public PfCheckBox cbConsent;
    @BindView(R.id.flConsent)
    public FrameLayout flConsent;
    @BindView(R.id.tvCancelYes)
    public PfButton btnCancelYes;
    @BindView(R.id.tvCancelNo)
    public PfButton btnCancelNo;

    /**
     * Read from the arguments in onViewCreated; when it stays null the dialog dismisses before any
     * view is filled.
     */
    public CancellationDialog item;
    /**
     * Must be a BaseOrdersFragment, because Yes casts it to reach its presenter; while it is null,
     * a valid Yes does nothing at all, not even dismiss.
     */
    public CancellationCallback callback;
    /**
     * Stays null until a spinner row is clicked, and Yes refuses to proceed while it is null.
     */
    public CancellationReason selectedReason;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_item_cancellation;
    }

    /**
     * Both buttons share this handler, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.tvCancelNo, R.id.tvCancelYes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancelNo:
                dismiss();
                break;
            case R.id.tvCancelYes:
                // Checks run in order, so with no reason and no consent only the toast appears;
                // the consent highlight waits until a reason is chosen.
                if (selectedReason == null) {
                    Toast.makeText(getContext(), R.string.please_select_reason_can, Toast.LENGTH_SHORT).show();
                } else if (item.agreed && !cbConsent.isChecked()) {
                    flConsent.setBackgroundColor(ContextCompat.getColor(getContext(),
                            R.color.error_item_cancellation_checkbox));
                } else {
                    if (callback != null) {
                        dismiss();
                        // The callback is the orders screen; the chosen reason goes to its presenter
                        OrdersPresenter presenter = ((BaseOrdersFragment) callback).presenter;
                        presenter.cancellationReason = selectedReason;
                        // An order that skips refund choices cancels at once. Otherwise the refund
                        // mode is chosen first.
                        if (presenter.selectedOrder.isSkipRefundChoices()) {
                            presenter.cancelItem(null);
                        } else {
                            ((OrdersView) presenter.view).showRefundModeSelection(presenter.cancelItemWidgetResponse.getRefundChoices());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the fragment is shown outside a dialog, getDialog() is null and this step is
        // skipped; the title feature is requested before super.onCreateView builds the content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments item stays null, so the check below also dismisses and returns.
        if (getArguments() != null) {
            item = (CancellationDialog) getArguments().getParcelable("model");
        } else {
            dismiss();
        }

        if (item == null) {
            dismiss();
            return;
        }

        tvCancelItemHeader.setText(item.getHeader());
        tvCancelItemNote.setText(Html.fromHtml(item.getNote()));

        // agreed drives both this row's visibility and the consent check in onViewClicked.
        if (item.agreed) {
            flConsent.setVisibility(View.VISIBLE);
            cbConsent.setText(item.getWalletConsent());
        } else {
            flConsent.setVisibility(View.GONE);
        }

        btnCancelYes.setText(item.getConsentLabels().getYes());
        btnCancelNo.setText(item.getConsentLabels().getNo());

        msCancelReason.setHint(R.string.select_reason_of_cancellation);
        // Names are added in the same order as item.getOptions(), so a spinner position indexes
        // straight back into that list; for options [A, B, C], tapping row 1 selects B.
        List<String> reasons = new ArrayList<>();
        for (CancellationReason reason : item.getOptions()) {
            reasons.add(reason.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_dropdown,
                reasons);
        msCancelReason.setAdapter(adapter);
        msCancelReason.setOnItemClickListener(new ReasonItemClickListener(this));
        cbConsent.setOnCheckedChangeListener(new ConsentCheckedListener(this));
    }

    /**
     * Declares no methods; onViewClicked relies on the implementer being a BaseOrdersFragment.
     */
    public interface CancellationCallback {
    }

    private static class ConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {

        @NonNull
        private final ItemCancellationDialog target;

        ConsentCheckedListener(@NonNull ItemCancellationDialog target) {
            this.target = target;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Any toggle, checked or unchecked, resets the background to white, clearing the error
            // color.
            target.flConsent.setBackgroundColor(target.getResources().getColor(R.color.white));
        }
    }

    private static class ReasonItemClickListener implements AdapterView.OnItemClickListener {

        @NonNull
        private final ItemCancellationDialog target;

        ReasonItemClickListener(@NonNull ItemCancellationDialog target) {
            this.target = target;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Relies on the adapter list built in onViewCreated keeping the order of getOptions().
            target.selectedReason = target.item.getOptions().get(position);
        }
    }
}
