/*
 * Once prepare succeeds, RecorderManager.start reports through exactly one of these.
 */
package com.Calteno.JackLi.weight.record.interfaces;

/**
 * 开始录音后告知麦克风是否可用
 */
public interface RecordPermissionListener {
    void hasRecordRight();

    void noRecordRight();
}
