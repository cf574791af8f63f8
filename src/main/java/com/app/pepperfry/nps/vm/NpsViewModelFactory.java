/*
 * Lets a ViewModelProvider build NpsViewModel from the repository and scheduler given to this
 * factory, with each create call making a new instance.
 */
package com.app.pepperfry.nps.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.nps.repo.NpsRepository;

import ch.qos.logback.core.net.ssl.b;

public final class NpsViewModelFactory implements ViewModelProvider.Factory {
  public final NpsRepository repository;

  public final SchedulerProvider scheduler;

  public NpsViewModelFactory(NpsRepository repository, SchedulerProvider scheduler) {
    b.j(scheduler, "scheduler");

    this.repository = repository;
    this.scheduler = scheduler;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    b.j(modelClass, "modelClass");
    // modelClass is not compared with anything; an NpsViewModel is returned for any requested
    // class through an unchecked cast.
    return (T) new NpsViewModel(this.repository, this.scheduler);
  }
}
