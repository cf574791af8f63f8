/*
 * Implements VipRepository by handing the URL straight to OmnichannelApi.fetchVipByUrl and
 * returning its Single unchanged, with no scheduling, caching or mapping added in this class.
 */
package com.app.pepperfry.omnichannel.vip.repovm;

import io.reactivex.Single;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.OmnichannelApi;
import com.app.pepperfry.omnichannel.vip.models.VipModel;

public final class VipRepositoryImpl implements VipRepository {
    public final OmnichannelApi service;

    public VipRepositoryImpl(OmnichannelApi service) {
        ch.qos.logback.core.net.ssl.b.j(service, "service");
        this.service = service;
    }

    @Override
    public final Single<RemoteResponse<VipModel>> fetchVipModel(String url) {
        ch.qos.logback.core.net.ssl.b.j(url, "url");

        // Threading and error handling are left to whoever subscribes to the returned Single.
        return service.fetchVipByUrl(url);
    }
}
