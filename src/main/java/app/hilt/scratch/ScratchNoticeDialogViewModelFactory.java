/*
 * Static factory that returns a new ScratchNoticeDialogViewModel from its no-argument constructor
 * each time it is called.
 */
package app.hilt.scratch;

import com.fendedex.delikatesycentrum.views.scratch.dialogs.notice.ScratchNoticeDialogViewModel;

import dagger.internal.Factory;

public abstract class ScratchNoticeDialogViewModelFactory implements Factory {
  public static ScratchNoticeDialogViewModel create() {
    return new ScratchNoticeDialogViewModel();
  }
}
