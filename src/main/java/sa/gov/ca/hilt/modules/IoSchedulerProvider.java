/*
 * Supplies the I/O Scheduler from SchedulerModule to the dependency graph. Both get() and the
 * static provide() call provideIoScheduler() on the module each time and keep no copy here.
 */
package sa.gov.ca.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class IoSchedulerProvider implements Factory<Scheduler> {
  private final SchedulerModule module;

  public IoSchedulerProvider(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provide(module);
  }

  public static IoSchedulerProvider create(SchedulerModule module) {
    return new IoSchedulerProvider(module);
  }

  public static Scheduler provide(SchedulerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
