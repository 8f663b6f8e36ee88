/*
 * Builds the fixed list of five wizard slides in display order. Each getSlides call returns a new
 * ArrayList, so callers can change their copy. Positions run from 0 to 4 and match the list
 * indices.
 */
package app.wizard;

import java.util.ArrayList;
import java.util.List;

public final class WizardSlidesProvider {

    /**
     * The single shared instance; the private constructor prevents any other.
     */
    public static final WizardSlidesProvider INSTANCE = new WizardSlidesProvider();

    public final List getSlides() {
        ArrayList slides = new ArrayList();
        slides.add(new WizardSlide(com.fendedex.delikatesycentrum.R.drawable.wizard_slide_image_1, com.fendedex.delikatesycentrum.R.color.guardsmanRed, com.fendedex.delikatesycentrum.R.string.slide_top_texts_1, com.fendedex.delikatesycentrum.R.string.slide_bottom_texts_1, false, 0));
        slides.add(new WizardSlide(com.fendedex.delikatesycentrum.R.drawable.wizard_slide_image_2, com.fendedex.delikatesycentrum.R.color.bilbaoGreen, com.fendedex.delikatesycentrum.R.string.slide_top_texts_2, com.fendedex.delikatesycentrum.R.string.slide_bottom_texts_2, false, 1));
        slides.add(new WizardSlide(com.fendedex.delikatesycentrum.R.drawable.wizard_slide_image_3, com.fendedex.delikatesycentrum.R.color.monzaRed, com.fendedex.delikatesycentrum.R.string.slide_top_texts_3, com.fendedex.delikatesycentrum.R.string.slide_bottom_texts_3, false, 2));
        // The only regulation slide: it uses the empty string resource as its header and the
        // privacy-policy text as its description. It shares its image and green background with
        // the slide that follows.
        slides.add(new WizardSlide(com.fendedex.delikatesycentrum.R.drawable.wizard_slide_image_4, com.fendedex.delikatesycentrum.R.color.trueGreen, com.fendedex.delikatesycentrum.R.string.empty, com.fendedex.delikatesycentrum.R.string.slide_bottom_texts_privacy_policy, true, 3));
        slides.add(new WizardSlide(com.fendedex.delikatesycentrum.R.drawable.wizard_slide_image_4, com.fendedex.delikatesycentrum.R.color.trueGreen, com.fendedex.delikatesycentrum.R.string.slide_top_texts_4, com.fendedex.delikatesycentrum.R.string.slide_bottom_texts_4, false, 4));
        return slides;
    }

    private WizardSlidesProvider() {
    }
}
