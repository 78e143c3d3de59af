// Stand-in for Material 3's Typography: the text styles the code reads, by size (sp).
package i0;

public final class r1_2 {
    public final d2.c0_2 e = new d2.c0_2(28);
    public final d2.c0_2 h = new d2.c0_2(16);
    public final d2.c0_2 i_2 = new d2.c0_2(14);
    public final d2.c0_2 j = new d2.c0_2(16);
    public final d2.c0_2 k = new d2.c0_2(14);
    public final d2.c0_2 l = new d2.c0_2(12);
    public final d2.c0_2 n = new d2.c0_2(12);
}
