/*
 * Binds the caller's own list of RecordBean, not a copy, to rows with a play image, a time and a
 * delete button. Clicks go to the MediaPlayerListener. The adapter re-binds rows afterwards or
 * through stopAnim, so each row shows the bean's animIsFinished flag as it is at bind time.
 */
package com.Calteno.JackLi.weight.record.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.weight.record.bean.RecordBean;
import com.Calteno.JackLi.weight.record.interfaces.MediaPlayerListener;

import java.util.List;

/**
 * 录音列表：点击播放/停止，删除录音
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordHolder> {
    private final Context context;
    private final List<RecordBean> beans;
    private final MediaPlayerListener listener;

    public RecordAdapter(Context context, List<RecordBean> beans, MediaPlayerListener listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        RecordBean bean = beans.get(position);
        holder.recordTime.setText(bean.time);
        if (bean.animIsFinished) {
            holder.recordPlay.setImageResource(R.drawable.record_anim_bg);
        } else {
            // anim_common_record must be an AnimationDrawable, since it is cast and started here.
            holder.recordPlay.setImageResource(R.drawable.anim_common_record);
            ((AnimationDrawable) holder.recordPlay.getDrawable()).start();
        }
        holder.itemView.setOnClickListener(v -> {
            if (bean.animIsFinished) {
                listener.play(bean);
            } else {
                listener.stop(bean);
            }
            // indexOf is used rather than the bound position, which can be stale after the list
            // changes; the re-bind picks up whatever flag the listener set.
            notifyItemChanged(beans.indexOf(bean));
        });
        // Delete only calls the listener; removing the bean and notifying the adapter is left to
        // the caller.
        holder.recordDelete.setOnClickListener(v -> listener.cancel(bean));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * 停止这条录音的播放动画
     */
    public void stopAnim(RecordBean bean) {
        int position = beans.indexOf(bean);
        // A bean no longer in the list gives -1 and is ignored.
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        final ImageView recordPlay;
        final TextView recordTime;
        final ImageView recordDelete;

        RecordHolder(View itemView) {
            super(itemView);
            recordPlay = itemView.findViewById(R.id.record_play);
            recordTime = itemView.findViewById(R.id.record_time);
            recordDelete = itemView.findViewById(R.id.record_delete);
        }
    }
}
