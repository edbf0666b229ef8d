/*
 * Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which is not served here.
 * Told when another tab becomes selected.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {

    void onSelected(int index, int old);
}
