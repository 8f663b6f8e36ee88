/*
 * Returns the fully qualified class name of ScratchNoticeDialogViewModel as a fixed string.
 */
package app.hilt.scratch;

public abstract class ScratchNoticeDialogViewModelName {
  public static String getClassName() {
    return "com.fendedex.delikatesycentrum.views.scratch.dialogs.notice.ScratchNoticeDialogViewModel";
  }
}
