/*
 * Assigns the given ScratchRepository to a ScratchNoticeDialogViewModel's repo field, which
 * requires that the model has already been constructed.
 */
package app.hilt.scratch;

import com.fendedex.delikatesycentrum.views.scratch.dialogs.notice.ScratchNoticeDialogViewModel;

import app.scratch2.ScratchRepository;

@SuppressWarnings("unchecked")
public abstract class ScratchNoticeDialogViewModelInjector {
  public static void injectHandler(ScratchNoticeDialogViewModel model,
      ScratchRepository repo) {
    model.repo = repo;
  }
}
