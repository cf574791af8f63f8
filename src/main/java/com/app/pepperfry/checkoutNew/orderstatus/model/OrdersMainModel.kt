/*
 * Holds the paged orders response as Gson maps it: counts, page number and limit, the order list,
 * filter options and rating labels. Fields with private setters are filled by Gson's reflection
 * rather than by callers. equals and hashCode cover every field and compare the filter array by
 * its contents, so two parsed responses with the same filters match.
 */
package com.app.pepperfry.checkoutNew.orderstatus.model

import com.app.pepperfry.data.observables.OrderTypeFilter
import com.google.gson.annotations.SerializedName

class OrdersMainModel {
    @SerializedName("orderCount")
    var orderCount = 0
    @SerializedName("itemCount")
    val itemCount = 0
    @SerializedName("page")
    private var currentPageNumber = 0
    @SerializedName("orderData")
    var orderData: java.util.ArrayList<OrderDataModel?>? = null
        private set
    @SerializedName("limit")
    private var pageLimit = 0
    var ratingHeading: String? = null

    @SerializedName("item_rating_labels")
    private val ratingTitles: ItemRating? = null

    /**
     * Returns the sub-label values in the collection's iteration order, or null when either the
     * labels or their sub-labels are absent.
     */
    val ratingTitleValues: Array<String?>?
        get() {
            return if (ratingTitles != null && ratingTitles.subLabels != null) (ratingTitles.subLabels.values as MutableCollection<String?>).toTypedArray() else null
        }
    @SerializedName("filters")
    var orderFilter: Array<OrderTypeFilter?>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OrdersMainModel
        if (orderCount != other.orderCount) return false
        if (itemCount != other.itemCount) return false
        if (ratingHeading != other.ratingHeading) return false
        if (currentPageNumber != other.currentPageNumber) return false
        if (orderData != other.orderData) return false
        if (pageLimit != other.pageLimit) return false
        // Arrays compare by identity with !=, so contentEquals is needed. For example, two
        // separate arrays holding equal filters count as equal here, and a null array matches only
        // null.
        if (orderFilter != null) {
            if (other.orderFilter == null) return false
            if (!orderFilter.contentEquals(other.orderFilter)) return false
        } else if (other.orderFilter != null) return false
        if (ratingTitles != other.ratingTitles) return false
        return true
    }

    override fun hashCode(): Int {
        var result = orderCount
        result = 31 * result + itemCount
        result = 31 * result + (ratingHeading?.hashCode() ?: 0)
        result = 31 * result + currentPageNumber
        result = 31 * result + (orderData?.hashCode() ?: 0)
        result = 31 * result + pageLimit
        // contentHashCode keeps the hash consistent with the contentEquals check in equals.
        result = 31 * result + (orderFilter?.contentHashCode() ?: 0)
        result = 31 * result + (ratingTitles?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrdersMainModel(orderCount=$orderCount, itemCount=$itemCount, ratingHeading=$ratingHeading, currentPageNumber=$currentPageNumber, orderData=$orderData, pageLimit=$pageLimit, orderFilter=${orderFilter?.contentToString()}, ratingTitles=$ratingTitles)"
    }
}
