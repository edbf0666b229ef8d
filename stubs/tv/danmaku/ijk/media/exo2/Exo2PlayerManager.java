/*
 * Stand-in for GSYVideoPlayer's ExoPlayer2 decoder (com.shuyu:gsyVideoPlayer-exo2), which is not served here.
 * Only its type is used (chosen in PlayerFactory); nothing is decoded.
 */
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
