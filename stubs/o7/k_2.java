// Stand-in for a renamed kotlinx.coroutines class (channels.ChannelResult.Failed): a failed send or
// receive, with the close cause when the channel was closed.
package o7;

public class k_2 {
    public final Throwable cause;

    public k_2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return cause == null ? "Failed" : "Closed(" + cause + ')';
    }
}
