/*
 * Holds no state or logic for the end-of-live screen.
 */
package com.belnelin.live.ui.fragments

import androidx.lifecycle.ViewModel

class EndLivingViewModel : ViewModel()
