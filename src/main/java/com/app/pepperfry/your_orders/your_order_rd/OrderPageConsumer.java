/*
 * Handles one orders response for OrdersViewModel. On the first load it sizes both of the view
 * model's pagination helpers from the response's past and ongoing counts and limits, then advances
 * each helper once. On later loads it advances the single helper that matches the tab in
 * orderTypes. After each nextPage it records in hasMoreFirstPage or hasMoreSecondPage whether more
 * pages remain. firstPageHelper serves past orders, and secondPageHelper serves ongoing and
 * track_order. Finally it posts either the empty state, when neither list has items, or the whole
 * response to ordersResult.
 */
package com.app.pepperfry.your_orders.your_order_rd;

import com.app.pepperfry.common.exceptions.PageLimitExceedException;
import com.app.pepperfry.your_orders.models.MyOrderMainModel;
import com.app.pepperfry.your_orders.models.OngoingOrders;
import com.app.pepperfry.your_orders.models.PastOrderModel;
import com.app.pepperfry.your_orders.your_order_rd.paginationhelper.PaginationHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class OrderPageConsumer implements Consumer {
    /**
     * When true, accept sizes and advances both helpers and skips the per-tab advance below.
     */
    public final boolean isFirstLoad;
    public final OrdersViewModel owner;
    /**
     * Only its values are read: "past", "ongoing" or "track_order" choose which helper a later
     * load advances.
     */
    public final HashMap orderTypes;

    public OrderPageConsumer(final boolean isFirstLoad, final OrdersViewModel owner, final HashMap orderTypes) {
        this.isFirstLoad = isFirstLoad;
        this.owner = owner;
        this.orderTypes = orderTypes;
    }

    @Override
    public final void accept(Object p0) {
                        final boolean firstLoad = this.isFirstLoad;
                        final OrdersViewModel viewModel = this.owner;
                        final HashMap orderType = this.orderTypes;
                        final MyOrderMainModel ordersResponse = (MyOrderMainModel) p0;
                        if (firstLoad) {
                            final PastOrderModel pastOrders = ordersResponse.getPastOrders();
                            Integer pastPerPage;
                            if (pastOrders == null) {
                                pastPerPage = null;
                            }
                            else {
                                // The page size; it must be present and nonzero whenever
                                // orderCount is, or the division below throws.
                                pastPerPage = pastOrders.getLimit();
                            }
                            final PastOrderModel pastOrders2 = ordersResponse.getPastOrders();
                            String pastTotalText;
                            Integer pastTotal;
                            if (pastOrders2 != null && (pastTotalText = pastOrders2.getOrderCount()) != null) {
                                // orderCount arrives as text; a non-numeric value throws
                                // NumberFormatException out of accept.
                                pastTotal = Integer.parseInt(pastTotalText);
                            }
                            else {
                                pastTotal = null;
                            }
                            // page count is the total divided by the page size, rounded up
                            Integer pastPageCount;
                            if (pastTotal != null) {
                                final int total = pastTotal;
                                // Example: 23 orders at 10 per page give 23 % 10 = 3, so 23 / 10 +
                                // 1 = 3 pages; 20 orders give exactly 2; 0 orders give 0.
                                if (total % pastPerPage == 0) {
                                    pastPageCount = pastTotal / pastPerPage;
                                }
                                else {
                                    pastPageCount = pastTotal / pastPerPage + 1;
                                }
                            }
                            else {
                                // No past section or no count means zero pages.
                                pastPageCount = 0;
                            }
                            final PaginationHelper firstPageHelper = viewModel.firstPageHelper;
                            // firstPageHelper must exist before the first response arrives, or
                            // this throws NullPointerException.
                            Objects.requireNonNull(firstPageHelper);
                            if (pastPageCount != null) {
                                int maxPage = firstPageHelper.maxPage;
                                // -1 marks a helper whose limit is unset: only the first sizing is
                                // kept, and a later first load does not change it.
                                if (maxPage == -1) {
                                    maxPage = pastPageCount;
                                }
                                firstPageHelper.maxPage = maxPage;
                            }
                            final OngoingOrders ongoingOrders = ordersResponse.getOngoingOrders();
                            Integer ongoingPerPage;
                            if (ongoingOrders == null) {
                                ongoingPerPage = null;
                            }
                            else {
                                ongoingPerPage = ongoingOrders.getLimit();
                            }
                            final OngoingOrders ongoingOrders2 = ordersResponse.getOngoingOrders();
                            String ongoingTotalText;
                            Integer ongoingTotal;
                            if (ongoingOrders2 != null && (ongoingTotalText = ongoingOrders2.getOrderCount()) != null) {
                                ongoingTotal = Integer.parseInt(ongoingTotalText);
                            }
                            else {
                                ongoingTotal = null;
                            }
                            // Ongoing counts use the same rounding-up rule and the same
                            // precondition on the limit; with no count the ongoing page count
                            // stays 0.
                            Integer ongoingPageCount = 0;
                            if (ongoingTotal != null) {
                                final int total = ongoingTotal;
                                if (total % ongoingPerPage == 0) {
                                    ongoingPageCount = ongoingTotal / ongoingPerPage;
                                }
                                else {
                                    ongoingPageCount = ongoingTotal / ongoingPerPage + 1;
                                }
                            }
                            final PaginationHelper secondPageHelper = viewModel.secondPageHelper;
                            Objects.requireNonNull(secondPageHelper);
                            if (ongoingPageCount != null) {
                                int maxPage = secondPageHelper.maxPage;
                                if (maxPage == -1) {
                                    maxPage = ongoingPageCount;
                                }
                                secondPageHelper.maxPage = maxPage;
                            }
                            boolean hasMoreFirst = false;
                            // A nextPage that returns sets the flag; PageLimitExceedException is
                            // swallowed and only leaves the flag false.
                            try {
                                viewModel.firstPageHelper.nextPage();
                                hasMoreFirst = true;
                            }
                            catch (PageLimitExceedException ex) {}
                            viewModel.hasMoreFirstPage = hasMoreFirst;
                            boolean hasMoreSecond = false;
                            try {
                                viewModel.secondPageHelper.nextPage();
                                hasMoreSecond = true;
                            }
                            catch (PageLimitExceedException ex) {}
                            viewModel.hasMoreSecondPage = hasMoreSecond;
                        }
                        // "past" is checked first and wins if both "past" and "ongoing" are
                        // present. Those two tabs advance their helper only on later loads, as
                        // the first-load block above has already advanced both.
                        if (firstLoad || !orderType.containsValue("past")) {
                            if (firstLoad || !orderType.containsValue("ongoing")) {
                                // On a first load none of these branches runs, since firstLoad
                                // passes both outer tests and fails this one; on a later load with
                                // none of the three values, no helper moves and both flags keep
                                // their values.
                                if (orderType.containsValue("track_order") && !firstLoad) {
                                    boolean hasMore = false;
                                    try {
                                        viewModel.secondPageHelper.nextPage();
                                        hasMore = true;
                                    }
                                    catch (PageLimitExceedException ex) {}
                                    viewModel.hasMoreSecondPage = hasMore;
                                }
                            }
                            else {
                                // A later "ongoing" load advances secondPageHelper, the same
                                // helper "track_order" uses.
                                boolean hasMore = false;
                                try {
                                    viewModel.secondPageHelper.nextPage();
                                    hasMore = true;
                                }
                                catch (PageLimitExceedException ex) {}
                                viewModel.hasMoreSecondPage = hasMore;
                            }
                        }
                        else {
                            // A later "past" load advances firstPageHelper.
                            boolean hasMore = false;
                            try {
                                viewModel.firstPageHelper.nextPage();
                                hasMore = true;
                            }
                            catch (PageLimitExceedException ex) {}
                            viewModel.hasMoreFirstPage = hasMore;
                        }
                        // The pagination flags are already updated at this point, including for a
                        // response that turns out empty.
                        androidx.core.content.res.f.n(viewModel.getLoadingState());
                        final OngoingOrders ongoingOrders = ordersResponse.getOngoingOrders();
                        Collection ongoingOrderList;
                        if (ongoingOrders == null) {
                            ongoingOrderList = null;
                        }
                        else {
                            ongoingOrderList = ongoingOrders.getOrderData();
                        }
                        // The empty state is posted only when both the ongoing and past lists are
                        // null or empty, and then ordersResult receives nothing for this response.
                        if (ongoingOrderList == null || ongoingOrderList.isEmpty()) {
                            final PastOrderModel pastOrders = ordersResponse.getPastOrders();
                            Collection pastOrderList = null;
                            if (pastOrders != null) {
                                pastOrderList = pastOrders.getOrderData();
                            }
                            if (pastOrderList == null || pastOrderList.isEmpty()) {
                                viewModel.emptyState.postValue(Boolean.TRUE);
                                return;
                            }
                        }
                        // Posts the whole response, both sections, when at least one list has
                        // items.
                        viewModel.ordersResult.postValue(ordersResponse);

    }
}
