/*
 * Stores the given ImageLoader in the fragment's imageLoader field, whatever the parameter is
 * called.
 */
package fentafen;

import com.fendedex.delikatesycentrum.views.scratch.history.ScratchV3HistoryFragment;

import app.image3.ImageLoader;

public abstract class ScratchV3HistoryFragment_MembersInjector {
  public static void injectHelper(ScratchV3HistoryFragment instance, ImageLoader helper) {
    instance.imageLoader = helper;
  }
}
