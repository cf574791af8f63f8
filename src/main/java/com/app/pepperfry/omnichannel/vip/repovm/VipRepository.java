/*
 * Declares the single data source for a VIP page: given a URL, it yields a Single that emits the
 * VipModel wrapped in a RemoteResponse.
 */
package com.app.pepperfry.omnichannel.vip.repovm;

import io.reactivex.Single;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.vip.models.VipModel;

public interface VipRepository {
    Single<RemoteResponse<VipModel>> fetchVipModel(String url);
}
