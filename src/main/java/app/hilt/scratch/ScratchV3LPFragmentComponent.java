package app.hilt.scratch;

import com.fendedex.delikatesycentrum.views.scratch.lp.ScratchV3LPFragment;

/**
 * Called once per fragment from ScratchV3LPFragmentBase.inject() to fill ScratchV3LPFragment's
 * fields.
 */
public interface ScratchV3LPFragmentComponent {
  void inject(ScratchV3LPFragment fragment);
}
