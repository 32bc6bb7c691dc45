/*
 * STAND-IN for com.youth.banner 1.4.x, which no registry here serves: only the calls the app makes.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
