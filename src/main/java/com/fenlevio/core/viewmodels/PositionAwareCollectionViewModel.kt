/*
 * Tracks a selected index into the inherited items list and moves it forward, back or to a given
 * position, only when the target lies inside the list.
 */
package com.fenlevio.core.viewmodels

import androidx.databinding.ObservableInt

import com.myhive.android.app.vm.CollectionDataViewModel

abstract class PositionAwareCollectionViewModel : CollectionDataViewModel() {
  val selectedPosition = ObservableInt(0)

  open fun navigateForward() {
    val destinationPosition = selectedPosition.get() + 1
    if (checkNavigationRange(destinationPosition)) {
      selectedPosition.set(destinationPosition)
    }
  }

  open fun navigateBack() {
    val destinationPosition = selectedPosition.get() - 1
    if (checkNavigationRange(destinationPosition)) {
      selectedPosition.set(destinationPosition)
    }
  }

  open fun navigateTo(position: Int) {
    if (checkNavigationRange(position)) {
      selectedPosition.set(position)
    }
  }

  /**
   * Accepts 0 through items.size - 1; with 3 items, navigateForward from 2 tries 3 and is refused,
   * and on an empty list every move is refused.
   */
  open fun checkNavigationRange(destinationPosition: Int): Boolean {
    return destinationPosition >= 0 && destinationPosition < items.size
  }
}
