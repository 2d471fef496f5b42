/*
 * Immutable value for a ready update state: a message plus whether to install automatically.
 * Equality compares both fields, with the message compared null-safely. The no-argument
 * constructor gives an empty message with autoInstall true.
 */
package unnamed;

public final class ReadyState implements UpdateState {
    public final boolean autoInstall;
    public final String message;

    public ReadyState(String message, boolean autoInstall) {
        this.autoInstall = autoInstall;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReadyState) {
                ReadyState readyState = (ReadyState) obj;
                if (this.autoInstall == readyState.autoInstall && AppHelpers.equalsNullSafe(this.message, readyState.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines autoInstall's hash times 31 with the message's hash, so instances that are
        // equal hash alike.
        int hashCode = Boolean.hashCode(this.autoInstall) * 31;
        return this.message.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Ready(autoInstall=" + this.autoInstall + ", message=" + this.message + ")";
    }

    public ReadyState() {
        this("", true);
    }
}
