/*
 * Fills the three audience avatar slots in the anchor screen's top bar from a fan list. Entries 0,
 * 1 and 2 are loaded by Glide into the first, second and third slots. Any slot the list is too
 * short to reach gets the default head drawable. The activity is passed to Glide, and the binding
 * supplies the target views.
 */
package com.belnelin.live.ui.activities

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.belnelin.live.R
import com.belnelin.live.databinding.ActivityLiveAnchorBinding
import com.belnelin.live.viewmodel.entities.LiveFansBean

internal class LiveAnchorFansObserver(
    private val binding: ActivityLiveAnchorBinding,
    private val activity: LiveAnchorUIActivity
) : Observer<List<LiveFansBean>> {
    override fun onChanged(t: List<LiveFansBean>) {
        // A slot with no matching entry gets the layout's empty head back, so a shorter list
        // leaves no earlier avatar in place.
        if (t.isNotEmpty()) {
            Glide.with(activity).load(t[0].avatar)
                .into(binding.includeLivingTopLayout.civLivingAudienceHeadFirst)
        } else {
            Glide.with(activity).load(R.drawable.ic_live_audience_head)
                .into(binding.includeLivingTopLayout.civLivingAudienceHeadFirst)
        }
        // For example, a two-fan list fills the first and second slots and resets only the third.
        if (t.size > 1) {
            Glide.with(activity).load(t[1].avatar)
                .into(binding.includeLivingTopLayout.civLivingAudienceHeadSecond)
        } else {
            Glide.with(activity).load(R.drawable.ic_live_audience_head)
                .into(binding.includeLivingTopLayout.civLivingAudienceHeadSecond)
        }

        if (t.size > 2) {
            Glide.with(activity).load(t[2].avatar)
                .into(binding.includeLivingTopLayout.civLivingAudienceHeadThird)
        } else {
            Glide.with(activity).load(R.drawable.ic_live_audience_head)
                .into(binding.includeLivingTopLayout.civLivingAudienceHeadThird)
        }
    }
}
