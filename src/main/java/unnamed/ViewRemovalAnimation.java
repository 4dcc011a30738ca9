/*
 * Runs an animation on a view that is leaving its parent, and ends the parent's view transition
 * once the animation is done. The constructor posts run to the parent. Each call to run posts
 * itself again while frames keep being drawn. When the animation finishes, runBeforeDraw queues
 * run, which calls endViewTransition and marks the view removed, after which getTransformation
 * returns false.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewRemovalAnimation extends AnimationSet implements Runnable {
   public final ViewGroup parent;
   public final View view;
   /**
    * Set by every transformation call and cleared by run, so run can tell whether a frame was
    * drawn since its last post.
    */
   public boolean needsRedraw = true;
   public boolean removed;
   public boolean animationFinished;

   public ViewRemovalAnimation(Animation animation, ViewGroup parent, View view) {
      // false: the added animation keeps its own interpolator.
      super(false);
      this.parent = parent;
      this.view = view;
      this.addAnimation(animation);
      parent.post(this);
   }

   @Override
   public final boolean getTransformation(long currentTime, Transformation transformation) {
      this.needsRedraw = true;
      boolean result;
      // After finishing, true is still returned until removal, so the view stays drawn until
      // endViewTransition runs.
      if (this.animationFinished) {
         if (this.removed) {
            result = false;
         } else {
            result = true;
         }
      } else if (!super.getTransformation(currentTime, transformation)) {
         this.animationFinished = true;
         ViewInvalidator.runBeforeDraw(this.parent, this);
         result = true;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final void run() {
      // Posts again only while the animation is unfinished and a frame arrived since the last
      // post; if no frame was drawn, the transition ends even though the animation is not
      // finished.
      if (!this.animationFinished && this.needsRedraw) {
         this.needsRedraw = false;
         this.parent.post(this);
      } else {
         this.parent.endViewTransition(this.view);
         this.removed = true;
      }
   }

   /**
    * Same logic as the two-argument overload, for calls that pass a scale.
    */
   @Override
   public final boolean getTransformation(long currentTime, Transformation transformation, float scale) {
      this.needsRedraw = true;
      boolean result;
      if (this.animationFinished) {
         if (this.removed) {
            result = false;
         } else {
            result = true;
         }
      } else if (!super.getTransformation(currentTime, transformation, scale)) {
         this.animationFinished = true;
         ViewInvalidator.runBeforeDraw(this.parent, this);
         result = true;
      } else {
         result = true;
      }

      return result;
   }
}
