/*
 * Connects MainActivity to its layout. The constructor finds the pager, bottom bar, add button,
 * overlay, three menu items and story container in the source view and assigns them to the
 * activity's fields. It gives the add button, the overlay and the three items debouncing listeners
 * that all call onViewClicked. The clickable views are also held here so unbind can remove their
 * listeners. Unbind clears the activity's fields, throws if called a second time, and must come
 * after construction.
 */
package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.NoTouchViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private MainActivity target;

  private View addView;

  private View relativeLayoutView;

  private View addAudioView;

  private View addVideoView;

  private View addPhotoView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Views that take no clicks use findRequiredViewAsType directly. Clickable ones use
    // findRequiredView followed by castView, so the plain View can be saved and given a listener.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, StringCipher.decrypt(""), NoTouchViewPager.class);
    target.mainBottomBar = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar, StringCipher.decrypt(""), PageNavigationView.class);
    view = Utils.findRequiredView(source, R.id.add, StringCipher.decrypt(""));
    target.add = Utils.castView(view, R.id.add, StringCipher.decrypt(""), ImageView.class);
    addView = view;
    // These five listened views match the ids in MainActivity's @OnClick list, and onViewClicked
    // tells them apart by switching on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout, StringCipher.decrypt(""));
    target.relativeLayout = Utils.castView(view, R.id.relativeLayout, StringCipher.decrypt(""), RelativeLayout.class);
    relativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_audio, StringCipher.decrypt(""));
    target.addAudio = Utils.castView(view, R.id.add_audio, StringCipher.decrypt(""), ImageView.class);
    addAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_video, StringCipher.decrypt(""));
    target.addVideo = Utils.castView(view, R.id.add_video, StringCipher.decrypt(""), ImageView.class);
    addVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo, StringCipher.decrypt(""));
    target.addPhoto = Utils.castView(view, R.id.add_photo, StringCipher.decrypt(""), ImageView.class);
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The story container is looked up last and only assigned, since it takes no clicks.
    target.relativeLayoutStory = Utils.findRequiredViewAsType(source, R.id.relativeLayout_story, StringCipher.decrypt(""), RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) {
      // A second unbind fails here, because the first one already cleared the target.
      throw new IllegalStateException(StringCipher.decrypt(""));
    }
    this.target = null;

    target.mainContainer = null;
    target.mainBottomBar = null;
    target.add = null;
    target.relativeLayout = null;
    target.addAudio = null;
    target.addVideo = null;
    target.addPhoto = null;
    target.relativeLayoutStory = null;

    // Each listener is detached before its reference is dropped, so later taps no longer reach the
    // activity.
    addView.setOnClickListener(null);
    addView = null;
    relativeLayoutView.setOnClickListener(null);
    relativeLayoutView = null;
    addAudioView.setOnClickListener(null);
    addAudioView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
  }
}
