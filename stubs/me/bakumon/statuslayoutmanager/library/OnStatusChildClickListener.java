// Stand-in for StatusLayoutManager's click listener (me.bakumon.statuslayoutmanager is not
// served here): told when the click view of the empty or the error layout is tapped.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {

    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);
}
