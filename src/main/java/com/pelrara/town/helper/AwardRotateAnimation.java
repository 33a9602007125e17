/*
 * A 3D flip: a Camera turns the view about its Y axis in step with the interpolated time. The
 * matrix is then shifted so the turn pivots on the view's centre, one full turn in 600 ms.
 */
package com.pelrara.town.helper;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** One turn about the vertical axis through the centre. */
public class AwardRotateAnimation extends Animation {
    private final Camera camera = new Camera();
    private float cx, cy;

    public AwardRotateAnimation() {
        setDuration(600);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The centre comes from the view's own size when the animation starts; for example,
        // 200×100 gives (100, 50).
        cx = width / 2f;
        cy = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // save and restore return the shared camera to rest, so each frame's rotation starts from
        // zero.
        camera.save();
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // preTranslate moves the centre to the origin before the rotation, and postTranslate moves
        // it back afterwards.
        matrix.preTranslate(-cx, -cy);
        matrix.postTranslate(cx, cy);
    }
}
