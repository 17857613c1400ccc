/*
 * Supplies the main-thread Scheduler from SchedulerModule to the dependency graph. get() and the
 * static provide() call provideMainThreadScheduler() on each use and cache nothing.
 */
package sa.gov.ca.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class MainThreadSchedulerProvider implements Factory<Scheduler> {
  private final SchedulerModule module;

  public MainThreadSchedulerProvider(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provide(module);
  }

  public static MainThreadSchedulerProvider create(SchedulerModule module) {
    return new MainThreadSchedulerProvider(module);
  }

  public static Scheduler provide(SchedulerModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainThreadScheduler());
  }
}
