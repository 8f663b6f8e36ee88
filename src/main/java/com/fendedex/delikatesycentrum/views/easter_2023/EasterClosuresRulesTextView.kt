/*
 * Sets the Easter promotion rules text once, while the view is constructed, and the text depends
 * on whether the user is logged in. Logged-in users get one message. Other users get three parts
 * on separate lines, and the middle part is a tappable link that opens the login screen. The init
 * block reads userRepository, so Hilt must inject the fields before it runs. Nothing sets the text
 * again, so a later change in login state shows only in a newly created view.
 */
package com.fendedex.delikatesycentrum.views.easter_2023

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.helpers.SpannableTextBuilder
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * custom TextView with basic rules for Easter 2023 promotion
 * depends on isLoggedIn to display few different texts
 * for logged and not logged users
 */

@AndroidEntryPoint
class EasterClosuresRulesTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read only once, in init, to pick which rules text is built.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Only used by the link's click handler, which runs after construction.
     */
    @Inject
    lateinit var easterNavigation: EasterNavigation

    init {

        if (userRepository.isLoggedIn) {

            val builder = SpannableTextBuilder.newInstance(null)
            builder.appendText(R.string.easter_2023_rules_for_logged)
            text = builder.build()

        } else {

            val builder = SpannableTextBuilder.newInstance(null)
            builder.appendText(R.string.easter_2023_rules_for_not_logged_part_1)
            builder.appendNewLine()
            builder.appendLink(
                R.string.easter_2023_rules_for_not_logged_part_2,
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Runs when the middle line is tapped and sends the user to login.
                        easterNavigation.navigateToLogin()
                    }
                })
            builder.appendNewLine()
            builder.appendText(R.string.easter_2023_rules_for_not_logged_part_3)
            text = builder.build()
        }

        // Without LinkMovementMethod, the ClickableSpan gets no touch events and the link text
        // cannot be tapped.
        movementMethod = LinkMovementMethod.getInstance()
    }

}
