// Stand-in for Compose's AndroidImageBitmap (Bitmap.asImageBitmap()).
package e1;

public final class f_2 {
    public final android.graphics.Bitmap bitmap;

    public f_2(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
