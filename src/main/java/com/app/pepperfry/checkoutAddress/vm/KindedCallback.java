/*
 * Puts two callbacks on one object. accept either refetches addresses or finishes a write-to-us
 * query submit, depending on kind, and e() dials the order status call number. target and arg are
 * cast separately in each branch, so each instance must be built with the objects its use expects.
 */
package com.app.pepperfry.checkoutAddress.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.writetous.query.models.QueryResponseModel;

/**
 * Only c reads kind. e ignores it and always casts target to PostPaymentCheckoutModel and arg to
 * OrderStatusRdFragment.
 */
public final class KindedCallback implements io.reactivex.functions.Consumer, com.fueled.snippety.core.a_2.e {
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override public final void accept(Object arg0) {
        switch (kind) {
      case 0: {
        AddressViewModel viewModel = (AddressViewModel) target;
        String type = (String) arg;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        // The emitted value is ignored; only the address type captured at construction drives the
        // refetch.
        viewModel.fetchAddressByFlow(viewModel.flow, type);
        return;
      }
      default: {
        KBaseVM viewModel = (WriteToUsQueryViewModel) target;
        MutableLiveData submitSuccess = (MutableLiveData) arg;
        QueryResponseModel response = (QueryResponseModel) arg0;
        viewModel.getLoadingState().postValue(Boolean.FALSE);
        QueryResponseModel.Data data = response.getData();
        // A response without data posts null, so the submit observer is still notified.
        submitSuccess.postValue(data == null ? null : data.getMessage());
        return;
      }
    }
    }

    @Override public final void e() {
        PostPaymentCheckoutModel model = (PostPaymentCheckoutModel) target;
        OrderStatusRdFragment fragment = (OrderStatusRdFragment) arg;
        String number = model.getCallNumber();
        // No dial is attempted when the model has no call number.
        if (number != null) {
            fragment.dialNumber(number);
        }
    }

    public KindedCallback(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
