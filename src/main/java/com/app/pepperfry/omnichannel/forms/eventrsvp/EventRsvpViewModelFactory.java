/*
 * ViewModelProvider factory that builds an EventRsvpViewModel from the service and scheduler it
 * holds, so the view model receives constructor arguments.
 */
package com.app.pepperfry.omnichannel.forms.eventrsvp;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.forms.OmnichannelFormsService;

public final class EventRsvpViewModelFactory implements ViewModelProvider.Factory {

  public final OmnichannelFormsService repository;
  public final SchedulerProvider scheduler;

  public EventRsvpViewModelFactory(OmnichannelFormsService repo,
                                   SchedulerProvider scheduler) {
    this.repository = repo;
    this.scheduler = scheduler;
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    // The requested class is ignored and the result is cast unchecked, so this factory must only
    // be asked for EventRsvpViewModel or one of its supertypes. Otherwise the caller gets a
    // ClassCastException when it uses the result.
    return (T) new EventRsvpViewModel(repository, scheduler);
  }
}
