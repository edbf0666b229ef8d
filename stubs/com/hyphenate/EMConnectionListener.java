// Stand-in for Hyphenate IM SDK com.hyphenate.EMConnectionListener: the IM cloud can't be reached here,
// so EMClient tells its connection listeners about the in-memory session instead.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
