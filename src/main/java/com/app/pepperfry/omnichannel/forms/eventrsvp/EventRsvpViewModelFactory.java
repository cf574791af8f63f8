package com.app.pepperfry.omnichannel.forms.eventrsvp;

import androidx.lifecycle.a0;
import androidx.lifecycle.b0;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.forms.OmnichannelFormsService;

public final class EventRsvpViewModelFactory implements b0.b {

  public final OmnichannelFormsService repository;
  public final SchedulerProvider scheduler;

  public EventRsvpViewModelFactory(OmnichannelFormsService repo,
                                   SchedulerProvider scheduler) {
    this.repository = repo;
    this.scheduler = scheduler;
  }

  /**
   * Ignores modelClass and always returns an EventRsvpViewModel, so only ask it for that class.
   */
  @Override
  public final <T extends a0> T create(Class<T> modelClass) {
    return (T) new EventRsvpViewModel(repository, scheduler);
  }
}
