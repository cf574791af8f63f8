/*
 * Packs several unrelated Rx callbacks into one class, with kind choosing how first and second are
 * cast and which branch runs. As a Function it either merges a deal block into a list of home
 * sections or fills the write-to-us screen state for a verified order. As a Consumer it posts
 * either a reorder result or the URL from a location response to a LiveData. An instance must be
 * used through the method whose branch matches its kind, since the other method casts the fields
 * to other types.
 */
package com.app.pepperfry.checkoutNew;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutNew.orderstatus.model.RetryOrderResponseModel;
import com.app.pepperfry.homeRd.models.HomeDealBlockModel;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.vm.HomeViewModel;
import com.app.pepperfry.omnichannel.forms.getlocation.GetLocationViewModel;
import com.app.pepperfry.omnichannel.forms.getlocation.models.GetLocationResponseModel;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;

import java.util.Iterator;
import java.util.List;

public final class MultiActionCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Picks the branch in both apply and accept, and so fixes which runtime types first and second
     * must hold.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the location callback with kind 2, which accept handles in its default branch; the
     * view model goes in second and the result LiveData in first, the slots that branch reads them
     * from.
     */
    public MultiActionCallback(GetLocationViewModel viewModel, MutableLiveData result) {
        this.kind = 2;
        this.second = viewModel;
        this.first = result;
    }

    @Override
    public final Object apply(Object obj) {
        Object result = null;
        int i = this.kind;
        switch (i) {
            case 1:
                HomeViewModel homeViewModel = (HomeViewModel) this.first;
                List<HomeSection> sections = (List) this.second;
                List dealBlocks = (List) obj;
                ch.qos.logback.core.net.ssl.b.j(homeViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(sections, "$mutableList");
                ch.qos.logback.core.net.ssl.b.j(dealBlocks, "it");
                // getOrNull gives null for an empty list, and then sections is returned untouched;
                // only the first deal block is used.
                HomeDealBlockModel homeDealBlockModel = (HomeDealBlockModel) kotlin.collections.CollectionsKt.getOrNull(dealBlocks, 0);
                if (homeDealBlockModel != null) {
                    // Type id 104 is what the search below matches on, so a block added by an
                    // earlier run is found and replaced rather than added again.
                    homeDealBlockModel.sectionTypeId = 104;
                    homeDealBlockModel.name = "Shop What The Fry Deals";
                    homeDealBlockModel.type = 2;
                    // Look for the single existing deal block; none or more than one yields null
                    Iterator iterator = sections.iterator();
                    int found = 0;
                    HomeSection homeSection = null;
                    while (true) {
                        if (iterator.hasNext()) {
                            HomeSection section = (HomeSection) iterator.next();
                            if ((section instanceof HomeDealBlockModel) && ((HomeDealBlockModel) section).sectionTypeId == 104) {
                                if (found != 0) {
                                    homeSection = null;
                                    break;
                                }
                                found = 1;
                                homeSection = section;
                            }
                        } else {
                            if (found == 0) {
                                homeSection = null;
                            }
                            break;
                        }
                    }
                    HomeSection match = homeSection;
                    // Unit only marks that a replacement happened, so the insert below is skipped.
                    if (match != null) {
                        sections.set(sections.indexOf(match), homeDealBlockModel);
                        result = kotlin.Unit.INSTANCE;
                    }
                    if (result == null) {
                        // With no single match the block goes in at index 4: sections [a,b,c,d,e]
                        // become [a,b,c,d,deal,e]. Two existing deal blocks also land here and a
                        // third is added, and a list of fewer than four sections makes List.add
                        // throw IndexOutOfBoundsException.
                        sections.add(4, homeDealBlockModel);
                    }
                }
                return sections;
            case 2:
            default:
                // Kinds 0 and 2 are accept's. The event-store lookup that stood here repeats the
                // transport runtime's SQLiteEventStore, which runs its own.
                return null;
            case 3:
                WriteToUsQueryViewModel writeToUsQueryViewModel = (WriteToUsQueryViewModel) this.first;
                String orderId = (String) this.second;
                List productList = (List) obj;
                ch.qos.logback.core.net.ssl.b.j(writeToUsQueryViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(orderId, "$orderId");
                ch.qos.logback.core.net.ssl.b.j(productList, "it");
                // The current screen-state object is changed in place and returned, not posted;
                // with no value yet the branch returns null.
                QueryReasonScreenState state = writeToUsQueryViewModel.getScreenState().getValue();
                if (state != null) {
                    state.orderId = orderId;
                    // An empty product list gives showProduct false, and the selected product and
                    // SKU are reset to empty strings so a previous order's choice does not carry
                    // over.
                    state.showProduct = !productList.isEmpty();
                    state.selectedProduct = "";
                    state.selectedProductSKUID = "";
                    state.products = productList;
                    state.isOrderIdVerified = true;
                    result = state;
                }
                return result;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MutableLiveData reOrderLiveData = (MutableLiveData) this.first;
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.second;
                // The reorder call answers in its envelope; the reorder is its data.
                RetryOrderResponseModel response = (RetryOrderResponseModel) ((com.app.pepperfry.kbase.networking.RemoteResponse) obj).getData();
                ch.qos.logback.core.net.ssl.b.j(reOrderLiveData, "$reOrderLD");
                ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
                // postValue hands the value to the main thread, so this may run on a scheduler
                // thread; if several posts arrive before the main thread runs, only the last is
                // delivered.
                reOrderLiveData.postValue(response);
                androidx.core.content.res.f.n(checkoutViewModel.getLoadingState());
                return;
            default:
                // Every kind other than 0 reaches this branch, so first must be a MutableLiveData
                // and second a GetLocationViewModel; only the URL of the response is posted.
                GetLocationViewModel getLocationViewModel = (GetLocationViewModel) this.second;
                MutableLiveData resultLiveData = (MutableLiveData) this.first;
                GetLocationResponseModel locationResponse = (GetLocationResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(getLocationViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(resultLiveData, "$result");
                androidx.core.content.res.f.n(getLocationViewModel.getLoadingState());
                resultLiveData.postValue(locationResponse.getUrl());
                return;
        }
    }
}
