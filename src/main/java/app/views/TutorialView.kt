/*
 * Shows one drawable in an overlay layout and removes the overlay when the image is tapped. show
 * builds the view, loads the image through the injected ImageLoader and adds the view to the given
 * container. It also hands over the container's shade image view, which the tap handler clears as
 * it detaches the overlay from its parent.
 */
package app.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM

class TutorialView(context: Context) : ComponentRelativeLayout(
    context
) {
    private var tutorialImage: ImageView? = null
    private var overlayImage: ImageView? = null
    /**
     * Must be assigned before showImage runs, because showImage reads it.
     */
    lateinit var imageLoader: ImageLoader
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        inflate(context, R.layout.view_tutorial, this)
        tutorialImage = findViewById(R.id.view_tutoial_image)
    }

    init {
        initView(context, null, -1, -1)
    }

    /**
     * Returns this view even when tutorialImage was not found. In that case no image loads and no
     * click listener is set.
     */
    fun showImage(@DrawableRes imageId: Int, shadeImageView: ImageView?): TutorialView = tutorialImage?.apply {
        imageLoader.load(IM.context(), this, ImageRequest(image = ImageLoadValue(res = imageId)))
        tutorialImage!!.setOnClickListener { closeOnClick(shadeImageView, this@TutorialView, it) }
    }.let { this@TutorialView }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        overlayImage = null
    }

    companion object {
        fun show(context: Context, @DrawableRes imageId: Int, contentContainer: ViewGroup): TutorialView {
            val tutorialView = TutorialView(context)
                .showImage(imageId, contentContainer.findViewById(R.id.shade))
            contentContainer.addView(tutorialView)
            return tutorialView
        }

        private fun closeOnClick(shadeImageView: ImageView?, tutorialView: TutorialView, view: View) {
            shadeImageView?.setImageDrawable(null)
            // The parent check makes a repeated tap harmless: after the first removal the parent
            // is null, so only the shade clearing runs again.
            if (tutorialView.parent != null) (tutorialView.parent as ViewGroup?)?.removeView(
                tutorialView
            )
        }
    }
}
