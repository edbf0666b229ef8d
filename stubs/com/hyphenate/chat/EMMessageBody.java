// Stand-in for Hyphenate IM SDK com.hyphenate.chat.EMMessageBody, the base of message bodies: the IM cloud
// can't be reached here, so the SDK is replaced by an in-memory one.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
