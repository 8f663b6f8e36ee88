package utils

import androidx.fragment.app.Fragment
import app.prefs.AdapterListener

/** The product listener a module fragment hands to its adapter. */
fun Fragment.createProductListener(): AdapterListener = object : AdapterListener {}
