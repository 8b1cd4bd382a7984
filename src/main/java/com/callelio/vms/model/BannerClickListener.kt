/*
 * Banner click handler that accepts the clicked position and does nothing with it.
 */
package com.callelio.vms.model

import com.youth.banner.listener.OnBannerListener

internal object BannerClickListener : OnBannerListener {
    override fun OnBannerClick(position: Int) {
    }
}
