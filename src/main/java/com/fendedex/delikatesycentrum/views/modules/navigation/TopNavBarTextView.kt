/*
 * A FrameLayout top bar with a title and an optional back button, both set from XML attributes
 * when the view is constructed. The init block inflates the layout and reads the flag and the
 * title from the styled attributes, then applies them. When back is tapped, the view refreshes a
 * banner web view screen if the navigator reports one; otherwise it pops the current screen.
 */
package com.fendedex.delikatesycentrum.views.modules.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding2.TopBarTextBinding
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.banners.BannerWebviewFragment
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import events.RefreshListener

class TopNavBarTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttrs) {
    private val binding: TopBarTextBinding

    private var backVisible = true

    private var title: String = ""

    /**
     * Changes only the displayed text; the title field keeps the value read from XML.
     */
    fun setTitle(string: String?) {
        binding.titleText.text = string
    }

    /**
     * When a BannerWebviewFragment screen is present, back posts onRefresh to RefreshListener on
     * the event bus and does not pop the screen.
     */
    private fun navigateBack() {
        if (NavigatorAccess.get().hasScreen(BannerWebviewFragment::class.java)) {
            val refreshListener =
                Event.Bus.post(RefreshListener::class.java)
            refreshListener.onRefresh()
        } else {
            NavigatorAccess.get().pop()
        }
    }

    init {
        val from = LayoutInflater.from(context)
        binding = TopBarTextBinding.inflate(from, this, true)
        // Attributes are read by index. If the XML leaves them out, the back button is shown and
        // the title is empty. recycle must come after the last read.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.top_bar_fragment, 0, 0)
        backVisible = typedArray.getBoolean(0, true)
        title = typedArray.getString(3) ?: ""
        typedArray.recycle()
        setTitle(title)
        binding.backButton.visibility =
            if (backVisible) View.VISIBLE else View.GONE
        binding.backButton.setOnClickListener { navigateBack() }
    }
}
