/*
 * Setters that write dependencies straight into QuizModule's fields, one field per method. The
 * method names do not match what they fill. injectTrackingService stores the ImageLoader in
 * deliImageLoader and injectCardService sets navigation. injectRewardService sets timeModule, and
 * injectSettingsService puts a ValueProvider into userRepository.
 */
package cards;

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioRepository;
import com.fendedex.delikatesycentrum.prisalio.ui.quiz.QuizModule;

import app.image3.ImageLoader;
import app.ids.TimeModule;
import app.model.ValueProvider;
import navigation.AppCatcherNavigation;

public abstract class QuizModuleInjections {

    public static void injectTrackingService(QuizModule module, ImageLoader imageLoader) {
        module.deliImageLoader = imageLoader;
    }

    public static void injectCardService(QuizModule module, AppCatcherNavigation navigation) {
        module.navigation = navigation;
    }

    public static void injectRepository(QuizModule module, IPrisaLioRepository repository) {
        module.repository = repository;
    }

    public static void injectRewardService(QuizModule module, TimeModule rewardService) {
        module.timeModule = rewardService;
    }

    public static void injectSettingsService(QuizModule module, ValueProvider settingsService) {
        module.userRepository = settingsService;
    }
}
