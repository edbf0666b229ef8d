/*
 * Stand-in for Banner 1.4 (com.youth.banner), which is not served here (only the 2.x rewrite is).
 * The ViewPager that banners page with; the app also uses it on its own.
 */
package com.youth.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
