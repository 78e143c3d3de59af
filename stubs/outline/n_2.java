// Stand-in for Compose UI's DialogWindowProvider.
package outline;

public interface n_2 {
}
