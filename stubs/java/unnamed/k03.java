/*
 * Stand-in for the Play services ServiceConnection kind under its shipped short name that the
 * connection tracker (TaggedHolder, tag 1) leaves untracked: it binds and unbinds straight
 * through the context.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class k03 implements ServiceConnection {
}
