package app.quadato;

import com.fendedex.delikatesycentrum.views.pages.point_campaign.point_campaign_details.QuadaToDetailsFragment;

import app.analytics2.EventLogger;

import app.image3.ImageLoader;

import app.points.QuadaToRepository;

/**
 * Parameter names do not match the fields. Each method sets imageLoader, quadaToRepository
 * or eventLogger, whatever the parameter is called.
 */
public abstract class QuadaToDetailsFragment_MembersInjector {
  public static void injectPresenter(QuadaToDetailsFragment instance, ImageLoader presenter) {
    instance.deliImageLoader = presenter;
  }

  public static void injectTracker(QuadaToDetailsFragment instance,
      QuadaToRepository tracker) {
    instance.repository = tracker;
  }

  public static void injectSettings(QuadaToDetailsFragment instance, EventLogger settings) {
    instance.melvarelAnalytics = settings;
  }
}
