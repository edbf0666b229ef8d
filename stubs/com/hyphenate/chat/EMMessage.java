// Stand-in for Hyphenate IM SDK com.hyphenate.chat.EMMessage: the IM cloud can't be reached here, so the
// SDK is replaced by an in-memory one. A message holds its body, ends, time and typed ext attributes.
// createReceiveMessage/setFrom let a test build a message for EMChatManager.receive().
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Unlike the Hyphenate SDK's message, this one lives only in memory: the direction fixed at
 * creation decides whether it starts unread and which end conversationId() returns.
 */
public class EMMessage {

    public enum Type {
        /**
         * Only TXT and CMD exist in this stub; the Hyphenate SDK's Type also has IMAGE, VIDEO,
         * LOCATION, VOICE, FILE and CUSTOM.
         */
        TXT, CMD
    }

    public enum Direct {
        SEND, RECEIVE
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    private final Type type;
    private final Direct direct;
    private final String msgId = String.valueOf(NEXT_ID.incrementAndGet());
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, Object> attributes = new HashMap<>();
    private EMMessageBody body;
    private String from;
    private String to;
    boolean unread;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        this.unread = direct == Direct.RECEIVE;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND);
    }

    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE);
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(username);
        return message;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The other side's user name: the receiver of a sent message, the sender of a received one. */
    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        attributes.put(attribute, value);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int getIntAttribute(String attribute, int defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
