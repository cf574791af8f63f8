/*
 * Tracks a one-based current page against a maximum and advances it on request, throwing
 * PageLimitExceedException once the current page has reached the maximum.
 */
package com.app.pepperfry.your_orders.your_order_rd.paginationhelper;

import com.app.pepperfry.common.exceptions.PageLimitExceedException;

public final class PaginationHelper {
    public int currentPage = 1;
    /**
     * Starts at -1, so nextPage throws until this is set; with maxPage 3, calls starting from page
     * 1 return 2, then 3, then throw.
     */
    public int maxPage = -1;

    public final int nextPage() throws PageLimitExceedException {
        int page = this.currentPage;
        if (page >= this.maxPage) {
            StringBuilder message = (new StringBuilder()).append("Current page and maxPage number are equal: CurrentPage: ");
            message.append(this.currentPage);
            message.append(", maxPage: ");
            message.append(this.maxPage);
            throw new PageLimitExceedException(message.toString());
        }
        ++page;
        this.currentPage = page;
        return page;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("PaginationHandler{page=");
        builder.append(this.currentPage);
        builder.append(", maxLimit=");
        builder.append(this.maxPage);
        builder.append('}');
        return builder.toString();
    }
}
