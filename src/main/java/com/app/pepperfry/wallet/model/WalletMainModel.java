/*
 * Top-level wallet payload that Gson builds from one JSON object. It holds registration texts and
 * an image, shopping button text and URL, a balance header and value, explore text, a banner
 * ProductDetail, nested RecentTransactionModel, TransactionHistoryModel and BankOffersModel
 * objects, a list of BucketModel, and the expiring texts. Each field maps to its snake_case key
 * and stays null when that key is absent, so every getter may return null. hashCode calls each
 * nested model's own hashCode, so values deep in the tree, such as a transaction's amount, feed
 * into this hash.
 */
package com.app.pepperfry.wallet.model;

import com.app.pepperfry.selection_pages.model.ProductDetail;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class WalletMainModel {

    @SerializedName("register_text")
    private String registerText;

    @SerializedName("register_sub_heading")
    private String registerSubHeading;

    @SerializedName("registration_success_image")
    private String registrationSuccessImage;

    @SerializedName("shopping_button_text")
    private String shoppingButtonText;

    /**
     * shoppingButtonUrl and exploreText have no getters in this class; only equals, hashCode and
     * toString read them.
     */
    @SerializedName("shopping_button_url")
    private String shoppingButtonUrl;

    @SerializedName("balance_header")
    private String balanceHeader;

    @SerializedName("explore_text")
    private String exploreText;

    /**
     * The balance is kept as the raw wallet_balance string, and nothing in this class parses or
     * formats it.
     */
    @SerializedName("wallet_balance")
    private String walletBalance;

    @SerializedName("wallet_banner")
    private ProductDetail walletBanner;

    /**
     * getList on this nested model supplies the TransactionListModel items that
     * RecentTransactionsAdapter binds.
     */
    @SerializedName("recent_transactions")
    private RecentTransactionModel recentTransactions;

    @SerializedName("transaction_history")
    private TransactionHistoryModel transactionHistory;

    /**
     * Each BucketModel in this list keeps its type, info and amount as strings.
     */
    @SerializedName("buckets")
    private List<BucketModel> buckets;

    /**
     * Has the List<String> shape that WalletExpiringAdapter takes and renders as HTML.
     * expiringText is a separate single string.
     */
    @SerializedName("expiring_data")
    private List<String> expiringData;

    @SerializedName("expiring_text")
    private String expiringText;

    /**
     * Carries the header and the list of offer strings read from the bank_offers key.
     */
    @SerializedName("bank_offers")
    private BankOffersModel bankOffers;

    /**
     * Prints every field in declaration order. Nested models and lists print through their own
     * toString, so the output expands the whole tree.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("WalletMainModel(registerText=");
        sb2.append((Object) registerText);
        sb2.append(", registerSubHeading=");
        sb2.append((Object) registerSubHeading);
        sb2.append(", registrationSuccessImage=");
        sb2.append((Object) registrationSuccessImage);
        sb2.append(", shoppingButtonText=");
        sb2.append((Object) shoppingButtonText);
        sb2.append(", shoppingButtonUrl=");
        sb2.append((Object) shoppingButtonUrl);
        sb2.append(", balanceHeader=");
        sb2.append((Object) balanceHeader);
        sb2.append(", exploreText=");
        sb2.append((Object) exploreText);
        sb2.append(", walletBalance=");
        sb2.append((Object) walletBalance);
        sb2.append(", walletBanner=");
        sb2.append(walletBanner);
        sb2.append(", recentTransactions=");
        sb2.append(recentTransactions);
        sb2.append(", transactionHistory=");
        sb2.append(transactionHistory);
        sb2.append(", buckets=");
        sb2.append(buckets);
        sb2.append(", expiringData=");
        sb2.append(expiringData);
        sb2.append(", expiringText=");
        sb2.append((Object) expiringText);
        sb2.append(", bankOffers=");
        sb2.append(bankOffers);
        sb2.append(')');
        return sb2.toString();
    }

    public final String getBalanceHeader() {
        return balanceHeader;
    }

    public final BankOffersModel getBankOffers() {
        return bankOffers;
    }

    public final List<BucketModel> getBuckets() {
        return buckets;
    }

    public final List<String> getExpiringData() {
        return expiringData;
    }

    public final String getExpiringText() {
        return expiringText;
    }

    /**
     * Identical references return true at once, and instanceof rejects null before the cast. After
     * that, fields are checked in declaration order, and the first pair that b.f rejects returns
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletMainModel)) {
            return false;
        }
        WalletMainModel walletMainModel = (WalletMainModel) other;
        if (!b.f(registerText, walletMainModel.registerText)) {
            return false;
        }
        if (!b.f(registerSubHeading, walletMainModel.registerSubHeading)) {
            return false;
        }
        if (!b.f(registrationSuccessImage, walletMainModel.registrationSuccessImage)) {
            return false;
        }
        if (!b.f(shoppingButtonText, walletMainModel.shoppingButtonText)) {
            return false;
        }
        if (!b.f(shoppingButtonUrl, walletMainModel.shoppingButtonUrl)) {
            return false;
        }
        if (!b.f(balanceHeader, walletMainModel.balanceHeader)) {
            return false;
        }
        if (!b.f(exploreText, walletMainModel.exploreText)) {
            return false;
        }
        if (!b.f(walletBalance, walletMainModel.walletBalance)) {
            return false;
        }
        if (!b.f(walletBanner, walletMainModel.walletBanner)) {
            return false;
        }
        if (!b.f(recentTransactions, walletMainModel.recentTransactions)) {
            return false;
        }
        if (!b.f(transactionHistory, walletMainModel.transactionHistory)) {
            return false;
        }
        if (!b.f(buckets, walletMainModel.buckets)) {
            return false;
        }
        if (!b.f(expiringData, walletMainModel.expiringData)) {
            return false;
        }
        if (!b.f(expiringText, walletMainModel.expiringText)) {
            return false;
        }
        return b.f(bankOffers, walletMainModel.bankOffers);
    }

    public final RecentTransactionModel getRecentTransactions() {
        return recentTransactions;
    }

    public final String getRegisterSubHeading() {
        return registerSubHeading;
    }

    public final String getRegisterText() {
        return registerText;
    }

    /**
     * Combines all fifteen fields in declaration order with a factor of 31, each null adding 0.
     * For example, if only registerText is set to "a", the result is 97 * 31^14, which overflows
     * and wraps around as int arithmetic does in Java.
     */
    @Override
    public final int hashCode() {
        String str = registerText;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = registerSubHeading;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = registrationSuccessImage;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = shoppingButtonText;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = shoppingButtonUrl;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = balanceHeader;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = exploreText;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = walletBalance;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        ProductDetail productDetail = walletBanner;
        int hashCode9 = (hashCode8 + (productDetail == null ? 0 : productDetail.hashCode())) * 31;
        RecentTransactionModel recentTransactionModel = recentTransactions;
        // This hash is recomputed on every call, so hashing this object walks the whole
        // transaction list each time through ArrayList.hashCode.
        int hashCode10 = (hashCode9 + (recentTransactionModel == null ? 0 : recentTransactionModel.hashCode())) * 31;
        TransactionHistoryModel transactionHistoryModel = transactionHistory;
        int hashCode11 = (hashCode10 + (transactionHistoryModel == null ? 0 : transactionHistoryModel.hashCode())) * 31;
        List<BucketModel> list = buckets;
        int hashCode12 = (hashCode11 + (list == null ? 0 : list.hashCode())) * 31;
        List<String> list2 = expiringData;
        int hashCode13 = (hashCode12 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str9 = expiringText;
        int hashCode14 = (hashCode13 + (str9 == null ? 0 : str9.hashCode())) * 31;
        BankOffersModel bankOffersModel = bankOffers;
        return hashCode14 + (bankOffersModel != null ? bankOffersModel.hashCode() : 0);
    }

    public final String getShoppingButtonText() {
        return shoppingButtonText;
    }

    public final TransactionHistoryModel getTransactionHistory() {
        return transactionHistory;
    }

    public final String getWalletBalance() {
        return walletBalance;
    }

    public final ProductDetail getWalletBanner() {
        return walletBanner;
    }

    public final String getRegistrationSuccessImage() {
        return registrationSuccessImage;
    }
}
