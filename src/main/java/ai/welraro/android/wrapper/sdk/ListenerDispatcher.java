/*
 * Routes callbacks from RxJava chains, the AndroidX activity-result API and Play services tasks to
 * one of several view models or fragments, chosen by an integer kind that is fixed at
 * construction. Each interface method switches on kind, casts target to the type that kind expects
 * and runs that kind's handler. apply either builds the list model of a product listing screen
 * from a network response or stores form details; accept posts results or errors into LiveData;
 * onActivityResult acts on location permission results; onFailure handles an OTP fragment. The
 * creator must pair each kind with a matching target type and the matching callback, or the cast
 * throws a ClassCastException.
 */
package ai.welraro.android.wrapper.sdk;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutAddress.fragment.AddressFormFragment;
import com.app.pepperfry.clip.ClipType;
import com.app.pepperfry.clip.fragment.ClipFragment;
import com.app.pepperfry.clip.models.BrandsDataModel;
import com.app.pepperfry.clip.models.CategoryDataModel;
import com.app.pepperfry.clip.models.ClipMainModel;
import com.app.pepperfry.clip.models.DealDataModel;
import com.app.pepperfry.clip.models.PageTypeUrl;
import com.app.pepperfry.clip.models.PopularFilterModel;
import com.app.pepperfry.clip.models.ClipBanner;
import com.app.pepperfry.clip.models.SearchTextModel;
import com.app.pepperfry.clip.models.SelectedCategoryModel;
import com.app.pepperfry.clip.models.StaticDataModel;
import com.app.pepperfry.clip.models.SubCategoryDataModel;
import com.app.pepperfry.clip.models.SubCategoryItemModel;
import com.app.pepperfry.clip.models.DealBlocksModel;
import com.app.pepperfry.clip.models.FilterMainModel;
import com.app.pepperfry.clip.models.FilterModel;
import com.app.pepperfry.clip.models.FilterRequestModel;
import com.app.pepperfry.clip.models.HomeAppDealImageModel;
import com.app.pepperfry.clip.models.MicrositeData;
import com.app.pepperfry.clip.vm.ClipViewModel;
import com.app.pepperfry.clip.vm.PrimaryFlagComparator;
import com.app.pepperfry.clip.vm.SecondaryFlagComparator;
import com.app.pepperfry.common.util.LocationHelper;
import com.app.pepperfry.data.models.parse.CatDescentModel;
import com.app.pepperfry.giftcard.model.GiftCardBalanceModel;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.home.department.vm.DepartmentViewModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.networking.ResponseStatus;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.FreeConsultationDetailsViewModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcDetailsResponseModel;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationViewModel;
import com.app.pepperfry.pepperfry_social.SocialViewModel;
import com.app.pepperfry.pepperfry_social.model.PfSocialModel;
import com.app.pepperfry.review.ReviewViewModel;
import com.app.pepperfry.review.model.ReviewResponseModel;
import com.app.pepperfry.trackyourorder.milestone.models.MilestoneResponse;
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModel;
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.OtpValidationFragment;
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.your_orders.models.TOMilestoneResponseModel;
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel;
import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * One object can serve as an RxJava Function or Consumer, an ActivityResultCallback or a task
 * OnFailureListener. Because the interfaces are raw, every argument arrives as Object, and each
 * case casts it to the type its kind expects.
 */
public final class ListenerDispatcher implements ActivityResultCallback, Function, Consumer, OnFailureListener {
    /**
     * The view model or fragment a handler acts on; each case casts it to its own type, so its
     * runtime class must match kind.
     */
    public final Object target;
    /**
     * Selects the handler in every callback method; it is final, so an instance keeps one
     * behaviour for life.
     */
    public final int kind;

