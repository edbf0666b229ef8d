/*
 * Actions a recording list asks for on one RecordBean: play, stop or cancel.
 */
package com.Calteno.JackLi.weight.record.interfaces;

import com.Calteno.JackLi.weight.record.bean.RecordBean;

/**
 * 录音列表的操作：播放、停止、删除
 */
public interface MediaPlayerListener {
    void play(RecordBean model);

    void stop(RecordBean model);

    void cancel(RecordBean model);
}
