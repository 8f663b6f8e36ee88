/*
 * Defines an Android ViewModel that holds a DelicardInterface service received through its
 * constructor.
 */
package com.fendedex.delikatesycentrum.views.pages.factoria.viewModels

import androidx.lifecycle.ViewModel
import com.fendedex.delikatesycentrum.functional.rest.interfaces.DelicardInterface

class FactoriaViewModel(private val delicardService: DelicardInterface): ViewModel(){}
