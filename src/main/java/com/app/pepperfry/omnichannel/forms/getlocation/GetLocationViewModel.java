/*
 * Form view model that only stores the forms service and scheduler provider it is given. It adds
 * no methods beyond those of BaseFormViewModel.
 */
package com.app.pepperfry.omnichannel.forms.getlocation;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.forms.BaseFormViewModel;
import com.app.pepperfry.omnichannel.forms.OmnichannelFormsService;

public final class GetLocationViewModel extends BaseFormViewModel {
  public final OmnichannelFormsService repository;
  public final SchedulerProvider scheduler;

  public GetLocationViewModel(OmnichannelFormsService repo, SchedulerProvider scheduler) {
    repository = repo;
    this.scheduler = scheduler;
  }
}
