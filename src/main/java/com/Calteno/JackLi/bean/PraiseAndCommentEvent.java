/*
 * Serializable carrier of praise and comment state: a praise count, an int praise flag, a comment
 * count, a list of protobuf comment records and an isChange boolean, all set together by the
 * constructor.
 */
package com.Calteno.JackLi.bean;

import com.Calteno.JackLi.protobuff.Comment;

import java.io.Serializable;
import java.util.List;

public class PraiseAndCommentEvent implements Serializable {

    public int praiseCount;
    public int isPraise;
    public int commentCount;
    /**
     * Serializing this object serializes the list as well, so the runtime list and its elements
     * must be serializable.
     */
    public List<Comment.CommentDto> commentList;
    public boolean isChange;

    public PraiseAndCommentEvent(int praiseCount, int isPraise, int commentCount, List<Comment.CommentDto> commentList, boolean isChange) {
        this.praiseCount = praiseCount;
        this.isPraise = isPraise;
        this.commentCount = commentCount;
        this.commentList = commentList;
        this.isChange = isChange;
    }
}
