/*
 * Declares an empty ViewModel for the campaign details screen; it holds no state.
 */
package com.fendedex.delikatesycentrum.views.extended_point_campaign

import androidx.lifecycle.ViewModel

class ExtendedQuadaToDetailsViewModel : ViewModel() {
}
