/*
 * Breaks a badge bitmap into a grid of colored circles that scatter and shrink during a 500 ms
 * animation whose value runs from 0 to 1. The constructor samples the bitmap into particles
 * centered on the given point, then recycles the bitmap, so the caller must not use it again. Each
 * update invalidates the badge view, which is held weakly so the animation does not keep it alive,
 * and drawParticles paints every particle for the current value. A gone or hidden view cancels the
 * animation, and the end callback, which also runs after a cancel, resets the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import java.util.Random;

import q.rorbin.badgeview.QBadgeView;

/**
 * 未读消息气泡破碎动画
 */
public class BadgeBurstAnimator extends ValueAnimator{

    private WeakReference<QBadgeView> badgeViewRef;

    private Particle[][] particles;

    public BadgeBurstAnimator(Bitmap bitmap, PointF cPointF, QBadgeView badgeView) {
        badgeViewRef = new WeakReference<>(badgeView);
        setFloatValues(0, 1);
        setDuration(500);
        particles = createParticles(bitmap, cPointF);
        addUpdateListener(new AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                QBadgeView badgeView = badgeViewRef.get();
                if(badgeView != null && badgeView.isShown()){
                    badgeView.invalidate();
                }else{
                    BadgeBurstAnimator.this.cancel();
                }
            }
        });
        addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                QBadgeView badgeView = badgeViewRef.get();
                if(null != badgeView){
                    badgeView.reset();
                }
            }
        });
    }

    private Particle[][] createParticles(Bitmap bitmap, PointF pointF) {
        int bW = bitmap.getWidth();
        int bH = bitmap.getHeight();
        // Cells are one sixth of the shorter side: a 60x30 bitmap gives size 5, a grid of 6 rows
        // by 12 columns (72 particles) and a spread of 60.
        float rectSize = Math.min(bW, bH) / 6.0f;
        float cX = pointF.x;
        float cY = pointF.y;
        float startX = cX - (bW / 2.0f);
        float startY = cY - (bH / 2.0f);
        Particle[][] particleMatrix = new Particle[(int) (bH / rectSize)][(int) (bW / rectSize)];
        for(int i = 0; i < particleMatrix.length; i++){
            for(int j = 0; j < particleMatrix[i].length; j++){
                Particle particle = new Particle();
                // Each cell takes the color of its top-left pixel.
                particle.color = bitmap.getPixel((int) (j * rectSize), (int) (i * rectSize));
                particle.x = startX + (j * rectSize);
                particle.y = startY + (i * rectSize);
                particle.size = rectSize;
                particle.spread = Math.max(bW, bH);
                particleMatrix[i][j] = particle;
            }
        }
        bitmap.recycle();
        return particleMatrix;
    }

    public void drawParticles(Canvas canvas){
        for(int i = 0; i < particles.length; i++){
            for(int j = 0; j < particles[i].length; j++){
                particles[i][j].draw(Float.parseFloat(getAnimatedValue().toString()), canvas);
            }
        }
    }

    /**
     * 形成气泡的颗粒
     */
    private class Particle{

        Paint paint;
        Random random;
        float x;
        float y;
        float size;
        int spread;
        int color;

        public Particle(){
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            random = new Random();
        }

        public void draw(float percent, Canvas canvas) {
            paint.setColor(color);
            // Each draw call nudges the position by up to a tenth of spread times ±0.5, e.g. ±3 px
            // for spread 60, and the nudges add up, so the scatter grows with the number of frames
            // drawn rather than with time.
            x += random.nextInt(spread) * 0.1f * (random.nextFloat() - 0.5f);
            y += random.nextInt(spread) * 0.1f * (random.nextFloat() - 0.5f);
            // The radius shrinks linearly with the animated value: size 5 gives radius 2.5 at 0.5
            // and 0 at 1.
            canvas.drawCircle(x, y, size - size * percent, paint);
        }
    }

}
