/*
 * Groups the recent-transactions section: two header texts, an image string, a total count, the
 * TransactionListModel entries and a list of PageLinkModel, each bound by Gson from its snake_case
 * key. getList returns the stored ArrayList itself, so changes made through it reach this model.
 * equals, hashCode and toString cover all six fields.
 */
package com.app.pepperfry.wallet.model;


import com.app.pepperfry.clip.models.PageLinkModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class RecentTransactionModel {

    @SerializedName("header")
    private String header;

    /**
     * subHeader and image have no getters here; only equals, hashCode and toString read them.
     */
    @SerializedName("subheader")
    private String subHeader;

    @SerializedName("no_transactions_image")
    private String image;

    /**
     * This is a primitive int, so a missing total_transactions key leaves it at 0 instead of null,
     * and equals compares it with != instead of b.f.
     */
    @SerializedName("total_transactions")
    private int totalTransactions;

    @SerializedName("list")
    private ArrayList<TransactionListModel> list;

    @SerializedName("page_link")
    private List<PageLinkModel> pageLink;

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RecentTransactionModel(header=");
        sb2.append((Object) header);
        sb2.append(", subHeader=");
        sb2.append((Object) subHeader);
        sb2.append(", image=");
        sb2.append((Object) image);
        sb2.append(", totalTransactions=");
        sb2.append(totalTransactions);
        sb2.append(", list=");
        sb2.append(list);
        // The output labels this field "links", even though the field is named pageLink.
        sb2.append(", links=");
        return sb2.append(pageLink).append(')').toString();
    }

    public final String getHeader() {
        return header;
    }

    public final List<PageLinkModel> getPageLink() {
        return pageLink;
    }

    public final ArrayList<TransactionListModel> getList() {
        return list;
    }

    public final int getTotalTransactions() {
        return totalTransactions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentTransactionModel)) {
            return false;
        }
        RecentTransactionModel recentTransactionModel = (RecentTransactionModel) other;
        if (!b.f(header, recentTransactionModel.header)) {
            return false;
        }
        if (!b.f(subHeader, recentTransactionModel.subHeader)) {
            return false;
        }
        if (!b.f(this.image, recentTransactionModel.image)) {
            return false;
        }
        if (this.totalTransactions != recentTransactionModel.totalTransactions) {
            return false;
        }
        if (!b.f(this.list, recentTransactionModel.list)) {
            return false;
        }
        return b.f(this.pageLink, recentTransactionModel.pageLink);
    }

    /**
     * The int count is added to the running hash directly, with no null check. For example, all
     * fields null and a count of 5 give ((0 * 31 + 5) * 31 + 0) * 31 + 0 = 4805.
     */
    @Override
    public final int hashCode() {

        String str = this.header;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subHeader;
        int hashCode4 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.image;
        int hashCode5 = (((hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.totalTransactions) * 31;
        ArrayList<TransactionListModel> arrayList = this.list;
        int hashCode6 = (hashCode5 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        List<PageLinkModel> list2 = this.pageLink;
        return hashCode6 + (list2 != null ? list2.hashCode() : 0);
    }
}
