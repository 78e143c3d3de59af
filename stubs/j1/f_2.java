// Stand-in for Compose's ImageVector: its name; icons show as placeholders.
package j1;

public final class f_2 {
    public final String name;

    f_2(String name) {
        this.name = name;
    }
}
