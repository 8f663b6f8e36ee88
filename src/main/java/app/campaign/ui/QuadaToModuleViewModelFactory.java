/*
 * Static factory that returns a fresh QuadaToModuleViewModel from its no-argument constructor on
 * every call.
 */
package app.campaign.ui;

import com.fendedex.delikatesycentrum.views.modules.point_campaign.QuadaToModuleViewModel;

import dagger.internal.Factory;

public abstract class QuadaToModuleViewModelFactory implements Factory {
  public static QuadaToModuleViewModel create() {
    return new QuadaToModuleViewModel();
  }
}
