/*
 * Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background), which is not served here: builds the
 * state drawable it is told, here one drawable while pressed and another otherwise.
 */
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableCreator {

    private DrawableCreator() {
    }

    public static class Builder {
        private Drawable pressedDrawable;
        private Drawable unPressedDrawable;

        public Builder setPressedDrawable(Drawable pressedDrawable) {
            this.pressedDrawable = pressedDrawable;
            return this;
        }

        public Builder setUnPressedDrawable(Drawable unPressedDrawable) {
            this.unPressedDrawable = unPressedDrawable;
            return this;
        }

        public Drawable build() {
            StateListDrawable drawable = new StateListDrawable();
            if (pressedDrawable != null) {
                drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }
            if (unPressedDrawable != null) {
                drawable.addState(new int[]{-android.R.attr.state_pressed}, unPressedDrawable);
            }
            return drawable;
        }
    }
}
