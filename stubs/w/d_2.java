// Stand-in for a Compose foundation type (Arrangement.Horizontal).
package w;

public interface d_2 {
}
