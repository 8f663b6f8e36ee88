/*
 * Returns ScratchNoticeDialogViewModelName's class name after a not-null check, which throws if
 * that name is null.
 */
package app.hilt.scratch;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ScratchNoticeDialogViewModelNameResolver implements Factory {
  public static String resolveClassName() {
    return Preconditions.checkNotNullFromProvides(ScratchNoticeDialogViewModelName.getClassName());
  }
}
