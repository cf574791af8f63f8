/*
 * Handles the tag lookup reply for a URL the app was asked to open. A reply that passes the status
 * check posts the resolved target URL and message to the main view model. Any other reply opens
 * the request's own URL in the browser, moved from the API host to the website host.
 */
package com.app.pepperfry.main;

import android.util.Log;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.navigation.model.TagRequest;
import com.app.pepperfry.common.navigation.model.TagResponse;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

public final class TagUrlConsumer implements io.reactivex.functions.Consumer<RemoteResponseV2<TagResponse>> {
    public final String url;
    public final MainViewModel viewModel;
    public final TagRequest tagRequest;
    public TagUrlConsumer(TagRequest tagRequest,
                          MainViewModel viewModel){

        this.url = "https://appapi.shop.example/homeapp-api/tag/getTagNameByUrl";
        this.viewModel = viewModel;
        this.tagRequest = tagRequest;
    }
    @Override
    public final void accept(RemoteResponseV2<TagResponse> response) {
        // Every reply is logged at error level under the MainVM tag, whatever its status.
        Log.e("MainVM", String.valueOf(response));
        if (com.google.android.material.shape.e.t(response.getStatus())) {
            TagResponse tagResponse = response.getData();
            if (tagResponse != null) {
                // postValue allows this to run off the main thread, and a null message is sent as
                // an empty string. A passing reply with no data posts nothing and opens nothing.
                viewModel.messageLiveData.postValue(
                        new kotlin.Pair<>(
                                tagResponse.getTargetUrl(),
                                response.getMessage() == null ? ""
                                        : response.getMessage()));
            }

        }else{
            String domain = tagRequest.getTargetUrl();
            if (kotlin.text.StringsKt.contains(domain, "https://appapi.shop.example/", false)) {
                domain = kotlin.text.StringsKt.replace(
                        domain,
                        "https://appapi.shop.example/",
                        "https://www.shop.example/", false);
            }
            IntentHelper.openInBrowser(domain, PfApplication.instance.getApplicationContext());
        }
    }
}
