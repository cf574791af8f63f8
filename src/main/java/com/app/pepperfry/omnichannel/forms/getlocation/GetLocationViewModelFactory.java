/*
 * ViewModelProvider factory that builds a GetLocationViewModel from the service and scheduler it
 * holds, so the view model receives constructor arguments.
 */
package com.app.pepperfry.omnichannel.forms.getlocation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.forms.OmnichannelFormsService;

public final class GetLocationViewModelFactory implements ViewModelProvider.Factory {

  public final OmnichannelFormsService repository;
  public final SchedulerProvider scheduler;

  public GetLocationViewModelFactory(OmnichannelFormsService repo,
                                     SchedulerProvider scheduler) {
    this.repository = repo;
    this.scheduler = scheduler;
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    // modelClass is ignored and the cast is unchecked, so this factory may only be asked for
    // GetLocationViewModel or one of its supertypes.
    return (T) new GetLocationViewModel(repository, scheduler);
  }
}
