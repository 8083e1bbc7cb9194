package animation;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class WobbleAnimation extends Animation
{
  public int pivotX;
  public int pivotY;
  public static WobbleAnimation instance = null;

  // interpolatedTime = [0, 1]

  public final void applyTransformation(float interpolatedTime, Transformation transformation)
  {
    Matrix matrix = transformation.getMatrix();
    // sin(2πt) gives a single full wobble: 0 at t=0, +15° at t=0.25, 0 at t=0.5, −15° at t=0.75, 0
    // at t=1.
    double d = 2.0F * interpolatedTime;
    d = Math.sin(d * 3.141592653589793D);
    d *= 15.0D;
    // The pivot fields hold the full size, so halving them centres the rotation. For example,
    // 200×80 pivots at (100, 40).
    matrix.setRotate((float)d, this.pivotX / 2, this.pivotY / 2);
    super.applyTransformation(interpolatedTime,transformation);
  }

  public final void initialize(int width, int height, int parentWidth, int parentHeight)
  {
    pivotX = width;
    pivotY = height;
    super.initialize(width,height,parentWidth,parentHeight);
  }

}
