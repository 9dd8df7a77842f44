/*
 * Supplies the WorkScheduler through AppModule.provideWorkScheduler, which returns
 * WorkScheduler.getInstance(); the factory needs no dependency beyond the module.
 */
package com.NorbeLor.forecastpro.mobileappdevta.injection;

import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleWorkSchedulerFactory implements Factory<WorkScheduler> {
  private final AppModule module;

  public AppModuleWorkSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WorkScheduler get() {
    // Routed through the static helper so the null check lives in one place.
    return provideWorkScheduler(module);
  }

  public static WorkScheduler provideWorkScheduler(AppModule instance) {
    return proxyProvideWorkScheduler(instance);
  }

  public static AppModuleWorkSchedulerFactory create(AppModule module) {
    return new AppModuleWorkSchedulerFactory(module);
  }

  public static WorkScheduler proxyProvideWorkScheduler(AppModule instance) {
    // Throws NullPointerException with this message if the scheduler accessor returns null.
    return Preconditions.checkNotNull(instance.provideWorkScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
