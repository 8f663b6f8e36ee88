/*
 * Fills a ScratchV3HistoryFragment's fields. ScratchV3HistoryFragmentBase.inject calls it once per
 * instance.
 */
package fentafen;

import com.fendedex.delikatesycentrum.views.scratch.history.ScratchV3HistoryFragment;

public interface ScratchV3HistoryFragmentComponent {
  void inject(ScratchV3HistoryFragment fragment);
}
