/*
 * Feeds the intro wizard's pages to a RecyclerView, one view per entry of slides, in list order;
 * each page is inflated with the hosting fragment's layout inflater and filled from its slide's
 * colour, image and text resource ids.
 */
package app.wizard

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding2.WizardSlideBinding

/**
 * The intro wizard's pages: one fragment_wizard_slide per [WizardSlide], with its image, colour
 * and texts. The wizard's own buttons and tabs stay in WizardFragment.
 */
class WizardSlidesAdapter(
    private val slides: List<WizardSlide>,
    private val fragment: Fragment
) : RecyclerView.Adapter<WizardSlidesAdapter.SlideHolder>() {

    class SlideHolder(val binding: WizardSlideBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView adds the holder's view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlideHolder(WizardSlideBinding.inflate(fragment.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: SlideHolder, position: Int) {
        val slide = slides[position]
        holder.binding.run {
            root.setBackgroundColor(ContextCompat.getColor(root.context, slide.bgColorRes))
            image.setImageResource(slide.imageRes)
            title.setText(slide.headerRes)
            description.setText(slide.descriptionRes)
            // Hidden on every bind, so each page shows only its background, image and texts.
            continueAsGuest.visibility = View.GONE
            expanded.visibility = View.GONE
            tabs.visibility = View.GONE
        }
    }

    override fun getItemCount() = slides.size
}
