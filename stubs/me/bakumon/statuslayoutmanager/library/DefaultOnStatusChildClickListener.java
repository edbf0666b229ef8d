// Stand-in for StatusLayoutManager's listener base class (me.bakumon.statuslayoutmanager is not
// served here): does nothing, subclasses override the clicks they care for.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public class DefaultOnStatusChildClickListener implements OnStatusChildClickListener {

    @Override
    public void onEmptyChildClick(View view) {
    }

    @Override
    public void onErrorChildClick(View view) {
    }
}
