/*
 * ViewModelProvider factory that builds a MobileVerificationViewModel from the repository and
 * scheduler it holds.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

public final class MobileVerificationViewModelFactory implements ViewModelProvider.Factory {

  public final MobileVerificationRepository repository;
  public final SchedulerProvider scheduler;

  public MobileVerificationViewModelFactory(MobileVerificationRepository repo,
                                            SchedulerProvider scheduler) {
    this.repository = repo;
    this.scheduler = scheduler;
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    // modelClass is ignored and the cast is unchecked, so this factory may only be asked for
    // MobileVerificationViewModel or one of its supertypes.
    return (T) new MobileVerificationViewModel(repository, scheduler);
  }
}