    /**
     * Only stores the two values; nothing is checked here, so a wrong pairing of obj and i2 fails
     * only when a callback runs.
     */
    public ListenerDispatcher(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    /**
     * Used as an RxJava mapping step: the returned object goes downstream in place of the input.
     */
    @Override
    public Object apply(Object obj) {
        // Kinds other than 2 and 5 answer null.
        switch (this.kind) {
            // Turns one page of a listing response into the list model shown on screen. It first
            // makes sure the applied filters hold the page's own category or brand filter. It then
            // builds the rows for a first page, or appends products to the model already held for
            // a later page. Finally it adds footer rows once the last page is reached.
            case 2: {
                ClipViewModel clipViewModel = (ClipViewModel) this.target;
                RemoteResponseV2 response = (RemoteResponseV2) obj;
                ch.qos.logback.core.net.ssl.b.j(clipViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(response, "it");
                // The filter seeding below runs only when the response carries a page type URL;
                // the list building after it runs either way.
                PageTypeUrl pageTypeUrl = response.getPageTypeUrl();
                if (pageTypeUrl != null) {
                    ClipMainModel data = (ClipMainModel) response.getData();
                    // SEARCH_CLIP falls to default here, so search pages never get a filter added
                    // from the URL.
                    switch (clipViewModel.clipType) {
                        case CATEGORY_CLIP: {
                            // The only "cat_id" filter, or null when there is none or more than one.
                            Iterator<FilterRequestModel> it = clipViewModel.getAppliedFilters().iterator();
                            // found turns true at the first matching entry. A second match falls
                            // through to the reset below, so single is left non-null only when
                            // exactly one entry matches.
                            boolean found = false;
                            FilterRequestModel single = null;
                            while (true) {
                                if (it.hasNext()) {
                                    FilterRequestModel next = it.next();
                                    if (!ch.qos.logback.core.net.ssl.b.f(next.getField(), "cat_id")) {
                                        continue;
                                    }
                                    if (!found) {
                                        single = next;
                                        found = true;
                                        continue;
                                    }
                                } else if (found) {
                                    break;
                                }
                                single = null;
                                break;
                            }
                            // No single cat_id filter exists (none, or more than one), so one is
                            // built from the response and inserted at index 0, ahead of the user's
                            // filters. With two cat_id entries already present, a third is added.
                            if (single == null) {
                                // isMicrosite is only set on this path; when exactly one cat_id
                                // filter already exists, it keeps whatever value an earlier call
                                // left.
                                if (ch.qos.logback.core.net.ssl.b.f(pageTypeUrl.getPageType(), "MICROSITE")) {
                                    clipViewModel.isMicrosite = true;
                                    if (data == null) {
                                        break;
                                    }
                                    // For a microsite page the category comes from the deepest
                                    // entry of the category path, not the URL id. If the data,
                                    // path or last entry is null, no filter is added and
                                    // isMicrosite still stays true.
                                    List<CatDescentModel> catDescent = data.getCategoryPath();
                                    if (catDescent == null) {
                                        break;
                                    }
                                    CatDescentModel catDescentModel = kotlin.collections.CollectionsKt.lastOrNull(catDescent);
                                    if (catDescentModel == null) {
                                        break;
                                    }
                                    // The filter has field "cat_id", the value 0, the operator
                                    // "equals" and a one-item list holding the id as a string.
                                    clipViewModel.getAppliedFilters().add(0, new FilterRequestModel("cat_id", Integer.valueOf(0), "equals", kotlin.collections.CollectionsKt.listOf(String.valueOf(catDescentModel.getEntityId()))));
                                    break;
                                }
                                // Any page type other than "MICROSITE" takes its category id
                                // directly from the page type URL.
                                clipViewModel.isMicrosite = false;
                                clipViewModel.getAppliedFilters().add(0, new FilterRequestModel("cat_id", Integer.valueOf(0), "equals", kotlin.collections.CollectionsKt.listOf(String.valueOf(pageTypeUrl.getId()))));
                            }
                            break;
                        }
                        case BRAND_CLIP: {
                            // The only "brandsname" filter, or null when there is none or more than one.
                            Iterator<FilterRequestModel> it = clipViewModel.getAppliedFilters().iterator();
                            boolean found = false;
                            FilterRequestModel single = null;
                            while (true) {
                                if (it.hasNext()) {
                                    FilterRequestModel next = it.next();
                                    if (!ch.qos.logback.core.net.ssl.b.f(next.getField(), "brandsname")) {
                                        continue;
                                    }
                                    if (!found) {
                                        single = next;
                                        found = true;
                                        continue;
                                    }
                                } else if (found) {
                                    break;
                                }
                                single = null;
                                break;
                            }
                            // As with categories, a brandsname filter is inserted at index 0
                            // unless exactly one already exists.
                            if (single == null) {
                                clipViewModel.getAppliedFilters().add(0, new FilterRequestModel("brandsname", Integer.valueOf(0), "equals", kotlin.collections.CollectionsKt.listOf(String.valueOf(pageTypeUrl.getBrandsName()))));
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Read again here because this part runs even when pageTypeUrl was null and the
                // block above was skipped.
                ClipMainModel newData = (ClipMainModel) response.getData();
                ClipMainModel result;
                // A response without data makes apply return null, and the current list model is
                // left untouched.
                if (newData == null) {
                    result = null;
                } else {
                    // A null LiveData field is treated as an error: throw null raises a
                    // NullPointerException right after the call above.
                    LiveData clipMainModel = clipViewModel.clipMainModel;
                    if (clipMainModel == null) {
                        ch.qos.logback.core.net.ssl.b.w("clipMainModel");
                        throw null;
                    }
                    // The current value tells first page from later page: null means no list
                    // exists yet, so newData becomes the new model; otherwise only products are
                    // appended.
                    result = (ClipMainModel) clipMainModel.getValue();
                    if (result == null) {
                        // Microsite data, when present, is always the first row. hasMicrosite is
                        // passed on to the category rows below.
                        MicrositeData micrositeData = newData.getMicrositeData();
                        boolean hasMicrosite;
                        if (micrositeData == null) {
                            hasMicrosite = false;
                        } else {
                            newData.items.add(micrositeData);
                            hasMicrosite = true;
                        }
                        // The starting sub category is picked once. Once a value other than -1 is
                        // stored, later first-page builds reuse it. A result of -1 leaves the
                        // search to run again next time.
                        if (clipViewModel.getSelectedIndex() == -1) {
                            ArrayList<SubCategoryDataModel> subCategories = newData.getSubCategoryData();
                            List<CatDescentModel> catDescent = newData.getCategoryPath();
                            String lastCategoryId;
                            // Category clips never use lastCategoryId, so it stays null for them;
                            // brand and search clips take it from the last entry of the category
                            // path.
                            if (catDescent != null && !catDescent.isEmpty() && clipViewModel.clipType != ClipType.CATEGORY_CLIP) {
                                lastCategoryId = catDescent.get(catDescent.size() - 1).getEntityId();
                            } else {
                                lastCategoryId = null;
                            }
                            int position;
                            // Index of the sub category to start from; the last one when no match is found.
                            positionSearch:
                            switch (clipViewModel.clipType) {
                                // For category clips the start is 0 on a microsite; otherwise it
                                // is the first sub category whose matching item is level 1 and
                                // named "ALL" in any case. With no sub categories the result is
                                // -1.
                                case CATEGORY_CLIP: {
                                    if (subCategories == null || subCategories.isEmpty()) {
                                        position = -1;
                                        break;
                                    }
                                    if (clipViewModel.isMicrosite) {
                                        position = 0;
                                        break;
                                    }
                                    int count = subCategories.size();
                                    // The loop counter is also the result: the labelled break
                                    // leaves position at the match.
                                    for (position = 0; position < count; position++) {
                                        ArrayList<SubCategoryItemModel> items = subCategories.get(position).getData();
                                        if (items != null) {
                                            // The item is looked up at the same index as its sub
                                            // category, so sub category 2 is tested on its third
                                            // item. For example, with 3 sub categories where only
                                            // the second one's item 1 is level 1 and named "All",
                                            // position ends at 1.
                                            SubCategoryItemModel item = kotlin.collections.CollectionsKt.getOrNull(items, position);
                                            if (item != null && item.getLevel() == 1) {
                                                SubCategoryItemModel sameItem = kotlin.collections.CollectionsKt.getOrNull(items, position);
                                                if (kotlin.text.StringsKt.equals(sameItem == null ? null : sameItem.getName(), "ALL", true)) {
                                                    break positionSearch;
                                                }
                                            }
                                        }
                                    }
                                    // No match found, so the last sub category is used; with 4 sub
                                    // categories this gives 3.
                                    position = subCategories.size() - 1;
                                    break;
                                }
                                // For brand clips the start is the first sub category whose
                                // same-index item has the category id from the path and is not
                                // named "ALL". The result is -1 when there are no sub categories
                                // or isEmptyText holds for lastCategoryId.
                                case BRAND_CLIP:
                                    if (subCategories != null && !subCategories.isEmpty() && !KBaseExtensions.isEmptyText(lastCategoryId)) {
                                        int count = subCategories.size();
                                        for (position = 0; position < count; position++) {
                                            ArrayList<SubCategoryItemModel> items = subCategories.get(position).getData();
                                            if (items != null) {
                                                SubCategoryItemModel item = kotlin.collections.CollectionsKt.getOrNull(items, position);
                                                if (ch.qos.logback.core.net.ssl.b.f(item == null ? null : item.getCategoryId(), lastCategoryId)) {
                                                    SubCategoryItemModel sameItem = kotlin.collections.CollectionsKt.getOrNull(items, position);
                                                    if (!kotlin.text.StringsKt.equals(sameItem == null ? null : sameItem.getName(), "ALL", true)) {
                                                        break positionSearch;
                                                    }
                                                }
                                            }
                                        }
                                        // Falls back to the last index when no item matched.
                                        position = subCategories.size() - 1;
                                        break;
                                    }
                                    position = -1;
                                    break;
                                // Search clips match only on the category id, with no check on the
                                // item name; the fallbacks are the same as for brands.
                                case SEARCH_CLIP:
                                    if (subCategories != null && !subCategories.isEmpty() && !KBaseExtensions.isEmptyText(lastCategoryId)) {
                                        int count = subCategories.size();
                                        for (position = 0; position < count; position++) {
                                            ArrayList<SubCategoryItemModel> items = subCategories.get(position).getData();
                                            if (items != null) {
                                                SubCategoryItemModel item = kotlin.collections.CollectionsKt.getOrNull(items, position);
                                                if (ch.qos.logback.core.net.ssl.b.f(item == null ? null : item.getCategoryId(), lastCategoryId)) {
                                                    break positionSearch;
                                                }
                                            }
                                        }
                                        position = subCategories.size() - 1;
                                        break;
                                    }
                                    position = -1;
                                    break;
                                // Any clip type other than the three handled raises
                                // NoWhenBranchMatchedException.
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            clipViewModel.setSelectedIndex(position);
                        }
                        // One SelectedCategoryModel row is added for each sub category from the
                        // selected index to the end. For example, a selected index of 1 with 3 sub
                        // categories adds rows for 1 and 2. Sub categories with null data are
                        // skipped.
                        if (clipViewModel.getSelectedIndex() != -1) {
                            ArrayList<SubCategoryDataModel> subCategories = newData.getSubCategoryData();
                            if (subCategories != null) {
                                int size = subCategories.size();
                                // The stored index may come from an earlier page with a different
                                // number of sub categories; an index at or past size simply adds
                                // no rows.
                                for (int index = clipViewModel.getSelectedIndex(); index < size; index++) {
                                    SubCategoryDataModel subCategoryDataModel = kotlin.collections.CollectionsKt.getOrNull(subCategories, index);
                                    if (subCategoryDataModel != null) {
                                        ArrayList<SubCategoryItemModel> items = subCategoryDataModel.getData();
                                        if (items != null) {
                                            newData.items.add(new SelectedCategoryModel(items, ClipFragment.FACTORY.isExpanded(), hasMicrosite));
                                        }
                                    }
                                }
                            }
                            // Records how many rows come before the products: microsite data plus
                            // category rows at this point.
                            clipViewModel.setPreviousIndex(newData.items.size());
                        }
                        // The search text row is added only on search clips that have non-empty
                        // text and at least one product; it carries the spellcheck text as well.
                        if (clipViewModel.clipType == ClipType.SEARCH_CLIP && KBaseExtensions.isNotNullOrEmpty(clipViewModel.getText()) && !newData.getProductData().isEmpty()) {
                            newData.items.add(new SearchTextModel(clipViewModel.getText(), newData.getSpellcheckSearchText()));
                        }
                        // Products are appended in order, with extra rows placed just before
                        // products 0, 2, 6, 12 and 20. A page with 5 products gets the deal row,
                        // the promo card and no popular filters. Rows for positions the page never
                        // reaches are not added.
                        int productCount = newData.getProductData().size();
                        for (int position = 0; position < productCount; position++) {
                            // Before the first product comes the first deal, but only when that
                            // deal has a non-empty list of deal blocks.
                            if (position == 0) {
                                ArrayList<DealDataModel> deals = newData.getDealData();
                                if (deals != null) {
                                    DealDataModel firstDeal = kotlin.collections.CollectionsKt.getOrNull(deals, 0);
                                    if (firstDeal != null) {
                                        ArrayList<DealBlocksModel> dealBlocks = firstDeal.getDealBlocks();
                                        if (dealBlocks != null && KBaseExtensions.isNotEmptyList(dealBlocks)) {
                                            // Fetched again from the list, which is the same entry
                                            // as firstDeal above.
                                            Object dealObject = newData.getDealData().get(0);
                                            ch.qos.logback.core.net.ssl.b.i(dealObject, "newData.dealDataModel[0]");
                                            DealDataModel dealDataModel = (DealDataModel) dealObject;
                                            ArrayList<HomeAppDealImageModel> dealImages = dealDataModel.getVgHomeAppDealImage();
                                            if (dealImages != null) {
                                                HomeAppDealImageModel dealImage = kotlin.collections.CollectionsKt.getOrNull(dealImages, 0);
                                                if (dealImage != null) {
                                                    String title;
                                                    // The first deal image is labelled with the category
                                                    // name for category and search clips, or with the
                                                    // brand name for brand clips. A missing model or
                                                    // name gives "".
                                                    switch (clipViewModel.clipType) {
                                                        case CATEGORY_CLIP: {
                                                            CategoryDataModel categoryData = newData.getCategoryData();
                                                            if (categoryData == null) {
                                                                title = "";
                                                                break;
                                                            }
                                                            title = categoryData.getName();
                                                            if (title == null) {
                                                                title = "";
                                                            }
                                                            break;
                                                        }
                                                        case BRAND_CLIP: {
                                                            BrandsDataModel brandData = newData.getBrandsData();
                                                            if (brandData == null) {
                                                                title = "";
                                                                break;
                                                            }
                                                            title = brandData.getBrandsName();
                                                            if (title == null) {
                                                                title = "";
                                                            }
                                                            break;
                                                        }
                                                        case SEARCH_CLIP: {
                                                            CategoryDataModel categoryData = newData.getCategoryData();
                                                            if (categoryData == null) {
                                                                title = "";
                                                                break;
                                                            }
                                                            title = categoryData.getName();
                                                            if (title == null) {
                                                                title = "";
                                                            }
                                                            break;
                                                        }
                                                        default:
                                                            throw new NoWhenBranchMatchedException();
                                                    }
                                                    // Written onto the image object itself, so the label
                                                    // travels with the deal row added below.
                                                    dealImage.category = title;
                                                }
                                            }
                                            // The deal row is added even when it has no image list
                                            // or first image; only the label is skipped in that
                                            // case.
                                            newData.items.add(dealDataModel);
                                        }
                                    }
                                }
                            } else if (position == 2) {
                                // Before the third product a promo card is added; it gets the
                                // banner's mobile image URL when a banner value is present, and no
                                // URL otherwise.
                                StaticDataModel staticDataModel = new StaticDataModel("promo_card");
                                if (clipViewModel.getBanner().getValue() != null) {
                                    ClipBanner promoDataModel = clipViewModel.getBanner().getValue();
                                    staticDataModel.setImageUrl(promoDataModel == null ? null : promoDataModel.getMobile());
                                }
                                newData.items.add(staticDataModel);
                            } else if (position == 6) {
                                // Before the seventh product, up to two filters are offered as
                                // popular filters. A filter must not be of type "Radio" or "Range"
                                // and must not have the excluded key. None of its values may
                                // report a count of exactly 0; a null count does not exclude it.
                                Iterable<FilterMainModel> filters = newData.getFilters();
                                Iterable popularFilters;
                                if (filters == null) {
                                    popularFilters = null;
                                } else {
                                    // The filters that pass, kept in their original order; take(…,
                                    // 2) then keeps the first two of them.
                                    ArrayList<FilterMainModel> eligible = new ArrayList<>();
                                    for (FilterMainModel filterMainModel : filters) {
                                        boolean include;
                                        // Filters of the two excluded types, or with the excluded
                                        // key, are dropped before their values are looked at.
                                        if (!ch.qos.logback.core.net.ssl.b.f(filterMainModel.getType(), "Radio")
                                                && !ch.qos.logback.core.net.ssl.b.f(filterMainModel.getType(), "Range")
                                                && !ch.qos.logback.core.net.ssl.b.f(filterMainModel.getKey(), "attr_select_pepperfry_assured")) {
                                            List<FilterModel> values = filterMainModel.getData();
                                            int emptyValueCount;
                                            if (values == null) {
                                                emptyValueCount = 0;
                                            } else {
                                                ArrayList<FilterModel> emptyValues = new ArrayList<>();
                                                for (FilterModel filterModel : values) {
                                                    Integer valueProductCount = filterModel.getCount();
                                                    if (valueProductCount != null && valueProductCount.intValue() == 0) {
                                                        emptyValues.add(filterModel);
                                                    }
                                                }
                                                emptyValueCount = emptyValues.size();
                                            }
                                            // For example, a filter whose values report counts 4,
                                            // null and 0 has one zero-count value and is dropped.
                                            include = emptyValueCount == 0;
                                        } else {
                                            include = false;
                                        }
                                        if (include) {
                                            eligible.add(filterMainModel);
                                        }
                                    }
                                    popularFilters = kotlin.collections.CollectionsKt.take(eligible, 2);
                                }
                                // With no filters in the response, an empty list is used, so no
                                // popular filter row is added.
                                if (popularFilters == null) {
                                    popularFilters = kotlin.collections.CollectionsKt.emptyList();
                                }
                                // collectionSizeOrDefault returns the size for a collection and 10
                                // otherwise; it is only a starting capacity.
                                ArrayList copies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(popularFilters, 10));
                                // The row is built from the results of copy(), not from the
                                // filters in newData, and the sorting below calls setData on those
                                // results.
                                for (FilterMainModel filterMainModel2 : (Iterable<FilterMainModel>) popularFilters) {
                                    String key = filterMainModel2.getKey();
                                    String title = filterMainModel2.getLabel();
                                    Integer sortOrder = filterMainModel2.getIsSearchable();
                                    Integer selectedCount = filterMainModel2.getPosition();
                                    String type = filterMainModel2.getType();
                                    List<FilterModel> values = filterMainModel2.getData();
                                    ArrayList<FilterModel> valueCopies;
                                    if (values == null) {
                                        valueCopies = null;
                                    } else {
                                        valueCopies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
                                        for (FilterModel filterModel : values) {
                                            // Each value is passed through FilterModel.copy before
                                            // it goes into the copied filter's data.
                                            valueCopies.add(FilterModel.copy(filterModel));
                                        }
                                    }
                                    copies.add(filterMainModel2.copy(key, title, sortOrder, selectedCount, type, valueCopies, filterMainModel2.isSelected, filterMainModel2.isExpand, filterMainModel2.dimenUnit));
                                }
                                // The row is added only when at least one filter passed. With a
                                // single eligible filter, the second slot of the row is null.
                                if (!copies.isEmpty()) {
                                    FilterMainModel filterMainModel3 = (FilterMainModel) kotlin.collections.CollectionsKt.getOrNull(copies, 0);
                                    if (filterMainModel3 != null) {
                                        List values3 = filterMainModel3.getData();
                                        // The first filter's values are sorted with
                                        // PrimaryFlagComparator and the second's with
                                        // SecondaryFlagComparator. sortedWith returns a new list,
                                        // which replaces the data.
                                        filterMainModel3.setData(values3 == null ? null : kotlin.collections.CollectionsKt.sortedWith(values3, new PrimaryFlagComparator<>()));
                                    }
                                    FilterMainModel filterMainModel4 = (FilterMainModel) kotlin.collections.CollectionsKt.getOrNull(copies, 1);
                                    if (filterMainModel4 != null) {
                                        List values4 = filterMainModel4.getData();
                                        filterMainModel4.setData(values4 == null ? null : kotlin.collections.CollectionsKt.sortedWith(values4, new SecondaryFlagComparator<>()));
                                    }
                                    // The applied filters are passed through
                                    // FilterRequestModel.copy into a mutable list that the row
                                    // holds, so the row gets its own list.
                                    ArrayList requestCopies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(clipViewModel.getAppliedFilters(), 10));
                                    for (FilterRequestModel filterRequestModel : clipViewModel.getAppliedFilters()) {
                                        requestCopies.add(FilterRequestModel.copy(filterRequestModel));
                                    }
                                    newData.items.add(new PopularFilterModel(filterMainModel3, filterMainModel4, kotlin.collections.CollectionsKt.toMutableList(requestCopies)));
                                }
                            } else if (position == 12) {
                                // Before the thirteenth product, the category data is added as a
                                // row when the response has it.
                                CategoryDataModel categoryData = newData.getCategoryData();
                                if (categoryData != null) {
                                    newData.items.add(categoryData);
                                }
                            } else if (position == 20) {
                                // Before the twenty-first product a plain static row is added.
                                newData.items.add(new StaticDataModel("static"));
                            }
                            // The product itself always comes after any extra row for the same
                            // position.
                            List clipItems = newData.items;
                            Object product = newData.getProductData().get(position);
                            ch.qos.logback.core.net.ssl.b.i(product, "newData.productDataModel[position]");
                            clipItems.add(product);
                        }
                        // The built model is returned as the new value; a first page always comes
                        // back as newData.
                        result = newData;
                    } else {
                        // For later pages, products are appended to the items of the model the
                        // LiveData already holds, and that same object is returned.
                        result.items.addAll(newData.getProductData());
                    }
                    // Footer rows go on the last page. The check assumes 40 products a page. For
                    // example, with a total of 100, page 1 gives (1+1)*40 = 80 < 100 and adds
                    // nothing, while page 2 gives 120 ≥ 100 and adds them. A total of 40 or less
                    // adds them on any page that has products.
                    if (newData.getProductData().size() > 0 && (newData.getTotalProductCount() <= 40 || (clipViewModel.getPage() + 1) * 40 >= newData.getTotalProductCount())) {
                        result.items.add(new StaticDataModel("feedback"));
                        result.items.add(new StaticDataModel("bop_banner"));
                    }
                }
                // Null when the response had no data; otherwise the model to show.
                return result;
            }
            // Keeps the whole details response on the view model and resets its selection to the
            // first entry, then passes the same response downstream unchanged.
            case 5: {
                FreeConsultationDetailsViewModel freeConsultationDetailsViewModel = (FreeConsultationDetailsViewModel) this.target;
                BfcDetailsResponseModel detailsModel = (BfcDetailsResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(freeConsultationDetailsViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(detailsModel, "it");
                freeConsultationDetailsViewModel.allFormsData = detailsModel;
                freeConsultationDetailsViewModel.selectedIndex = 0;
                return detailsModel;
            }
            default:
                // Other kinds were the transport runtime's event-store metadata reader, which R8
                // merged here; it repeats that SDK's SQLiteEventStore, which runs its own.
                return null;
        }
    }

    /**
     * Used as an RxJava consumer. Success cases post the value into the target's LiveData; error
     * cases hand the throwable to the target's handleError.
     */
    @Override
    public void accept(Object obj) {
        // Kinds without a case of their own, including 2 and 5, reach the default branch, which
        // casts target to OrdersViewModel.
        switch (this.kind) {
            case 3:
                GiftCardViewModel giftCardViewModel = (GiftCardViewModel) this.target;
                GiftCardBalanceModel balanceModel = (GiftCardBalanceModel) obj;
                ch.qos.logback.core.net.ssl.b.j(giftCardViewModel, "this$0");
                androidx.core.content.res.f.n(giftCardViewModel.getLoadingState());
                // postValue hands the value to the main thread; if several posts land before it
                // runs, only the last is delivered.
                MutableLiveData<GiftCardBalanceModel> gcBalanceModel = giftCardViewModel.gcBalanceModel;
                if (gcBalanceModel != null) {
                    gcBalanceModel.postValue(balanceModel);
                    return;
                } else {
                    // A null LiveData field is treated as an error: the throw null below raises a
                    // NullPointerException.
                    ch.qos.logback.core.net.ssl.b.w("gcBalanceModel");
                    throw null;
                }
            case 4:
                DepartmentViewModel departmentViewModel = (DepartmentViewModel) this.target;
                Throwable th = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(departmentViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(th, "it");
                // Kinds 4, 6 and 12 do nothing but hand the error to the view model's own
                // handleError.
                departmentViewModel.handleError(th);
                return;
            case 6:
                MobileVerificationViewModel mobileVerificationViewModel = (MobileVerificationViewModel) this.target;
                Throwable th2 = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(mobileVerificationViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(th2, "it");
                mobileVerificationViewModel.handleError(th2);
                return;
            case 7:
                SocialViewModel socialViewModel = (SocialViewModel) this.target;
                // Here obj is a RemoteResponse wrapper, and only its data is posted.
                PfSocialModel pfSocialModel = (PfSocialModel) ((com.app.pepperfry.kbase.networking.RemoteResponse) obj).getData();
                ch.qos.logback.core.net.ssl.b.j(socialViewModel, "this$0");
                androidx.core.content.res.f.n(socialViewModel.getLoadingState());
                socialViewModel.socialFormLive.postValue(pfSocialModel);
                return;
            case 8:
                ReviewViewModel reviewViewModel = (ReviewViewModel) this.target;
                ReviewResponseModel reviewResponseModel = (ReviewResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(reviewViewModel, "this$0");
                Unit unit;
                // A null response is reported as an error with the message "No Search Data";
                // otherwise the response is posted as a success. unit only records which branch
                // ran.
                if (reviewResponseModel == null) {
                    unit = null;
                } else {
                    reviewViewModel.reviewData.postValue(new Resource<>(ResponseStatus.SUCCESS, reviewResponseModel, null, null));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    reviewViewModel.reviewData.postValue(new Resource<>(ResponseStatus.ERROR, null, "No Search Data", null));
                }
                return;
            case 9:
                TrackOrderViewModel trackOrderViewModel = (TrackOrderViewModel) this.target;
                MilestoneResponse milestoneResponse = (MilestoneResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(trackOrderViewModel, "this$0");
                androidx.core.content.res.f.n(trackOrderViewModel.getLoadingState());
                // The milestones are posted as they arrive, including null.
                trackOrderViewModel.milestonesResult.postValue(milestoneResponse);
                return;
            case 11:
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                Throwable th3 = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(th3, "it");
                loginViewModel.handleError(th3);
                // After handleError, the throwable's message is also posted for a toast;
                // getMessage may be null, and the null is posted as is.
                loginViewModel.toastMessage.postValue(th3.getMessage());
                return;
            case 12:
                WriteToUsQueryViewModel writeToUsQueryViewModel = (WriteToUsQueryViewModel) this.target;
                Throwable th4 = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(writeToUsQueryViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(th4, "it");
                writeToUsQueryViewModel.handleError(th4);
                return;
            default:
                // Posts the order status response and logs it under a fixed debug tag;
                // String.valueOf turns a null response into "null" for the log.
                OrdersViewModel ordersViewModel = (OrdersViewModel) this.target;
                TOMilestoneResponseModel tOMilestoneResponseModel = (TOMilestoneResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(ordersViewModel, "this$0");
                androidx.core.content.res.f.n(ordersViewModel.getLoadingState());
                ordersViewModel.getStatusState().postValue(tOMilestoneResponseModel);
                Log.d("TRACK ORDER SUB STATUS", String.valueOf(tOMilestoneResponseModel));
                return;
        }
    }

    /**
     * Receives the result of a multiple-permission request as a map from permission name to
     * Boolean.
     */
    @Override
    public void onActivityResult(Object obj) {
        // Every kind expects an AddressFormFragment and a permission map. (Kind 0 was the chat bot
        // SDK's own web view asking for the microphone, which R8 merged here; it belongs to that
        // SDK, not to the app.)
        switch (this.kind) {
            // The switch has only a default label, so every kind runs the location permission
            // handling.
            default: {
                AddressFormFragment addressFormFragment = (AddressFormFragment) this.target;
                Map map = (Map) obj;
                ch.qos.logback.core.net.ssl.b.j(addressFormFragment, "this$0");
                // Map.getOrDefault is a Java 8 default method, available on Android from API level
                // 24. A permission missing from the map counts as not granted.
                Object orDefault = map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE);
                ch.qos.logback.core.net.ssl.b.i(orDefault, "permissions.getOrDefault\u2026ESS_FINE_LOCATION, false)");
                // Fine location is checked first; coarse location alone is also enough, and both
                // paths do the same work.
                if (((Boolean) orDefault).booleanValue()) {
                    addressFormFragment.getAddressViewModel().onLocationPermissionGranted();
                    // Once permission is granted, the location settings are checked only if the
                    // fragment holds a LocationHelper; if it is null, that step is skipped.
                    LocationHelper helper = addressFormFragment.locationHelper;
                    if (helper != null) {
                        helper.checkLocationSettings();
                    }
                } else {
                    Object orDefault2 = map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", Boolean.FALSE);
                    ch.qos.logback.core.net.ssl.b.i(orDefault2, "permissions.getOrDefault\u2026S_COARSE_LOCATION, false)");
                    if (((Boolean) orDefault2).booleanValue()) {
                        addressFormFragment.getAddressViewModel().onLocationPermissionGranted();
                        LocationHelper helper2 = addressFormFragment.locationHelper;
                        if (helper2 != null) {
                            helper2.checkLocationSettings();
                        }
                    } else {
                        // With neither permission granted, the view model is told, and a long
                        // toast is shown only while the fragment has a context.
                        addressFormFragment.getAddressViewModel().onLocationPermissionDenied();
                        Context context = addressFormFragment.getContext();
                        if (context != null) {
                            Toast.makeText(context, "Location permission not granted", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Called when a Play services task fails.
     */
    @Override
    public void onFailure(Exception exc) {
        // kind is not consulted here: any instance used as a failure listener must hold an
        // OtpValidationFragment, or the cast throws.
        Fragment otpValidationFragment = (OtpValidationFragment) this.target;
        ch.qos.logback.core.net.ssl.b.j(otpValidationFragment, "this$0");
        otpValidationFragment.isAdded();
    }
}
