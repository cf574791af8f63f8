package com.app.pepperfry.kbase.networking;

import com.app.pepperfry.clip.models.PageTypeUrl;
import com.google.gson.annotations.SerializedName;

/**
 * Response envelope of the listing and gift card answers: the data, and for a listing the page type
 * that it was opened for. Gson fills the fields.
 */
public final class NetworkResponse<T> {
    @SerializedName("data")
    private T data;
    @SerializedName("page_type_url")
    private PageTypeUrl pageTypeUrl;

    public final T getData() {
        return this.data;
    }

    public final PageTypeUrl getPageTypeUrl() {
        return this.pageTypeUrl;
    }
}
