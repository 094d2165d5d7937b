/* Stand-in for GSYVideoPlayer's exo2 engine (gsyVideoPlayer-exo2): a marker class, it plays nothing. */
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
