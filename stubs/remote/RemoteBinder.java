// Stand-in for the privileged app's service interface, as the client sees it.
package remote;

public interface RemoteBinder {
}
