/*
 * Returns QuadaToModuleViewModelName's class name after a not-null check, which throws if the
 * result is null.
 */
package app.campaign.ui;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class QuadaToModuleViewModelNameResolver implements Factory {
  public static String resolveClassName() {
    return Preconditions.checkNotNullFromProvides(QuadaToModuleViewModelName.getClassName());
  }
}
