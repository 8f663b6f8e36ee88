/*
 * ViewModel for the promotions tab that adds nothing to BaseEasterViewModel.
 */
package com.fendedex.delikatesycentrum.views.easter_2023.landing_page.tab_promotions

import com.fendedex.delikatesycentrum.views.easter_2023.repositories.BaseEasterViewModel

class EasterLpTabPromotionsViewModel : BaseEasterViewModel()
