/*
 * Rocks a view back and forth through one full sine cycle per run, turning about its centre by up
 * to 15 degrees either way; initialize stores the view size that applyTransformation later uses
 * for the pivot.
 */
package animation;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class WobbleAnimation extends Animation
{
  public int viewWidth;
  public int viewHeight;
  public static WobbleAnimation instance = null;

  // interpolatedTime = [0, 1]

  public final void applyTransformation(float interpolatedTime, Transformation transformation)
  {
    Matrix matrix = transformation.getMatrix();
    double angle = 2.0F * interpolatedTime;
    angle = Math.sin(angle * Math.PI);
    // At interpolatedTime 0.25 the sine of 0.5π is 1, giving 15 degrees; 0.75 gives -15; 0, 0.5
    // and 1 give 0, so the view starts and ends upright.
    angle *= 15.0D;
    // The size fields hold the full size, so halving them centres the rotation. For example,
    // 200×80 pivots at (100, 40).
    matrix.setRotate((float)angle, this.viewWidth / 2, this.viewHeight / 2);
    super.applyTransformation(interpolatedTime,transformation);
  }

  public final void initialize(int width, int height, int parentWidth, int parentHeight)
  {
    viewWidth = width;
    viewHeight = height;
    super.initialize(width,height,parentWidth,parentHeight);
  }

}
