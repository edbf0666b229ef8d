package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.WaveView;
import com.Calteno.JackLi.weight.record.widget.LongPressRecordView;

public class CreateStoryActivity_ViewBinding implements Unbinder {
  private CreateStoryActivity target;

  private View deleteView;
  private View addVideoView;
  private View videoLayout1View;
  private View addStoryView;

  public CreateStoryActivity_ViewBinding(CreateStoryActivity target, View source) {
    this.target = target;

    View view;
    target.createStoryEdit = Utils.findRequiredViewAsType(source, R.id.create_story_edit, StringCipher.decrypt(""), EditText.class);
    target.createFiles = Utils.findRequiredViewAsType(source, R.id.create_files, StringCipher.decrypt(""), RecyclerView.class);
    target.videoCreate = Utils.findRequiredViewAsType(source, R.id.video_create, StringCipher.decrypt(""), ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete, StringCipher.decrypt(""));
    target.delete = Utils.castView(view, R.id.delete, StringCipher.decrypt(""), ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, StringCipher.decrypt(""), RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.create_story_add_video, StringCipher.decrypt(""));
    target.createStoryAddVideo = Utils.castView(view, R.id.create_story_add_video, StringCipher.decrypt(""), LinearLayout.class);
    addVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_layout_1, StringCipher.decrypt(""));
    target.videoLayout1 = Utils.castView(view, R.id.video_layout_1, StringCipher.decrypt(""), RelativeLayout.class);
    videoLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, StringCipher.decrypt(""), LongPressRecordView.class);
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, StringCipher.decrypt(""), LinearLayout.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, StringCipher.decrypt(""), TextView.class);
    target.createAudio = Utils.findRequiredViewAsType(source, R.id.create_audio, StringCipher.decrypt(""), RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_story, StringCipher.decrypt(""));
    target.addStory = Utils.castView(view, R.id.add_story, StringCipher.decrypt(""), ImageView.class);
    addStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createstoryIvLeft = Utils.findRequiredViewAsType(source, R.id.createstory_iv_left, StringCipher.decrypt(""), ImageView.class);
    target.createstoryIvRight = Utils.findRequiredViewAsType(source, R.id.createstory_iv_right, StringCipher.decrypt(""), ImageView.class);
    target.textAudio = Utils.findRequiredViewAsType(source, R.id.text_audio, StringCipher.decrypt(""), TextView.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.waveView, StringCipher.decrypt(""), WaveView.class);
  }

  @Override
  public void unbind() {
    CreateStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.createStoryEdit = null;
    target.createFiles = null;
    target.videoCreate = null;
    target.delete = null;
    target.videoLayout = null;
    target.createStoryAddVideo = null;
    target.videoLayout1 = null;
    target.btnRecord = null;
    target.audioLayout = null;
    target.textNumber = null;
    target.createAudio = null;
    target.addStory = null;
    target.createstoryIvLeft = null;
    target.createstoryIvRight = null;
    target.textAudio = null;
    target.waveView = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;
    videoLayout1View.setOnClickListener(null);
    videoLayout1View = null;
    addStoryView.setOnClickListener(null);
    addStoryView = null;
  }
}
