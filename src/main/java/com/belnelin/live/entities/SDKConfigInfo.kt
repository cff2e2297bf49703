package com.belnelin.live.entities

import androidx.databinding.BaseObservable

/**
 * The live screens' SDK settings, handed to their bindings as the variable config. It is
 * observable because the bindings list it among their observed fields; nothing reads a value of
 * it yet.
 */
class SDKConfigInfo : BaseObservable()
