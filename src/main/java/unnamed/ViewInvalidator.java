/*
 * Defers a task until just before a view next draws: runBeforeDraw registers a new listener, and
 * onPreDraw removes that listener and then runs the task, so each registration fires once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs a task once, before a view's next draw.
 */
public final class ViewInvalidator implements ViewTreeObserver.OnPreDrawListener {
   public final View view;
   public final Runnable task;

   public ViewInvalidator(View view, Runnable task) {
      this.view = view;
      this.task = task;
   }

   public static void runBeforeDraw(View view, Runnable task) {
      view.getViewTreeObserver().addOnPreDrawListener(new ViewInvalidator(view, task));
   }

   @Override
   public final boolean onPreDraw() {
      // The listener is removed before the task runs, so it is already gone even if the task
      // throws.
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      this.task.run();
      // Returning true lets the pending draw go ahead.
      return true;
   }
}
