package com.app.pepperfry.homeRd.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.networking.HomeApi;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.MainViewModel;

import ch.qos.logback.core.net.ssl.b;

import java.util.List;

public final class HomeViewModel extends KBaseVM {
    public final MainViewModel config;
    public final MutableLiveData<List<HomeSection>> sections;
    public boolean refreshing;
    public final HomeApi repository;
    public final SchedulerProvider scheduler;

    public HomeViewModel(final HomeApi repo, final SchedulerProvider scheduler){
        b.j(repo,"repo");
        b.j(scheduler,"scheduler");
        repository=repo;
        this.scheduler = scheduler;
        sections=new MutableLiveData<>();
        config = MainDependencies.getViewModel();
    }
}
