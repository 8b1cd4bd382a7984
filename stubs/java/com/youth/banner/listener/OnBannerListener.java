// Stand-in for Banner 1.4.x's com.youth.banner.listener.OnBannerListener.
package com.youth.banner.listener;

/**
 * Told the position of the page the user tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
