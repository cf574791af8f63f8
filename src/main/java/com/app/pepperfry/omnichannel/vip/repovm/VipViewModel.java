/*
 * View model for the VIP screen that keeps the repository and scheduler provider it is given and
 * exposes a MutableLiveData holder for a VipModel.
 */
package com.app.pepperfry.omnichannel.vip.repovm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.vip.models.VipModel;

public final class VipViewModel extends KBaseVM {
    public final VipRepository repo;
    public final MutableLiveData<VipModel> vipModel;
    public final SchedulerProvider scheduler;
    public final MutableLiveData<VipModel> getVipModelView;

    public VipViewModel(VipRepository repo, SchedulerProvider scheduler) {
        ch.qos.logback.core.net.ssl.b.j(repo, "repo");
        ch.qos.logback.core.net.ssl.b.j(scheduler, "scheduler");
        vipModel = new MutableLiveData<>();
        this.repo = repo;
        this.scheduler = scheduler;
        // getVipModelView is the same object as vipModel, not a copy, so a value set through
        // either one is seen by observers of both. It starts with no value.
        this.getVipModelView = this.vipModel;
    }
}
