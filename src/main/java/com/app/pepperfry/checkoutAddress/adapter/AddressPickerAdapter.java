/*
 * Binds a list of shipping or billing addresses into RecyclerView rows and sends each row's clicks
 * back to an AddressActionListener. The caller first passes the list with the chosen entity id,
 * flow type, key type and last shipping and billing ids through submitAddresses. onBindViewHolder
 * then reads those shared fields for every row to pick its label, check its radio button and
 * decide which controls show. Clicks go to small listener objects such as DelegateClickListener
 * and SwitchClickListener, which call back into the holder, the binding or this adapter.
 * selectedPosition marks the one row whose option layout is open.
 */
package com.app.pepperfry.checkoutAddress.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.LayoutWhatsappPromotionBinding;
import com.app.pepperfry.databinding.PaymentMethodBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.play.core.appupdate.q;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;
import android.view.LayoutInflater;

public final class AddressPickerAdapter extends ListAdapter {
   public final AddressActionListener interaction;
   /**
    * Entity id of the chosen address; a row's radio button is checked when its own entity id
    * passes the check against this value.
    */
   public String entityId;
   public String flowType;
   /**
    * Key type string. "0" and "1" change row 0's label. "0" also controls the badge on row 1, the
    * helper section, the opt-in listener and the pincode warning.
    */
   public String keyType;
   public String lastShippingId;
   public String lastBillingId;
   /**
    * Adapter position of the row whose option layout is visible; -1 matches no bound row, so every
    * option layout stays hidden.
    */
   public int selectedPosition;

   public AddressPickerAdapter(AddressActionListener interaction) {
      super(new AddressPickerAdapter.AddressDiffCallback());
      this.interaction = interaction;
      this.entityId = "";
      this.flowType = "";
      this.keyType = "";
      this.lastShippingId = "";
      this.lastBillingId = "";
      this.selectedPosition = -1;
   }

