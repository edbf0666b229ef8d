/*
 * Stand-in for GSYVideoPlayer's IPlayerManager (com.shuyu:gsyVideoPlayer), which is not served here.
 * The type of the decoder a player would use; the stand-in player decodes nothing, so it declares no member.
 */
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
