// Stand-in for Banner 1.x (com.youth.banner.listener): the page click callback.
package com.youth.banner.listener;

/**
 * Told which page of the banner was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
