/*
 * Sets a QuadaToModuleViewModel's repository field to the given QuadaToRepository, so the model
 * must already exist when this is called.
 */
package app.campaign.ui;

import com.fendedex.delikatesycentrum.views.modules.point_campaign.QuadaToModuleViewModel;

import app.points.QuadaToRepository;

@SuppressWarnings("unchecked")
public abstract class QuadaToModuleViewModelInjector {
  public static void injectModel(QuadaToModuleViewModel model,
      QuadaToRepository repository) {
    model.repository = repository;
  }
}