   /**
    * Replaces everything shown at once. Submitting null first empties the list synchronously, so
    * the next submitList inserts the new list straight away instead of diffing it in the
    * background against the old one. The per-list fields are set before that because
    * onBindViewHolder reads them. notifyDataSetChanged rebinds every row with the new ids, and
    * selectedPosition returns to -1 so no row stays expanded.
    */
   public final void submitAddresses(List<ShippingBillingAddress> addresses, String entityId, String flowType, String keyType, String lastShippingId, String lastBillingId) {
      this.entityId = entityId;
      this.flowType = flowType;
      this.keyType = keyType;
      this.lastShippingId = lastShippingId;
      this.lastBillingId = lastBillingId;
      this.submitList((List)null);
      this.submitList(addresses != null ? kotlin.collections.CollectionsKt.toMutableList(addresses) : null);
      this.selectedPosition = -1;
      this.notifyDataSetChanged();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      AddressViewHolder holder = (AddressViewHolder) viewHolder;
      ShippingBillingAddress shipBillAddressModel = (ShippingBillingAddress) this.getItem(position);
      PaymentMethodBinding binding = holder.binding;
      String label;
      // Row 0 gets delivering_to when a last shipping id exists and keyType passes the "0" check,
      // and billing_to when keyType passes the "1" check; every other row gets other_address.
      // Example: keyType "0" with lastShippingId "42" gives delivering_to on row 0 and
      // other_address from row 1 on.
      if (KBaseExtensions.hasText(this.lastShippingId) && b.f(this.keyType, "0") && holder.getBindingAdapterPosition() == 0) {
         label = holder.itemView.getResources().getString(R.string.delivering_to);
      } else if (b.f(this.keyType, "1") && holder.getBindingAdapterPosition() == 0) {
         label = holder.itemView.getResources().getString(R.string.billing_to);
      } else {
         label = holder.itemView.getResources().getString(R.string.other_address);
      }

      binding.badgeText.setText(label);
      binding.emiText.setText(shipBillAddressModel.getName());
      binding.noteText.setText(shipBillAddressModel.getAddressTag());
      // Builds the one-line address from address, area and postal code, adding each piece only
      // when it has text.
      com.fueled.snippety.core.b addressBuilder = new com.fueled.snippety.core.b();
      if (KBaseExtensions.hasText(shipBillAddressModel.getAddress())) {
         addressBuilder.a(shipBillAddressModel.getAddress());
      }

      if (KBaseExtensions.hasText(shipBillAddressModel.getArea())) {
         addressBuilder.a(b.u(", ", shipBillAddressModel.getArea()));
      }

      if (KBaseExtensions.hasText(shipBillAddressModel.getPostalcode())) {
         addressBuilder.a(b.u(", ", shipBillAddressModel.getPostalcode()));
      }

      PfTextView addressView = binding.tvTitle;
      ViewExtensionsKt.setTextOrInvisible(addressView, addressBuilder.c().toString());
      // Only the row at selectedPosition shows its option layout.
      ViewExtensionsKt.setVisibleIf(binding.optionLayout, this.selectedPosition == holder.getBindingAdapterPosition());
      // A layout pass that ran while the option layout was hidden dropped its content's layout request, and
      // ConstraintLayout sets up its children's constraints only on such a request (else they stay 0 x 0).
      binding.optionLayout.getChildAt(0).requestLayout();
      // A recycled holder still carries the listener of the row it showed before, and setChecked
      // would fire that listener with this row's stored opt-in value, so the listener is removed
      // first.
      binding.helper.cbWhatsappOptin.setOnCheckedChangeListener(null);
      binding.helper.cbWhatsappOptin.setChecked(shipBillAddressModel.isTransactionalOptin());
      binding.discountText.setText(shipBillAddressModel.getMobile());
      // With a last shipping address the first two rows carry a label
      if (b.f(this.keyType, "0") && KBaseExtensions.hasText(this.lastShippingId)) {
         ViewExtensionsKt.setVisibleIf(binding.badgeText, holder.getBindingAdapterPosition() == 0 || holder.getBindingAdapterPosition() == 1);
      } else {
         // Without a last shipping id, or for other key types, only row 0 keeps its badge.
         ViewExtensionsKt.setVisibleIf(binding.badgeText, holder.getBindingAdapterPosition() == 0);
      }

      // The radio button only mirrors the adapter's entityId. The holder makes it non-clickable,
      // so selection changes arrive through the row click listeners.
      binding.radioButton.setChecked(b.f(this.entityId, shipBillAddressModel.getEntityId()));
      // The helper section shows on the chosen row when keyType passes the "0" check, and on the
      // only row whenever the list holds exactly one address, whatever the key type.
      ViewExtensionsKt.setVisibleIf(binding.helper.getRoot(), b.f(this.keyType, "0") && b.f(this.entityId, shipBillAddressModel.getEntityId()) || this.getItemCount() == 1);
      boolean isInUse;
      // The flag given to AddressExpandClickListener is true when this address is the last
      // shipping or last billing address, or when its status equals "1" case-sensitively;
      // otherwise it is false.
      if (!b.f(this.lastShippingId, shipBillAddressModel.getEntityId()) && !b.f(this.lastBillingId, shipBillAddressModel.getEntityId()) && !kotlin.text.StringsKt.equals(shipBillAddressModel.getStatus(), "1", false)) {
         isInUse = false;
      } else {
         isInUse = true;
      }

      binding.subtitleText.setOnClickListener(new AddressExpandClickListener(isInUse, holder, shipBillAddressModel, this));
      binding.secondaryButton.setOnClickListener(new SelectAddressClickListener(holder, shipBillAddressModel, binding, this));
      // The primary button closes this row's option layout through SwitchClickListener case 0.
      binding.primaryButton.setOnClickListener(new SwitchClickListener(binding, 0));
      // tenureText is disabled when shouldShowWarning reports a failing address. Its click goes
      // through DelegateClickListener case 0, which calls onDeleteAddress with this row's address.
      binding.tenureText.setEnabled(!holder.shouldShowWarning(shipBillAddressModel.getCountry(), shipBillAddressModel.getCountryId(), shipBillAddressModel.getPostalcode()));
      binding.tenureText.setOnClickListener(new DelegateClickListener(holder, shipBillAddressModel, 0));
      // The opt-in checkbox gets a listener only for keyType "0"; for other key types, toggling it
      // reports nothing.
      if (b.f(this.keyType, "0")) {
         binding.helper.cbWhatsappOptin.setOnCheckedChangeListener(new CheckChangeListener(binding, holder, 0));
      }

      binding.detailsLayout.setOnClickListener(new AddressCheckClickListener(this, binding, holder, shipBillAddressModel));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list_rd, parent, false);
      // Id of the view being looked up, reported if it is missing
      int missingId = R.id.btCancel;
      PfButton cancelButton = (PfButton) q.u(view, R.id.btCancel);
      if (cancelButton != null) {
         missingId = R.id.btDelete;
         PfButton deleteButton = (PfButton) q.u(view, R.id.btDelete);
         if (deleteButton != null) {
            missingId = R.id.clDelete;
            ConstraintLayout deleteLayout = (ConstraintLayout) q.u(view, R.id.clDelete);
            if (deleteLayout != null) {
               ConstraintLayout rootLayout = (ConstraintLayout) view;
               missingId = R.id.guideline;
               if ((Guideline) q.u(view, R.id.guideline) != null) {
                  missingId = R.id.layoutWhatsUpPromotion;
                  View promotionView = q.u(view, R.id.layoutWhatsUpPromotion);
                  if (promotionView != null) {
                     LayoutWhatsappPromotionBinding promotionBinding = LayoutWhatsappPromotionBinding.bind(promotionView);
                     missingId = R.id.rbClick;
                     RadioButton clickRadio = (RadioButton) q.u(view, R.id.rbClick);
                     if (clickRadio != null) {
                        missingId = R.id.separator;
                        if (q.u(view, R.id.separator) != null) {
                           missingId = R.id.tvAddress;
                           PfTextView addressText = (PfTextView) q.u(view, R.id.tvAddress);
                           if (addressText != null) {
                              missingId = R.id.tvDelete;
                              PfTextView deleteText = (PfTextView) q.u(view, R.id.tvDelete);
                              if (deleteText != null) {
                                 missingId = R.id.tvDeleteMessage;
                                 PfTextView deleteMessageText = (PfTextView) q.u(view, R.id.tvDeleteMessage);
                                 if (deleteMessageText != null) {
                                    missingId = R.id.tvDeliverCall;
                                    PfTextView deliverCallText = (PfTextView) q.u(view, R.id.tvDeliverCall);
                                    if (deliverCallText != null) {
                                       missingId = R.id.tvEdit;
                                       PfTextView editText = (PfTextView) q.u(view, R.id.tvEdit);
                                       if (editText != null) {
                                          missingId = R.id.tvName;
                                          PfTextView nameText = (PfTextView) q.u(view, R.id.tvName);
                                          if (nameText != null) {
                                             missingId = R.id.tvTag;
                                             PfTextView tagText = (PfTextView) q.u(view, R.id.tvTag);
                                             if (tagText != null) {
                                                missingId = R.id.tvTypeAddress;
                                                PfTextView typeAddressText = (PfTextView) q.u(view, R.id.tvTypeAddress);
                                                if (typeAddressText != null) {
                                                   PaymentMethodBinding itemBinding = new PaymentMethodBinding(rootLayout, cancelButton, deleteButton, deleteLayout,
                                                         rootLayout, promotionBinding, clickRadio, addressText, deleteText, deleteMessageText,
                                                         deliverCallText, editText, nameText, tagText, typeAddressText);
                                                   AddressActionListener listener = this.interaction;
                                                   return this.new AddressViewHolder(itemBinding, listener);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup above found nothing. missingId then holds that view's id: for
      // example, a layout lacking tvName reports tvName's resource name, because every lookup
      // before it succeeded.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   /**
    * Both callbacks return the same check, and DiffUtil asks areContentsTheSame only for pairs
    * that already passed areItemsTheSame, so it always answers true there. A pair either matches
    * fully or is handled as a removal plus an insertion.
    */
   public static final class AddressDiffCallback extends DiffUtil.ItemCallback {
      @Override
      public final boolean areItemsTheSame(Object obj1, Object obj2) {
         return b.f(obj1, obj2);
      }

      @Override
      public final boolean areContentsTheSame(Object oldItem, Object newItem) {
         return b.f(oldItem, newItem);
      }
   }

   /**
    * Callbacks the rows raise to the hosting screen; onDeleteAddress is reached from the tenure
    * text click through DelegateClickListener.
    */
   public interface AddressActionListener {
      void onAddNewAddress();

      void onCheckedChanged2(boolean isChecked);

      void onAddressSelected(String entityId, boolean isValid);

      void onDeleteAddress(ShippingBillingAddress address);

      void onEditAddress(ShippingBillingAddress address, boolean isChecked, int position);
   }

   public final class AddressViewHolder extends RecyclerView.ViewHolder {
      public final AddressActionListener interaction;
      public final PaymentMethodBinding binding;

      /**
       * Sets each row's starting state: the radio button cannot be clicked directly, and the
       * option layout and helper section start hidden until onBindViewHolder shows them.
       */
      public AddressViewHolder(PaymentMethodBinding binding, AddressActionListener interaction) {
         super(binding.rootView);
         this.binding = binding;
         this.interaction = interaction;
         binding.radioButton.setClickable(false);
         ViewExtensionsKt.hide(binding.optionLayout);
         ViewExtensionsKt.hide(binding.helper.getRoot());
         ViewExtensionsKt.setAutoSizeText(binding.priceText, 0, 0, 7);
      }

      // Outside flow "0", a shipping address needs a valid pincode and country India / IN
      public final boolean shouldShowWarning(String country, String countryId, String pincode) {
         boolean isMainFlow = b.f(AddressPickerAdapter.this.flowType, "0");
         boolean showWarning = false;
         if (!isMainFlow && b.f(AddressPickerAdapter.this.keyType, "0")) {
            boolean isValidIndianAddress;
            if (!KBaseExtensions.isEmptyString(pincode) && !KBaseExtensions.isEmptyString(country)
                  && !KBaseExtensions.isEmptyString(countryId) && Validator.isValidPincodeNoLeadingZero(pincode)
                  && (kotlin.text.StringsKt.equals(country == null ? null : kotlin.text.StringsKt.trim(country).toString(), "India", true)
                  && kotlin.text.StringsKt.equals(countryId != null ? kotlin.text.StringsKt.trim(countryId).toString() : null, "IN", true))) {
               isValidIndianAddress = true;
            } else {
               isValidIndianAddress = false;
            }

            if (!isValidIndianAddress) {
               showWarning = true;
            }
         }

         return showWarning;
      }
   }
}
